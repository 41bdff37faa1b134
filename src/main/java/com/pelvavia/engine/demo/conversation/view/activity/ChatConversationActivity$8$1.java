/*
 * Runnable that finishes a load of older messages on the UI thread. It hands the merged list from
 * ChatConversationActivity.access$200 to messageAdapter.refresh, then selects the row at the
 * stored position and hides loadmorePB. Last, it clears isloading.
 * ChatConversationActivity$8.onSuccess builds it with the size of the page just prepended and
 * posts it through runOnUiThread after the activity's list has been replaced. A set static $change
 * hook takes each call instead of the local body.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChatConversationActivity$8$1 implements Runnable {

    /**
     * Volatile static hook, read once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The history callback that posted this; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity$8 this$1;
    /**
     * Count of messages just put in front of the list, used as the row to select.
     */
    public final int val$selectionPosition;


    /**
     * Stores both values and, only when the hook is set, runs init$args and init$body.
     */
    public ChatConversationActivity$8$1(ChatConversationActivity$8 outer, int selectionPosition) {
        IncrementalChange change = $change;
        this.this$1 = outer;
        // Assigned before dispatch so init$body finds it.
        val$selectionPosition = selectionPosition;
        if (change != null) {
            // The int is boxed to travel in the Object array beside the null instance slot.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;I[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, Integer.valueOf(selectionPosition), new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the null instance slot with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;I[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread after ChatConversationActivity$8.onSuccess has swapped in the merged
     * list.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            return;
        } else {
            // Reads the list at run time, so it gets the merged list set just before posting.
            this$1.this$0.messageAdapter.refresh(ChatConversationActivity.access$200(this$1.this$0));
            // Prepending n messages shifts the old first message to index n, so selecting n keeps
            // it in place. For example, 20 older messages added in front of 5 gives a 25-row list,
            // and row 20 is the message that was at the top before.
            this$1.this$0.listView.setSelection(val$selectionPosition);
            // View.GONE hides the progress bar without keeping its space.
            this$1.this$0.loadmorePB.setVisibility(View.GONE);
            // Cleared last, after the list and views are updated.
            this$1.this$0.isloading = false;
            return;
        }
    }

    /**
     * For this class's constructor, element 2 is the callback and element 3 a Number for the
     * position; for Object's, they are null and 0. An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$8$1(Object initArgs[], InstantReloadException reloadException) {
        // Element 3 must be a Number; its int value becomes the position.
        this(selectConstructor(initArgs) ? (ChatConversationActivity$8) initArgs[2] : null,
                selectConstructor(initArgs) ? ((Number) initArgs[3]).intValue() : 0);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -419992384:
                return true;
            default:
                // Any other name throws, reporting name, hash and class path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$8$1 instance, String name, Object... args) {
        try {
            Object result;
            // One case per Object method name hash.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number giving milliseconds.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed result; void cases give null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables leave unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared.
        throw (T) thrown;
    }

    private String super$toString() {
        // Class name, '@' and hex identity hash.
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        // Object's finalize, which does nothing.
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // IllegalMonitorStateException unless the caller holds the monitor.
        super.wait(timeout);
    }

    private Class super$getClass() {
        // Runtime class.
        return super.getClass();
    }

    private int super$hashCode() {
        // Identity hash.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Same reference only.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
