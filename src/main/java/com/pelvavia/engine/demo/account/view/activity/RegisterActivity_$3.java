/*
 * Text watcher for a RegisterActivity_ that calls the activity's textChange() whenever text
 * changes, as long as the Instant Run $change hook is empty. Of the three TextWatcher callbacks,
 * only onTextChanged reaches the activity; the other two do nothing unless a patch is loaded. With
 * the hook set, every callback and the constructor body are forwarded to the patch by signature
 * string, with int arguments boxed. The signature-keyed constructor and access$super let patched
 * code build instances and call Object's inherited methods. Unknown signatures throw
 * InstantReloadException.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RegisterActivity_$3 implements TextWatcher {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity told about edits; final, set once by each constructor, and null only through the
     * signature constructor's first branch.
     */
    public final RegisterActivity_ this$0;

    public RegisterActivity_$3(RegisterActivity_ activity) {
        // Read once from the volatile hook so the check and the dispatch agree.
        IncrementalChange incrementalChange = $change;
        // Stored before dispatching, so it is set whether or not a patch runs the body.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // The returned array's element 0 is the argument array used for init$body.
            Object[] init$args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$3;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] initBodyArgs = (Object[]) init$args[0];
            // Slot 0 gets this instance so the body call runs on it.
            initBodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_$3;Lcom/pelvavia/engine/demo/account/view/activity/RegisterActivity_;[Ljava/lang/Object;)V", initBodyArgs);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Reads the hook once per callback, like every method here.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Without a patch this callback does nothing; with one, start, count and after are
            // boxed after this and the text.
            incrementalChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(count), new Integer(after)});
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Argument order matches the callback: text, then start, before and count, each boxed
            // as Integer.
            incrementalChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(before), new Integer(count)});
        } else {
            // The activity is not given the text or positions; textChange() is called once per
            // change with no arguments.
            this.this$0.textChange();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Unpatched, the callback returns without doing anything.
            incrementalChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
        }
    }

    // Constructor selected by Instant Run through the signature passed in args[1]
    RegisterActivity_$3(Object[] args, InstantReloadException unused) {
        // A non-String args[1] throws ClassCastException, and a null one throws
        // NullPointerException at hashCode().
        String signature = (String) args[1];
        // Only the hash of the signature picks a branch; two hashes are accepted.
        switch (signature.hashCode()) {
            case -1968665286:
                // This branch leaves this$0 null.
                this.this$0 = null;
                break;
            case -82576699:
                // args[2] must be a RegisterActivity_ or the cast throws.
                this.this$0 = (RegisterActivity_) args[2];
                break;
            default:
                // Other hashes fail with the signature, its hash and this class in the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$3"));
        }
    }

    // Lets patched code reach the superclass methods of this instance
    public static Object access$super(RegisterActivity_$3 instance, String signature, Object... args) {
        // Every Throwable from the chosen method is caught and rethrown unchanged through
        // rethrow$.
        try {
            Object result;
            // Seven Object methods can be reached; super here is Object, since the class only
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
                    // args[0] can be any Number and is narrowed by longValue(); an Integer 250
                    // becomes 250L.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed, as the return type is Object.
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
                    // Always throws CloneNotSupportedException, because the class does not
                    // implement Cloneable.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/RegisterActivity_$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the original throwable leaves unchanged; inferring T as RuntimeException
        // means callers need no throws clause.
        throw (T) thrown;
    }

    /**
     * Private bridges to Object's methods, because static access$super cannot call super itself.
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
