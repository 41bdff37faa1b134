/*
 * Text watcher for a RegisterActivity_ that calls textChange() on the activity for each text
 * change while the Instant Run $change hook is empty. Only onTextChanged reaches the activity;
 * beforeTextChanged and afterTextChanged act only when a patch is loaded. A set hook diverts the
 * constructor body and all three callbacks to the patch by signature string, and the int positions
 * are boxed. The patch calls back through the signature-keyed constructor and through
 * access$super, which runs one of Object's seven methods on a given instance. Unknown signatures
 * throw InstantReloadException.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RegisterActivity_$4 implements TextWatcher {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity notified on edits; final and assigned once per constructor, and null after the
     * signature constructor's first branch.
     */
    public final RegisterActivity_ this$0;

    public RegisterActivity_$4(RegisterActivity_ activity) {
        // A single volatile read keeps the check and the dispatch on one hook value.
        IncrementalChange incrementalChange = $change;
        // Set before any dispatch, so it holds the activity whether or not the body is patched.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // Gets back an array whose element 0 is reused as the argument array for init$body.
            Object[] init$args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$4;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] initBodyArgs = (Object[]) init$args[0];
            // Putting this into slot 0 makes init$body act on the new instance.
            initBodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$4;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)V", initBodyArgs);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // No effect unless a patch is loaded; then the three ints are boxed after this and the
            // text.
            incrementalChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(count), new Integer(after)});
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The patch gets the text and the boxed start, before and count, in that order.
            incrementalChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(before), new Integer(count)});
        } else {
            // textChange() is called on every change and receives none of the callback's values.
            this.this$0.textChange();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The only action here is forwarding to a loaded patch.
            incrementalChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
        }
    }

    // Constructor selected by Instant Run through the signature passed in args[1]
    RegisterActivity_$4(Object[] args, InstantReloadException unused) {
        // A non-String args[1] fails the cast with ClassCastException, and a null one fails at
        // hashCode() with NullPointerException.
        String signature = (String) args[1];
        // The branch is chosen from the signature's hash alone; two values are accepted.
        switch (signature.hashCode()) {
            case -1968665286:
                // Leaves this$0 null in this branch.
                this.this$0 = null;
                break;
            case -1038097978:
                // The cast throws unless args[2] is a RegisterActivity_.
                this.this$0 = (RegisterActivity_) args[2];
                break;
            default:
                // Any other hash ends here, with the signature, its hash and this class in the
                // message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$4"));
        }
    }

    // Lets patched code reach the superclass methods of this instance
    public static Object access$super(RegisterActivity_$4 instance, String signature, Object... args) {
        // Catches every Throwable and rethrows it unchanged through rethrow$.
        try {
            Object result;
            // super means Object here, since the class only implements TextWatcher; the hash picks
            // one of seven of its methods.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Converts any Number with longValue(), so a Short 10 becomes a wait of up to
                    // 10 ms.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed to fit the Object return type.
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
                    // Object.clone throws CloneNotSupportedException here, since the class does
                    // not implement Cloneable.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the caught object unchanged; with T inferred as RuntimeException,
        // callers need no throws clause and can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Bridges to Object's methods, needed because static access$super cannot use super itself.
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
