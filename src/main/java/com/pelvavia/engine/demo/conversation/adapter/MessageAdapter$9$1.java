/*
 * Writes a download percentage into the row's text view on the UI thread.
 * MessageAdapter$9.progress creates one of these for each progress report, fixes the percent at
 * construction and posts it. If the shared static $change is set, run forwards to it and leaves
 * the text alone. access$super exposes Object's methods for that path.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageAdapter$9$1 implements Runnable {
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageAdapter$9 this$1;
    /**
     * Copied at construction, so later reports cannot change what this runnable shows.
     */
    public final int val$percent;

    public MessageAdapter$9$1(MessageAdapter$9 callback, int percent) {
        this.this$1 = callback;
        this.val$percent = percent;
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // No bounds are applied: a percent of 42 becomes the text "42%", and -1 or 150 would
        // appear as "-1%" or "150%".
        this.this$1.val$holder.tv.setText(this.val$percent + "%");
    }

    // Lets patched code call Object's methods, chosen by the hash of the method signature.
    public static Object access$super(MessageAdapter$9$1 target, String methodName, Object... args) {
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
                // An unknown name reaches this branch. The exception message carries the name, its
                // hash and this class's path, so the failed lookup can be identified.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$9$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable escapes as is, checked exceptions
        // included.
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
