/*
 * Receives the outcome of a file download for one message row and moves all view work onto the UI
 * thread. onSuccess posts a MessageAdapter$8$1 carrying the downloaded file path, and onError
 * posts a MessageAdapter$8$2. Both reach the UI-thread runner through MessageAdapter.access$000 on
 * the owning adapter. The holder captured at construction is the one these runnables update,
 * however late the callback arrives. When static $change is set, each callback forwards its
 * arguments to it and returns without posting anything.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class MessageAdapter$8 implements EngineCallback<String> {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageAdapter this$0;
    /**
     * Holds the row views that both the success runnable and the failure runnable update; they
     * read them through this field.
     */
    public final MessageAdapter.ViewHolder val$holder;
    public final ChatMessage val$message;

    public MessageAdapter$8(MessageAdapter adapter, MessageAdapter.ViewHolder holder, ChatMessage message) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$message = message;
    }

    @Override
    public void onSuccess(final String filePath) {
        IncrementalChange change = $change;
        if (change != null) {
            // The dispatch array carries this first and then the path, matching the order in the
            // signature string.
            change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, filePath});
            return;
        }
        // filePath is handed to the runnable's constructor instead of being read later, so each
        // posted runnable keeps the path from its own call.
        MessageAdapter.access$000(this.this$0).runOnUiThread(new MessageAdapter$8$1(this, filePath));
    }

    public void onError(ResponseError error) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, error});
            return;
        }
        // error is not passed on, so the failure runnable shows the same toast for every error.
        MessageAdapter.access$000(this.this$0).runOnUiThread(new MessageAdapter$8$2(this));
    }

    // Lets patched code call Object's methods, chosen by the hash of the method signature.
    public static Object access$super(MessageAdapter$8 target, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    result = Integer.valueOf(target.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the caught throwable is thrown as is and no return
        // value is ever produced.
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
