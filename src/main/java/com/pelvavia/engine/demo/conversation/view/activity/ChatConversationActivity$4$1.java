/*
 * Runnable that shows a short toast about a duration that is too short, built from the first two
 * elements of the arguments array it holds. ChatConversationActivity$4.call passes its own varargs
 * array here and posts this through runOnUiThread, so the toast is made on the UI thread with the
 * application context. When the static $change hook is set, every method hands its call to it
 * instead of running the local body. access$super exposes Object's methods to that hook.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChatConversationActivity$4$1 implements Runnable {

    /**
     * Volatile static hook, read once per method into a local.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The listener that posted this; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity$4 this$1;
    /**
     * The same array the listener received; the constructor stores the reference, not a copy.
     */
    public final Object[] val$args;


    /**
     * Stores both values, then, with a hook set, runs init$args, whose result carries the
     * init$body arguments at element 0.
     */
    public ChatConversationActivity$4$1(ChatConversationActivity$4 outer, Object[] args) {
        IncrementalChange change = $change;
        this.this$1 = outer;
        // Assigned before dispatch so init$body finds it.
        val$args = args;
        if (change != null) {
            // The args array goes to the hook as one element, next to a null instance slot.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4;[Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, args, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Replaces the null instance slot with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4;[Ljava/lang/Object;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread once ChatConversationActivity$4.call posts it.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            // Skips the local toast when the hook handled the call.
            return;
        } else {
            // Per the text, args[0] is the duration and args[1] the minimum, both in seconds, so
            // args needs at least two elements. For example, {0.3, 1} gives "duration is 0.3, less
            // then min duration 1". The application context is used.
            Toast.makeText(this$1.this$0.getApplicationContext(),
                    (new StringBuilder("duration is ")).append(val$args[0])
                            .append(", less then min duration ")
                            .append(val$args[1]).toString(), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * For this class's constructor, element 2 is the listener and element 3 the args array; for
     * Object's, both are null.
     */
    ChatConversationActivity$4$1(Object initArgs[], InstantReloadException reloadException) {
        // selectConstructor runs again for the second argument and gives the same answer, since it
        // only reads element 1.
        this(selectConstructor(initArgs) ? (ChatConversationActivity$4) initArgs[2] : null,
                selectConstructor(initArgs) ? (Object[]) initArgs[3] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; it is matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -1296775890:
                return true;
            default:
                // Any other name throws, reporting the name, its hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$4$1 instance, String name, Object... args) {
        try {
            Object result;
            // Cases are hashes of Object method names, each calling a super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args here is access$super's own parameter, not val$args; its element 0 must
                    // be a Number.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed result; void cases return null.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$4$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables leave unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape undeclared.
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
