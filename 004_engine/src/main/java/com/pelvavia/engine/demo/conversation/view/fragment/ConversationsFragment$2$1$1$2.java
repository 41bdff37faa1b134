package com.pelvavia.engine.demo.conversation.view.fragment;

import com.pelvavia.engine.demo.common.utils.Utils;

public class ConversationsFragment$2$1$1$2 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final /* synthetic */ ConversationsFragment$2$1$1 this$3;

    public ConversationsFragment$2$1$1$2(/* synthetic */ final ConversationsFragment$2$1$1 this$3) {
        this.this$3 = this$3;
    }

    /**
     * Shows a fixed short failure toast, reaching the fragment through three outer-instance links,
     * this$3 to this$2 to this$1, up to ConversationsFragment.
     */
    public void run() {
        Utils.showShortToast(ConversationsFragment.access$000(this.this$3.this$2.this$1.this$0), "获取群组信息失败");
    }
}
