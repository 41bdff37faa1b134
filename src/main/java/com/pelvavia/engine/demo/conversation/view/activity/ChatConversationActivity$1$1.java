/*
 * Runnable that shows a short toast with a fixed text. The context comes from
 * ChatConversationActivity.access$000, applied to the activity reached through the
 * ChatConversationActivity$1 it was built with. ChatConversationActivity$1.onSuccess creates it
 * and passes it to runOnUiThread, so the toast is made on the UI thread. Every method first checks
 * the static $change hook. When the hook is set, the call goes to it by a method-signature string
 * and the local body is skipped. When it is null, the local body runs, and access$super with the
 * super$ helpers lets the hook reach Object's own methods on an instance.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.common.utils.Utils;

public class ChatConversationActivity$1$1 implements Runnable {

    /**
     * Shared by all instances and volatile, so a hook stored by one thread is seen by the next
     * read on any other. Each method copies it into a local once, so the null test and the
     * dispatch use the same value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The send callback that created this Runnable; run reaches the activity through its this$0
     * field.
     */
    public final ChatConversationActivity$1 this$1;


    /**
     * With no hook this only stores outer. With a hook, init$args is called with a null
     * placeholder for the instance, outer and an empty array. Its result holds the init$body
     * arguments at element 0 and a constructor name at element 1.
     */
    public ChatConversationActivity$1$1(ChatConversationActivity$1 outer) {
        IncrementalChange change = $change;
        // Set before any dispatch, so code reached through init$body already finds it.
        this.this$1 = outer;
        if (change != null) {
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the slot that was null in the init$args call, so init$body is handed the
            // object under construction.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread when posted by ChatConversationActivity$1.onSuccess.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            // Returning here keeps the local toast from also showing.
            return;
        } else {
            // The text is a fixed escaped string shown with the short duration.
            Utils.showShortToast(ChatConversationActivity.access$000(this$1.this$0), "\u53D1\u9001\u6210\u529F");
            return;
        }
    }

    /**
     * Builds an instance from a dispatch array. Element 1 must be a name selectConstructor knows,
     * and element 2 supplies outer when that name is this class's own constructor. When the name
     * is Object's constructor, outer is null, and an unknown name throws InstantReloadException
     * before any field is set.
     */
    ChatConversationActivity$1$1(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity$1) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Matched on hashCode alone. A non-String in element 1 fails the cast with
        // ClassCastException, and a null one fails with NullPointerException.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 744147203:
                return true;
            default:
                // Reached by any name outside the two expected ones; the message carries the name,
                // its hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$1$1 instance, String name, Object... args) {
        try {
            Object result;
            // Each case stands for the hash of one Object method name, and a hit calls the
            // matching super$ helper on instance.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; its long value is the timeout in milliseconds.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed so they can be returned as Object; the void
                        // cases return null.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException, and
            // the InstantReloadException from the default case, leave unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as is without being
        // declared. The method never returns; its RuntimeException type only lets callers write
        // throw.
        throw (T) thrown;
    }

    private String super$toString() {
        // Object's form: class name, '@', then the identity hash in hex.
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        // Object.finalize itself does nothing.
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // The caller must hold this object's monitor, or Object.wait throws
        // IllegalMonitorStateException.
        super.wait(timeout);
    }

    private Class super$getClass() {
        // The runtime class of the instance.
        return super.getClass();
    }

    private int super$hashCode() {
        // Identity hash from Object, ignoring any override.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // True only when other is this very reference.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
