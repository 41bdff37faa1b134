/*
 * Text watcher for a RegisterActivity_ that, with no Instant Run patch loaded, calls textChange()
 * on the activity from onTextChanged and does nothing in the other two callbacks. Once $change is
 * set, the constructor body and each callback are sent to the patch instead, through
 * _access$dispatch with a signature string and an Object array led by this. The signature-keyed
 * constructor and access$super let patched code create instances and call Object's inherited
 * methods. Signatures whose hash is not listed throw InstantReloadException, and caught throwables
 * pass through rethrow$ without wrapping.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RegisterActivity_$5 implements TextWatcher {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity that receives change notices; final, set once per constructor, and null after the
     * signature constructor's second branch.
     */
    public final RegisterActivity_ this$0;

    public RegisterActivity_$5(RegisterActivity_ activity) {
        // Read once into a local so the null test and the call use the same hook.
        IncrementalChange incrementalChange = $change;
        // Set before dispatch, so the activity is stored even when the patch runs the body.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // Element 0 of the result is the argument array handed to init$body.
            Object[] init$args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] initBodyArgs = (Object[]) init$args[0];
            // Slot 0 is filled with this instance before the body call.
            initBodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)V", initBodyArgs);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Does nothing while unpatched; a patch gets this, the text and the boxed start, count
            // and after.
            incrementalChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(count), new Integer(after)});
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Patched path: the text and the three boxed positions are forwarded, and textChange()
            // is not called here.
            incrementalChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(before), new Integer(count)});
        } else {
            // Every change triggers one textChange() call with no arguments.
            this.this$0.textChange();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Only forwards to a loaded patch; otherwise nothing happens.
            incrementalChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
        }
    }

    // Constructor selected by Instant Run through the signature passed in args[1]
    RegisterActivity_$5(Object[] args, InstantReloadException unused) {
        // args[1] must be a non-null String, or the cast or the hashCode() call throws.
        String signature = (String) args[1];
        // Only the signature's hash is compared; two values are accepted.
        switch (signature.hashCode()) {
            case -1993619257:
                // args[2] must be a RegisterActivity_ or the cast throws ClassCastException.
                this.this$0 = (RegisterActivity_) args[2];
                break;
            case -1968665286:
                // This branch takes no activity and leaves this$0 null.
                this.this$0 = null;
                break;
            default:
                // Any other hash fails with a message holding the signature, its hash and this
                // class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$5"));
        }
    }

    // Lets patched code reach the superclass methods of this instance
    public static Object access$super(RegisterActivity_$5 instance, String signature, Object... args) {
        // Checked and unchecked throwables alike are caught and rethrown unchanged through
        // rethrow$.
        try {
            Object result;
            // The hash selects one of seven Object methods; super is Object, as the class only
            // implements TextWatcher.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number in args[0] is narrowed by longValue(); an Integer 100 becomes
                    // 100L.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because access$super returns Object.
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
                    // Throws CloneNotSupportedException, since this class does not implement
                    // Cloneable.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original object; T inferred as RuntimeException lets
        // callers skip a throws clause and write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Bridges to Object's methods, needed because static access$super cannot call super.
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
