/*
 * Listener whose call casts its first argument to a ChatConversation and logs it through
 * LogUtils.i. Unlike the message listener, it posts nothing to the UI thread and changes no
 * activity state, so it runs entirely on the calling thread. As in its other methods, a set static
 * $change hook takes the call by signature string in place of the local body. access$super and the
 * super$ helpers give that hook Object's own methods on an instance.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.common.Listener;

public class ChatConversationActivity$3 implements Listener {

    /**
     * Volatile static hook, copied to a local once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity this listener was created with; the local body of call does not read it.
     */
    public final ChatConversationActivity this$0;

    /**
     * Stores the activity and, only when the hook is set, runs init$args then init$body. init$args
     * gets a null instance slot, the activity and an empty array.
     */
    public ChatConversationActivity$3(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Stored before dispatch so init$body already sees it.
        this.this$0 = activity;
        if (change != null) {
            // Returns the init$body arguments at element 0 and a constructor name at element 1.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$3;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Puts this instance into the slot that was null.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$3;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * args[0] must be a ChatConversation; an empty array throws ArrayIndexOutOfBoundsException,
     * and another type throws ClassCastException.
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
            // Any further arguments are ignored.
            ChatConversation changedConversation = (ChatConversation) args[0];
            // The fixed first argument contains no %s placeholder; the conversation is passed as
            // the only extra argument.
            LogUtils.i("ChatConversationActivity", new Object[]{changedConversation});
            return;
        }
    }

    /**
     * Element 2 is used as the activity only when selectConstructor returns true, otherwise null.
     * An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$3(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is cast to String and compared by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -650643291:
                return true;
            default:
                // The message names the unmatched string, its hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$3"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$3 instance, String name, Object... args) {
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
                        // Boxed so the int can return as Object.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable without a throws clause.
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
