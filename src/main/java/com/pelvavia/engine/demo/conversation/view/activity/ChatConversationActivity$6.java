/*
 * Progress callback that records a numeric progress value inside one ChatMessage's content.
 * progress reads the content's extra JsonObject, or makes a new one when it is null, and sets its
 * "progress" member to the given percent. It then stores that object back as the extra. The work
 * happens on the calling thread and nothing is posted to the UI, so whatever reads the message
 * later sees the latest value. A set static $change hook takes each call instead of the local
 * body.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.JsonObject;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.ProgressCallback;

public class ChatConversationActivity$6 implements ProgressCallback {

    /**
     * Volatile static hook, read once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity this callback was made with; progress does not read it.
     */
    public final ChatConversationActivity this$0;
    /**
     * The message whose content extra is updated; the constructor stores the reference it
     * receives.
     */
    public final ChatMessage val$message;


    /**
     * Stores both values, then, only with a hook set, runs init$args and init$body. init$args gets
     * a null instance slot, the activity, the message and an empty array.
     */
    public ChatConversationActivity$6(ChatConversationActivity activity, ChatMessage message) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Assigned before dispatch so init$body finds it.
        val$message = message;
        if (change != null) {
            // The result carries the init$body arguments at element 0 and a constructor name at
            // element 1.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$6;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, message, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the null instance slot with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$6;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * percent is stored as given; no range check is made.
     */
    public void progress(int percent) {
        IncrementalChange change;
        if ((change = $change) != null) {
            // The int is boxed so it can travel in the Object array.
            change
                    ._access$dispatch(
                            "progress.(I)V", new Object[]{
                                    this, Integer.valueOf(percent)
                            });
            return;
        } else {
            com.google.gson.JsonObject json;
            // A fresh JsonObject is made only when the content has no extra, so existing members
            // such as other keys survive the update.
            if (val$message.getContent().getExtra() == null) json = new JsonObject();
            else json = val$message.getContent().getExtra();
            // addProperty replaces any earlier "progress" value. For example, an extra of {"a":1}
            // and percent 40 becomes {"a":1,"progress":40}, and a later call with 70 turns it into
            // {"a":1,"progress":70}.
            json.addProperty("progress", percent);
            // Needed for the new-object case; when the extra already existed, the same object is
            // set back.
            val$message.getContent().setExtra(json);
            return;
        }
    }

    /**
     * For this class's constructor, element 2 is the activity and element 3 the message; for
     * Object's, both are null. An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$6(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null,
                selectConstructor(initArgs) ? (ChatMessage) initArgs[3] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 is a String compared by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case -1122278648:
                return true;
            default:
                // Thrown for any other name, with name, hash and class path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$6"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$6 instance, String name, Object... args) {
        try {
            Object result;
            // Cases are hashes of Object method names, each calling one super$ helper.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$6"));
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
