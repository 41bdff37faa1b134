/*
 * Runs on the UI thread when a download fails. It hides the row's progress bar and percentage
 * text, shows the status image view and pops a short toast with a fixed failure message.
 * MessageAdapter$8.onError creates it with itself as the only argument and posts it, so nothing
 * about the error reaches this code. A non-null static $change replaces the whole body, and
 * access$super routes by-name calls to Object's own methods.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.common.utils.Utils;

public class MessageAdapter$8$2 implements Runnable {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageAdapter$8 this$1;

    public MessageAdapter$8$2(MessageAdapter$8 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        this.this$1.val$holder.pb.setVisibility(View.GONE);
        this.this$1.val$holder.tv.setVisibility(View.GONE);
        // The status image is the only view made visible here, so the row shows it in place of the
        // progress indicators.
        this.this$1.val$holder.staus_iv.setVisibility(View.VISIBLE);
        // The toast takes its context from MessageAdapter.access$000, called on the adapter
        // reached through the enclosing callback. That is the same object whose runOnUiThread
        // posted this runnable.
        Utils.showShortToast(MessageAdapter.access$000(this.this$1.this$0), "加载失败");
    }

    // Lets patched code call Object's methods, chosen by the hash of the method signature.
    public static Object access$super(MessageAdapter$8$2 target, String methodName, Object... args) {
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
                    // The timed wait expects args[0] to be a Number and unboxes it to a long. Any
                    // other argument fails with a ClassCastException, which the catch below
                    // rethrows.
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$2"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unwrapped whether
        // it is checked or not. The RuntimeException return type exists only so callers can write
        // throw before the call.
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
