/*
 * Click listener for a RegisterActivity_ that calls the activity's back() on each click while the
 * Instant Run $change hook is empty. With the hook set, construction and onClick are forwarded to
 * the patch by signature string instead, and back() is not called locally. The patch calls back in
 * through two entry points. The signature-keyed constructor builds an instance from an argument
 * array, and access$super runs one of Object's seven inherited methods on a given instance.
 * Unknown signatures raise InstantReloadException, and checked exceptions escape through rethrow$
 * without being wrapped.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RegisterActivity_$2 implements android.view.View.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity that receives the click; final and set once per constructor, and null only after
     * the signature constructor's first branch.
     */
    public final RegisterActivity_ this$0;

    public RegisterActivity_$2(RegisterActivity_ activity) {
        // One volatile read into a local keeps the null check and the dispatch on the same hook.
        IncrementalChange incrementalChange = $change;
        // Set before dispatching, so the activity is stored even when a patch runs the constructor
        // body.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // Returns an array whose element 0 becomes the argument array for init$body.
            Object[] init$args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$2;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] initBodyArgs = (Object[]) init$args[0];
            // The fresh instance goes into slot 0 so the body call acts on it.
            initBodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$2;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)V", initBodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // A loaded patch replaces the call to back(); it receives this and the clicked view.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Unpatched path: every click goes straight to the activity.
            this.this$0.back();
        }
    }

    // Constructor selected by Instant Run through the signature passed in args[1]
    RegisterActivity_$2(Object[] args, InstantReloadException unused) {
        // A non-String args[1] throws ClassCastException, and a null one throws
        // NullPointerException at hashCode().
        String signature = (String) args[1];
        // Only the signature's hash is switched on; two values are accepted.
        switch (signature.hashCode()) {
            case -1968665286:
                // No activity is taken in this branch, so this$0 stays null.
                this.this$0 = null;
                break;
            case 872944580:
                // args[2] must be a RegisterActivity_ or the cast fails.
                this.this$0 = (RegisterActivity_) args[2];
                break;
            default:
                // Unrecognised hashes end here with the signature, its hash and this class named
                // in the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$2"));
        }
    }

    // Lets patched code reach the superclass methods of this instance
    public static Object access$super(RegisterActivity_$2 instance, String signature, Object... args) {
        // Any Throwable, checked or unchecked, is caught and rethrown unchanged through rethrow$.
        try {
            Object result;
            // Picks one of seven Object methods by hash; super here is Object, as the class only
            // implements an interface.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] is taken as a Number and converted with longValue(), so a Long 1000
                    // waits up to 1000 ms.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because the method's result type is Object.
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
                    // Fails with CloneNotSupportedException, since this class does not implement
                    // Cloneable.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original object; inferring T as RuntimeException spares
        // callers a throws clause, and the return type lets them write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Bridges like this exist because static access$super cannot call super directly.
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
