/*
 * Runnable whose run calls messageAdapter.refresh with no arguments on the activity reached
 * through the ChatConversationActivity.MessageCallback it was built with. Unlike the history and
 * new-message Runnables, it passes no list, so the adapter refreshes from whatever it already
 * holds. When the static $change hook is set, every method gives its call to the hook by signature
 * string and skips the local body. access$super and the super$ helpers let that hook call Object's
 * own methods on an instance.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChatConversationActivity$MessageCallback$1 implements Runnable {

    /**
     * Volatile static hook, copied into a local once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The message callback this Runnable belongs to; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity.MessageCallback this$1;


    /**
     * Stores outer and, only when the hook is set, runs init$args, then init$body with this object
     * in slot 0.
     */
    public ChatConversationActivity$MessageCallback$1(ChatConversationActivity.MessageCallback outer) {
        IncrementalChange change = $change;
        // Set before dispatch so init$body sees it.
        this.this$1 = outer;
        if (change != null) {
            // A null instance slot, outer and an empty array go out; the result holds the
            // init$body arguments at element 0 and a constructor name at element 1.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Replaces the null slot with the object under construction.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Touches the adapter, so it belongs on the UI thread.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            // Skips the local refresh when the hook handled the call.
            return;
        } else {
            // The no-argument refresh, not the list-taking one used elsewhere.
            this$1.this$0.messageAdapter.refresh();
            return;
        }
    }

    /**
     * Element 2 becomes outer only for this class's constructor name; for Object's it is null. An
     * unknown name throws InstantReloadException.
     */
    ChatConversationActivity$MessageCallback$1(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity.MessageCallback) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash only.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 571869859:
                return true;
            default:
                // Any other name throws, reporting name, hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$MessageCallback$1 instance, String name, Object... args) {
        try {
            Object result;
            // Each case is the hash of an Object method name and calls one super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; the timeout is in milliseconds.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed so the int returns as Object.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$MessageCallback$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable without declaring it.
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
        // IllegalMonitorStateException unless the caller holds this object's monitor.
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
        // Reference equality.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
