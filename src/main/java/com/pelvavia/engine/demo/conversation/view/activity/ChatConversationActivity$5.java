/*
 * Listener whose call invokes two static helpers of ChatConversationActivity on its activity,
 * access$300 first and then access$400, on the calling thread. It reads none of its arguments and
 * posts nothing through runOnUiThread, so any thread requirement of those helpers falls on whoever
 * calls this listener. When the static $change hook is set, the call goes to the hook by signature
 * string and the local body is skipped. access$super and the super$ helpers expose Object's
 * methods to the hook.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.Listener;

public class ChatConversationActivity$5 implements Listener {

    /**
     * Volatile static hook, read once per method into a local.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity both helpers receive.
     */
    public final ChatConversationActivity this$0;


    /**
     * Stores the activity, then, only when the hook is set, runs init$args and init$body.
     */
    public ChatConversationActivity$5(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Set before dispatch so init$body sees it.
        this.this$0 = activity;
        if (change != null) {
            // The returned array has the init$body arguments at element 0 and a constructor name
            // at element 1; slot 0 of the call is a null instance placeholder.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$5;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the instance placeholder with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$5;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * args may be empty, since the local body never reads it.
     */
    public void call(Object... args) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "call.([Ljava/lang/Object;)V",
                            new Object[]{
                                    this, args
                            });
            return;
        } else {
            // Runs before access$400; swapping the two calls changes the order their effects reach
            // the activity.
            ChatConversationActivity.access$300(this$0);
            // The second helper, called only after the first returns normally.
            ChatConversationActivity.access$400(this$0);
            return;
        }
    }

    /**
     * Element 2 becomes the activity only when selectConstructor returns true, otherwise null. An
     * unknown name throws InstantReloadException.
     */
    ChatConversationActivity$5(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 1225839527:
                return true;
            default:
                // Thrown for any other name, reporting the name, its hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$5"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$5 instance, String name, Object... args) {
        try {
            Object result;
            // Each case is one Object method name hash and calls a super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number giving the milliseconds.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$5"));
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables leave unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared; it never returns normally.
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
