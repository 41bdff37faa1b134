/*
 * Runnable that sends the create-chat-group request. It keeps the enclosing
 * CreateGroupChatActivity$1 together with the RequestParams and ChatGroup captured from it. run()
 * posts the params through the object returned by CreateGroupChatActivity.access$000 for the outer
 * activity, with a new CreateGroupChatActivity$1$1$1 built around this Runnable as the response
 * handler, which later reads val$chatGroup and this$1 from it.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.chat.group.ChatGroup;

public class CreateGroupChatActivity$1$1 implements Runnable {
    // Set by the Instant Run runtime when a reloaded version of this class is available.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Link to the enclosing CreateGroupChatActivity$1; the response handler follows it to the
     * activity, the group name and description.
     */
    public final CreateGroupChatActivity$1 this$1;
    /**
     * Sent as the request body by run().
     */
    public final RequestParams val$params;
    /**
     * Not sent here; the response handler reads its group id on success.
     */
    public final ChatGroup val$chatGroup;

    public CreateGroupChatActivity$1$1(CreateGroupChatActivity$1 this$1, RequestParams requestParams, ChatGroup chatGroup) {
        this.this$1 = this$1;
        this.val$params = requestParams;
        this.val$chatGroup = chatGroup;
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // A set $change takes over run() completely and the request below is not sent.
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Passing this to the handler is what lets the reply reach val$chatGroup and the activity
        // chain once the request finishes.
        CreateGroupChatActivity.access$000(this.this$1.this$0).post("http://www.demo-server.example/api/engineDemo/createChatGroup", this.val$params, new CreateGroupChatActivity$1$1$1(this), true);
    }

    // Called by the Instant Run runtime to reach superclass methods by the hash of their signature.
    public static Object access$super(CreateGroupChatActivity$1$1 instance, String name, Object... args) {
        try {
            Object result;
            // Only Object's methods appear because the superclass is Object and Runnable adds no
            // inherited implementation.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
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
                    // Unknown keys fail with the name, its hash and this class's internal name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity$1$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, checked or not, without wrapping it.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
