/*
 * Runnable that reports a failed load of older messages on the UI thread. It hides loadmorePB and
 * shows a long toast with a fixed text. ChatConversationActivity$8.onError creates it and posts it
 * through runOnUiThread. When the static $change hook is set, every method sends its call to the
 * hook by signature string and the local body is skipped. access$super and the super$ helpers give
 * the hook Object's own methods.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChatConversationActivity$8$2 implements Runnable {

    /**
     * Volatile static hook, copied to a local once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The history callback that posted this; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity$8 this$1;


    /**
     * Stores outer and, only when the hook is set, runs init$args and init$body.
     */
    public ChatConversationActivity$8$2(ChatConversationActivity$8 outer) {
        IncrementalChange change = $change;
        // Set before dispatch so init$body sees it.
        this.this$1 = outer;
        if (change != null) {
            // A null instance slot, outer and an empty array go out; element 0 of the result is
            // the init$body argument array.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Puts this object into the null slot.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread after ChatConversationActivity$8.onError posts it.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            // Skips the local body when the hook handled the call.
            return;
        } else {
            // Hidden first, so the indicator is gone by the time the toast appears.
            this$1.this$0.loadmorePB.setVisibility(View.GONE);
            // The activity itself is the context, and the message list is left unchanged.
            Toast.makeText(this$1.this$0, "\u83B7\u53D6\u6D88\u606F\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * Element 2 becomes outer only for this class's constructor name, otherwise null. An unknown
     * name throws InstantReloadException.
     */
    ChatConversationActivity$8$2(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity$8) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is a String compared by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -98866204:
                return true;
            default:
                // Thrown for any other name, with name, hash and class path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$2"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$8$2 instance, String name, Object... args) {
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
                    // args[0] must be a Number; milliseconds.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8$2"));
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
