/*
 * Runnable that shows the network-error toast, asking the user to retry, on the activity captured
 * by CreateGroupChatActivity$1, the only object it holds. Unlike
 * CreateGroupChatActivity$1$1$1.onFailure, it neither logs a response nor re-enables createBtn, so
 * any recovery of the form is left to its caller. When $change is set, run() forwards the call
 * instead of showing the toast.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.common.utils.Utils;

public class CreateGroupChatActivity$1$2 implements Runnable {
    // Set by the Instant Run runtime when a reloaded version of this class is available.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Used only to reach val$activity, the context for the toast.
     */
    public final CreateGroupChatActivity$1 this$1;

    public CreateGroupChatActivity$1$2(CreateGroupChatActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        // The if/else has the same effect as the early return used in the other classes: when
        // dispatched, no toast is shown here.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // A short toast; it needs a valid activity context, which comes from the captured
            // val$activity.
            Utils.showShortToast(this.this$1.val$activity, "网络错误, 请重试");
        }
    }

    // Called by the Instant Run runtime to reach superclass methods by the hash of their signature.
    public static Object access$super(CreateGroupChatActivity$1$2 instance, String name, Object... args) {
        try {
            Object result;
            // Only Object's methods are routed, since Object is the superclass and Runnable
            // contributes no inherited implementation.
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
                    // A key with no case throws InstantReloadException naming the key, its hash
                    // and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity$1$2"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast passes the original throwable through unchanged, so checked exceptions
        // from the bridges escape access$super undeclared.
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
