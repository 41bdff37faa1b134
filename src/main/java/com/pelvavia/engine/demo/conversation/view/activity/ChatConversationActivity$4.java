/*
 * Listener that forwards its arguments to the UI thread to report a too-short duration. call wraps
 * the whole args array with this listener in a ChatConversationActivity$4$1 and posts it through
 * the activity's runOnUiThread. That Runnable reads args[0] and args[1] into a short toast.
 * Nothing is read from args on the calling thread, so a short array only fails later, inside the
 * posted Runnable. A set static $change hook takes each call instead of the local body.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.Listener;

public class ChatConversationActivity$4 implements Listener {

    /**
     * Volatile static hook; each method reads it once.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity used for runOnUiThread and reached by the posted Runnable.
     */
    public final ChatConversationActivity this$0;


    /**
     * With a hook set, init$args and init$body run after the activity is stored; otherwise only
     * the field is set.
     */
    public ChatConversationActivity$4(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Stored first so init$body sees it.
        this.this$0 = activity;
        if (change != null) {
            // The result holds the init$body arguments at element 0 and a constructor name at
            // element 1.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Gives init$body the object under construction.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * The caller must supply at least two elements for the posted toast; this method checks none.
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
            // Stops the local body from also posting.
            return;
        } else {
            // The same args array is captured; changes the caller makes to it before the Runnable
            // runs show up in the toast.
            this$0.runOnUiThread(new ChatConversationActivity$4$1(this, args));
            return;
        }
    }

    /**
     * Element 2 becomes the activity only for this class's constructor name; for Object's it is
     * null. An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$4(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is a String matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -1859885530:
                return true;
            default:
                // Thrown for an unmatched name, with name, hash and class path in the message.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$4 instance, String name, Object... args) {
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
                        // Boxed so it returns as Object.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged.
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
        // IllegalMonitorStateException unless the monitor is held.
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
