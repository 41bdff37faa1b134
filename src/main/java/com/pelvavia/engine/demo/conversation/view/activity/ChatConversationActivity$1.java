/*
 * Callback for a message send that reports the outcome on the activity's UI thread. onSuccess
 * posts a ChatConversationActivity$1$1 and onError posts a ChatConversationActivity$1$2 through
 * runOnUiThread, and each of those shows a toast. The callback thread only creates and posts the
 * Runnable; both Runnables read back the activity through this object's this$0 field. Each method
 * first offers the call to the static $change hook and runs its own body only when the hook is
 * null. access$super and the super$ helpers let that hook call Object's methods on an instance.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class ChatConversationActivity$1 implements EngineCallback<ChatMessage> {

    /**
     * Volatile, shared by all instances. Read once per method into a local so a hook installed
     * mid-call cannot split the test from the dispatch.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity whose runOnUiThread is used and which the posted Runnables reach for their
     * toast context.
     */
    public final ChatConversationActivity this$0;


    /**
     * With no hook, only the activity is stored. With one, init$args returns an array holding the
     * init$body arguments at element 0 and a constructor name at element 1.
     */
    public ChatConversationActivity$1(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Assigned before dispatch so code reached through init$body sees it set.
        this.this$0 = activity;
        if (change != null) {
            // Slot 0 is a null placeholder for this instance, filled in before init$body.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Hands the object under construction to init$body.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * The local body posts the success Runnable; the toast it shows does not depend on sent.
     */
    public void onSuccess(ChatMessage sent) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onSuccess.(Lcom/pelvavia/engine/chat/message/ChatMessage;)V",
                            new Object[]{this, sent});
            // Prevents the local body from also posting a Runnable.
            return;
        } else {
            // runOnUiThread runs the Runnable at once when already on the UI thread, otherwise
            // queues it there.
            this$0.runOnUiThread(new ChatConversationActivity$1$1(this));
            return;
        }
    }

    /**
     * Posts the failure Runnable; its toast is a fixed text.
     */
    public void onError(ResponseError error) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V",
                            new Object[]{
                                    this, error
                            });
            return;
        } else {
            // Like onSuccess, only posting is done on the calling thread.
            this$0.runOnUiThread(new ChatConversationActivity$1$2(this));
            return;
        }
    }

    /**
     * Element 2 is cast to the activity when selectConstructor names this class's constructor, and
     * null is used for Object's. An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$1(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is cast to String and matched by its hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 1767841187:
                return true;
            default:
                // The message names the unmatched string, its hash and this class's path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$1 instance, String name, Object... args) {
        try {
            Object result;
            // Matching is by hash of the method name; each hit calls one super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number, giving the timeout in milliseconds.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed; void ones yield null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        // Reference equality from Object, boxed to Boolean.
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any throwable out as it is, including the default case's
            // InstantReloadException.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared; the method never returns
        // normally.
        throw (T) thrown;
    }

    private String super$toString() {
        // Object's class name, '@' and hex identity hash.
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
        // The runtime class.
        return super.getClass();
    }

    private int super$hashCode() {
        // Identity hash.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // True only for the same reference.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
