/*
 * Click listener for a RegisterActivity_ that calls the activity's regist() on each click while
 * the Instant Run $change hook is empty. When the hook is set, the constructor body and onClick
 * are handed to the patch through _access$dispatch, keyed by method-signature strings, and the
 * local call is skipped. The second constructor and access$super are entry points the patch calls
 * back into. One builds an instance from an argument array; the other runs Object's toString,
 * finalize, wait, getClass, hashCode, equals or clone on a given instance. An unknown signature
 * raises InstantReloadException.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

//注册
public class RegisterActivity_$1 implements View.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity that receives the click; final, so each constructor assigns it exactly once, and
     * the signature-based constructor may leave it null.
     */
    public final RegisterActivity_ this$0;

    public RegisterActivity_$1(RegisterActivity_ activity) {
        // $change is volatile and read once into a local, so the null check and the dispatch below
        // use the same hook even if another thread replaces it meanwhile.
        IncrementalChange incrementalChange = $change;
        // Assigned before any dispatch, so the field holds the activity whether or not a patch is
        // loaded.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // The init$args call gets a null first slot, the activity and an empty array, and
            // returns an array whose element 0 is the argument array for the body call.
            Object[] init$args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$1;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] initBodyArgs = (Object[]) init$args[0];
            // Slot 0 is set to this instance so init$body runs against the object being built.
            initBodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$1;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)V", initBodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        // Same single volatile read as in the constructor.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With a patch loaded, regist() is not called here; the patch receives {this, view}
            // and decides what happens.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.this$0.regist();
        }
    }

    // Constructor selected by Instant Run through the signature passed in args[1]
    RegisterActivity_$1(Object[] args, InstantReloadException unused) {
        // args[1] must be a String: another type fails the cast with ClassCastException, and null
        // fails on hashCode() with NullPointerException.
        String signature = (String) args[1];
        // Only the hash of the signature chooses the branch, and just two hashes are accepted.
        switch (signature.hashCode()) {
            case -1968665286:
                // This branch takes no activity and leaves this$0 null.
                this.this$0 = null;
                break;
            case 1828465859:
                // Here args[2] must be a RegisterActivity_, or the cast throws ClassCastException.
                this.this$0 = (RegisterActivity_) args[2];
                break;
            default:
                // Any other hash fails with a message holding the signature, its hash and this
                // class's internal name.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$1"));
        }
    }

    // Lets patched code reach the superclass methods of this instance
    public static Object access$super(RegisterActivity_$1 instance, String signature, Object... args) {
        // Every Throwable from the chosen method, checked or not, is caught and sent through
        // rethrow$, so it leaves this method unchanged.
        try {
            Object result;
            // The signature's hash picks one of seven Object methods; the class only implements an
            // interface, so super here means Object.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    // Void methods such as finalize and wait give the caller null.
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number and is narrowed with longValue(); for example, an
                    // Integer 500 becomes 500L.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed because the method returns Object.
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
                    // Object.clone throws CloneNotSupportedException here, since this class does
                    // not implement Cloneable.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; T is inferred as
        // RuntimeException at the call site, which then needs no throws clause and can write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ method is a private bridge to Object's version, because the static access$super
     * cannot use super itself.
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
