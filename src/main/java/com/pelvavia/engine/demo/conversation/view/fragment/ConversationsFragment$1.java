/*
 * Listener that ignores its arguments and, whenever called, schedules a local-data refresh of the
 * owning ConversationsFragment on the UI thread.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

import com.pelvavia.engine.common.Listener;

public class ConversationsFragment$1 implements Listener {
    public static final long serialVersionUID = 0L;
    public final /* synthetic */ ConversationsFragment this$0;

    public ConversationsFragment$1(/* synthetic */ final ConversationsFragment this$0) {
        this.this$0 = this$0;
    }

    public void call(final Object... args) {
        // The refresh itself runs inside ConversationsFragment$1$1.
        ConversationsFragment.access$000(this.this$0).runOnUiThread(new ConversationsFragment$1$1(this));
    }
}
