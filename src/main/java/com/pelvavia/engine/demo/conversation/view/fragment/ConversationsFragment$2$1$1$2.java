package com.pelvavia.engine.demo.conversation.view.fragment;

import com.pelvavia.engine.demo.common.utils.Utils;

public class ConversationsFragment$2$1$1$2 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final ConversationsFragment this$0;

    public ConversationsFragment$2$1$1$2(final ConversationsFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Shows a fixed short failure toast; ConversationsFragment$2 posts it when getChatGroups fails.
     */
    public void run() {
        Utils.showShortToast(ConversationsFragment.access$000(this.this$0), "获取群组信息失败");
    }
}
