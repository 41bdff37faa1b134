/*
 * Click listener tied to one LoginActivity_ that calls the activity's registe() on each click,
 * unless an Instant Run patch is set in the shared static $change, in which case the patch is
 * called instead. The constructor stores the activity and then, if a patch exists, runs its
 * init$args and init$body steps on this instance. access$super routes patched calls to the Object
 * implementations through the private super$ wrappers, and rethrow$ lets any throwable out without
 * wrapping.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginActivity_$3 implements android.view.View.OnClickListener {
    /**
     * Static and shared by all instances; copied to a local in each method so the check and the
     * dispatch agree even if another thread replaces it.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;

    public final LoginActivity_ this$0;

    public LoginActivity_$3(LoginActivity_ activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Hand construction over to an installed Instant Run patch, if any.
        if (change != null) {
          // init$args is given null for the instance; the Object[] in element 0 of its result has
          // its first slot set to this before init$body runs.
          Object[] args = (java.lang.Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$3;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new java.lang.Object[0]});
          java.lang.Object[] args$1 = (java.lang.Object[]) args[0];
          args$1[0] = this;
          change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$3;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)V", args$1);
        }
  }

    public void onClick(android.view.View view) {
        IncrementalChange change = $change;
        if (change != null) {
          change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
      // Called only when no patch is installed.
      this$0.registe();
        }
  }

    // Lets patched code reach the superclass implementations.
    public static Object access$super(LoginActivity_$3 o, String s, Object... os) {
        try {
            Object o1;
            // Matching is by the hash of s; any other hash reaches default and throws
            // InstantReloadException.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // os[0] must be a Number, turned into the long timeout.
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
                        // Primitive results are boxed for the Object return; finalize and wait
                        // return null.
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/account/view/activity/LoginActivity_$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave without being declared; the method
        // never returns normally.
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
