/*
 * Text watcher tied to one LoginActivity_ that calls the activity's checkText() whenever the
 * watched text changes. The other two callbacks do nothing unless an Instant Run patch is set in
 * the shared static $change, and with a patch all three go to the patch instead. The constructor
 * stores the activity before handing construction to any patch through init$args and init$body.
 * access$super and the private super$ methods give patched code the Object implementations, and
 * rethrow$ lets their exceptions out unwrapped.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginActivity_$4 implements android.text.TextWatcher {
    /**
     * Each callback reads this once into a local, so a patch swapped by another thread mid-call
     * cannot split the null test from the dispatch.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;

    /**
     * The activity whose checkText() runs on text changes; set before any patch dispatch.
     */
    public final LoginActivity_ this$0;

    public LoginActivity_$4(LoginActivity_ activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Hand construction over to an installed Instant Run patch, if any.
        if (change != null) {
          // The instance slot goes in as null; element 0 of the result is an Object[] whose first
          // slot is set to this before it is passed to init$body.
          Object[] args = (java.lang.Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$4;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new java.lang.Object[0]});
          java.lang.Object[] args$1 = (java.lang.Object[]) args[0];
          args$1[0] = this;
          change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$4;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)V", args$1);
        }
  }

    public void beforeTextChanged(java.lang.CharSequence charSequence, int start, int count, int after) {
        IncrementalChange change = $change;
        if (change != null) {
          // The int arguments are boxed so they fit the Object[] passed to the patch; with no
          // patch this callback does nothing.
          change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new java.lang.Integer(start), new java.lang.Integer(count), new java.lang.Integer(after)});
        }
  }

    public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
        IncrementalChange change = $change;
        if (change != null) {
          change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new java.lang.Integer(start), new java.lang.Integer(before), new java.lang.Integer(count)});
        } else {
      // Only onTextChanged reaches the activity: every change to the text, edit by edit, calls
      // checkText(); a patch replaces this call.
      this$0.checkText();
        }
  }

    public void afterTextChanged(android.text.Editable editable) {
        IncrementalChange change = $change;
        if (change != null) {
          // With no patch installed the finished text is ignored here.
          change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
        }
  }

    // Lets patched code reach the superclass implementations.
    public static Object access$super(LoginActivity_$4 o, String s, Object... os) {
        try {
            Object o1;
            // Each case matches the hash of the requested name s; any other hash falls to default
            // and throws InstantReloadException naming s, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // The timeout may be any Number; it is narrowed to long.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Boxed because access$super returns Object; finalize and wait give null.
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/LoginActivity_$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every throwable, checked or not, leaves unchanged, because rethrow$ throws before it
            // could return.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so a checked throwable passes without a
        // throws clause; the RuntimeException return type exists only so callers can write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

public static final long serialVersionUID = 0L;

}
