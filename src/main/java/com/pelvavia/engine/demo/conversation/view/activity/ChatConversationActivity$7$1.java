/*
 * Runnable that shows the short toast "send message error". It uses the context
 * ChatConversationActivity.access$000 returns for the activity behind the
 * ChatConversationActivity$7 that created it. ChatConversationActivity$7.onError posts it through
 * runOnUiThread, so the toast appears on the UI thread. When the static $change hook is set, each
 * method gives its call to the hook by signature string and skips the local body. access$super
 * with the super$ helpers lets the hook use Object's own methods.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.common.utils.Utils;

public class ChatConversationActivity$7$1 implements Runnable {

    /**
     * Volatile static hook, read once per method into a local.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The location callback that posted this; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity$7 this$1;


    /**
     * Stores outer and, only when the hook is set, runs init$args and then init$body.
     */
    public ChatConversationActivity$7$1(ChatConversationActivity$7 outer) {
        IncrementalChange change = $change;
        // Assigned before dispatch so init$body sees it.
        this.this$1 = outer;
        if (change != null) {
            // A null instance placeholder, outer and an empty array go out; element 0 of the
            // result is the init$body argument array.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Replaces the null placeholder with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread after ChatConversationActivity$7.onError posts it.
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
            // The same toast helper the send Runnables use, with a plain English text.
            Utils.showShortToast(ChatConversationActivity.access$000(this$1.this$0), "send message error");
            return;
        }
    }

    /**
     * Element 2 becomes outer only for this class's constructor name; for Object's it is null. An
     * unknown name throws InstantReloadException.
     */
    ChatConversationActivity$7$1(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity$7) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash only.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -1567874749:
                return true;
            default:
                // Any other name throws, with name, hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$7$1 instance, String name, Object... args) {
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables leave unchanged.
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
