/*
 * Relays download progress for one row to the UI thread. Each progress call wraps its percent in a
 * new MessageAdapter$9$1. It posts that runnable through the runOnUiThread of the object that
 * MessageAdapter.access$000 returns for the adapter, so this callback touches no views itself.
 * When static $change is set, the call is forwarded instead and nothing is posted. access$super
 * and the super$ helpers give by-name access to Object's own methods.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.ProgressCallback;

public class MessageAdapter$9 implements ProgressCallback {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageAdapter this$0;
    /**
     * The holder whose text view receives the percent from each posted runnable.
     */
    public final MessageAdapter.ViewHolder val$holder;

    public MessageAdapter$9(MessageAdapter adapter, MessageAdapter.ViewHolder holder) {
        this.this$0 = adapter;
        this.val$holder = holder;
    }

    public void progress(final int percent) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed because the dispatch takes an Object array, with the receiver first
            // and then the percent.
            change._access$dispatch("progress.(I)V", new Object[]{this, Integer.valueOf(percent)});
            return;
        }
        // A new runnable is made for each call, so ten reports post ten runnables, and the text
        // ends up showing the value of whichever one ran last.
        MessageAdapter.access$000(this.this$0).runOnUiThread(new MessageAdapter$9$1(this, percent));
    }

    // Lets patched code call Object's methods, chosen by the hash of the method signature.
    public static Object access$super(MessageAdapter$9 target, String methodName, Object... args) {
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
                    // args[0] must be a Number carrying the timeout in milliseconds, the unit
                    // Object.wait(long) uses.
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$9"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
