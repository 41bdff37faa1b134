/*
 * Runnable posted by ConversationsFragment$1 to perform the fragment refresh from local data.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

public class ConversationsFragment$1$1 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final /* synthetic */ ConversationsFragment$1 this$1;

    public ConversationsFragment$1$1(/* synthetic */ final ConversationsFragment$1 this$1) {
        this.this$1 = this$1;
    }

    public void run() {
        // Reaches the fragment through the listener's own this$0 reference.
        this.this$1.this$0.refreshWithLocal();
    }
}
