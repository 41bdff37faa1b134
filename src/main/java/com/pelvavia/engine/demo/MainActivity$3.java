/*
 * Handles clicks by opening SearchUserActivity_ for a result. The intent is built with the Context
 * returned by MainActivity.access$200 and started from the enclosing activity with request code 1,
 * so the answer returns to MainActivity's onActivityResult with that code. When the $change hook
 * is set, the click is forwarded instead and no intent is built. access$super exposes only
 * Object's methods to forwarded code.
 */
package com.pelvavia.engine.demo;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.user.view.activity.SearchUserActivity_;

public class MainActivity$3 implements View.OnClickListener {

    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MainActivity this$0;

    /**
     * this$0 is stored before the hook check. The forwarded init sequence is init$args with a null
     * instance slot, then init$body with slot 0 replaced by this.
     */
    public MainActivity$3(MainActivity this$0) {

        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/MainActivity$3;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/MainActivity$3;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The clicked view v reaches only the hook; the default path ignores it, so every view sharing
     * this listener opens the same screen.
     */
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            Intent intent = new Intent(MainActivity.access$200(this.this$0), SearchUserActivity_.class);
            // startActivityForResult is called on this$0, so the result is delivered to
            // MainActivity. The request code 1 lets its onActivityResult tell this request apart
            // from others.
            this.this$0.startActivityForResult(intent, 1);
        }
    }

    // Lets a patched class reach the superclass implementations, selected by the hash of the method signature.
    public static Object access$super(MainActivity$3 target, String methodSignature, Object... args) {
        try {
            Object result;
            // A signature hash outside these Object method cases raises InstantReloadException.
            switch (methodSignature.hashCode()) {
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
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/pelvavia/engine/demo/MainActivity$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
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
