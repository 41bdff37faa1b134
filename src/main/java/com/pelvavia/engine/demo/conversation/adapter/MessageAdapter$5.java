/*
 * Handles a click by passing the adapter and the message captured at construction to
 * MessageAdapter.access$200. The message is fixed when the listener is built, so a view that shows
 * another message needs a new listener, or a click would act on the earlier message. A reloaded
 * version installed in $change replaces the constructor body and onClick, and access$super gives
 * such code a path to the inherited Object methods.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;

public class MessageAdapter$5 implements View.OnClickListener {
    /**
     * Shared by all instances and read once per call. Volatile makes an installed change visible
     * to clicks on any thread.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Fixed at construction and never reassigned, so every click passes this same message to
     * access$200.
     */
    final public com.pelvavia.engine.chat.message.ChatMessage val$message;
    final public MessageAdapter this$0;

    /**
     * Both fields are set before the reload check, so a reloaded constructor body finds them
     * assigned. Nothing here checks the message for null.
     */
    public MessageAdapter$5(MessageAdapter adapter, ChatMessage message) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        val$message = message;
        if (change != null) {
            // A reloaded version of this class supplies the constructor body
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$5;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, message, new Object[0]});
            // The first element of the init$args result becomes the init$body argument array after
            // its slot 0 is set to this.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$5;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        // Exactly one path runs on each click: either the reloaded onClick or access$200, never
        // both.
        if (change != null)
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        
        else
            MessageAdapter.access$200(this$0, val$message);
    }

    // Lets reloaded code call the superclass methods of this class
    public static Object access$super(MessageAdapter$5 instance, String methodName, Object... args) {
        try {
            Object result;
            // Routing compares the hash of the name. A hash not listed reaches the default and
            // throws InstantReloadException that names the method, its hash and this class.
            switch (methodName.hashCode()) {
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
                    // The message carries the class path, so a failed lookup shows which class
                    // lacked the method.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$5"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable from the cases is passed on unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original Throwable, checked
     * or not, is thrown. The RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method performs a super call that static access$super cannot make itself.
     */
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
