/*
 * Callback for a location request that turns a received Location into a message to send. On
 * success it wraps the location in a ChatMessageLocationContent, gets a message for it from
 * ChatConversationActivity.access$500, and passes that to the activity's sendMediaMessage on the
 * calling thread. On error it posts a ChatConversationActivity$7$1 through runOnUiThread, which
 * shows a "send message error" toast. Each method first offers its call to the static $change hook
 * and runs its own body only when the hook is null.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.location.Location;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessageLocationContent;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class ChatConversationActivity$7 implements EngineCallback<Location> {

    /**
     * Volatile static hook, copied to a local once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity that builds and sends the location message and runs the error Runnable.
     */
    public final ChatConversationActivity this$0;

    /**
     * Stores the activity and, with a hook set, runs init$args, then init$body with this object in
     * slot 0 of the returned arguments.
     */
    public ChatConversationActivity$7(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Stored before dispatch so init$body sees it.
        this.this$0 = activity;
        if (change != null) {
            // The result's element 0 holds the init$body arguments and element 1 a constructor
            // name.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Gives init$body the object under construction.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * The location is handed on as received; no null check is made here.
     */
    public void onSuccess(Location location) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onSuccess.(Landroid/location/Location;)V",
                            new Object[]{this, location});
            // Stops the local send from also happening.
            return;
        } else {
            // The location is wrapped in a location content, then
            // ChatConversationActivity.access$500 turns that content into the message to send.
            // Unlike onError, this is called directly rather than through runOnUiThread.
            this$0.sendMediaMessage(ChatConversationActivity.access$500(this$0, new ChatMessageLocationContent(location)));
            return;
        }
    }

    /**
     * The error itself is not shown; the posted toast has a fixed text.
     */
    public void onError(ResponseError error) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V",
                            new Object[]{this, error});
            // Skips posting when the hook handled the call.
            return;
        } else {
            // Only the toast goes through runOnUiThread.
            this$0.runOnUiThread(new ChatConversationActivity$7$1(this));
            return;
        }
    }

    /**
     * Element 2 is used as the activity only when selectConstructor returns true, otherwise null.
     * An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$7(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is a String matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -1192644951:
                return true;
            default:
                // Thrown for any other name, with name, hash and class path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$7 instance, String name, Object... args) {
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$7"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable without declaring it; it never returns
        // normally.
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
