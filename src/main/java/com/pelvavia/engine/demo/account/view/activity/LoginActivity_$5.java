/*
 * Text watcher tied to one LoginActivity_ that calls checkText() on the activity each time the
 * watched text changes. beforeTextChanged and afterTextChanged have no local work and only forward
 * to an Instant Run patch, held in the shared static $change, when one is set; onTextChanged also
 * forwards to the patch instead of calling checkText(). The constructor stores the activity and
 * then lets any patch run its init$args and init$body steps on this instance. access$super and the
 * super$ wrappers expose the Object implementations to patched code, with rethrow$ passing their
 * exceptions through unwrapped.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginActivity_$5 implements android.text.TextWatcher {
    /**
     * One value for all instances; null means every callback runs its local code, otherwise the
     * patch receives the call.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;

    /**
     * The activity notified through checkText(); assigned before the patch is consulted.
     */
    public final LoginActivity_ this$0;

    public LoginActivity_$5(LoginActivity_ activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Hand construction over to an installed Instant Run patch, if any.
        if (change != null) {
          // init$args gets null for the instance, the activity and an empty array; the Object[] in
          // element 0 of its result gets this in slot 0 and is handed to init$body.
          Object[] args = (java.lang.Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new java.lang.Object[0]});
          java.lang.Object[] args$1 = (java.lang.Object[]) args[0];
          args$1[0] = this;
          change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)V", args$1);
        }
  }

    public void beforeTextChanged(java.lang.CharSequence charSequence, int start, int count, int after) {
        IncrementalChange change = $change;
        if (change != null) {
          // start, count and after are boxed into Integer objects for the Object[] argument list;
          // without a patch nothing happens.
          change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new java.lang.Integer(start), new java.lang.Integer(count), new java.lang.Integer(after)});
        }
  }

    public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
        IncrementalChange change = $change;
        if (change != null) {
          change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new java.lang.Integer(start), new java.lang.Integer(before), new java.lang.Integer(count)});
        } else {
      // Runs on every edit while no patch is installed, so checkText() sees the text after each
      // change.
      this$0.checkText();
        }
  }

    public void afterTextChanged(android.text.Editable editable) {
        IncrementalChange change = $change;
        if (change != null) {
          // Nothing is done with the final text unless a patch is present.
          change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
        }
  }

    // Lets patched code reach the superclass implementations.
    public static Object access$super(LoginActivity_$5 o, String s, Object... os) {
        try {
            Object o1;
            // The requested name is matched by its hashCode; a hash matching no case ends in
            // InstantReloadException with the name, the hash and the class path.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // os[0] must be a Number; its long value becomes the timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        // Results are boxed to travel back as Object; finalize and wait return
                        // null.
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/LoginActivity_$5"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable itself, so callers see the same exception,
            // checked or not.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable pass without being declared; no RuntimeException is
        // ever returned.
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
