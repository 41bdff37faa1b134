/*
 * Click listener tied to one LoginActivity_ that calls the activity's login() on each click,
 * unless an Instant Run patch is set in the shared static $change, in which case the patch gets
 * the call instead. The constructor stores the activity first and then, if a patch is present,
 * lets it supply arguments (init$args) and run its body (init$body) on this instance. access$super
 * and the private super$ methods let patched code reach the Object implementations, and rethrow$
 * lets their checked exceptions through unwrapped.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginActivity_$1 implements android.view.View.OnClickListener {
    /**
     * One value shared by all instances; each method reads it once into a local, so the null test
     * and the dispatch use the same patch even if it is swapped mid-call.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;

    public final LoginActivity_ this$0;

    public LoginActivity_$1(LoginActivity_ activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Hand construction over to an installed Instant Run patch, if any.
        if (change != null) {
          // The instance slot is passed as null; element 0 of the result must be an Object[] whose
          // first slot is then set to this before init$body runs.
          Object[] args = (java.lang.Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$1;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new java.lang.Object[0]});
          java.lang.Object[] args$1 = (java.lang.Object[]) args[0];
          args$1[0] = this;
          change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_$1;Lcom/pelvavia/engine/demo/account/view/activity/LoginActivity_;[Ljava/lang/Object;)V", args$1);
        }
  }

    public void onClick(android.view.View view) {
        IncrementalChange change = $change;
        if (change != null) {
          change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
      // Reached only with no patch installed; a patched onClick does not call login() from here.
      this$0.login();
        }
  }

    // Lets patched code reach the superclass implementations.
    public static Object access$super(LoginActivity_$1 o, String s, Object... os) {
        try {
            Object o1;
            // A name whose hash matches no case falls to default and throws, naming s, its hash
            // and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Results are boxed because the method returns Object; finalize and wait
                        // give null.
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
                            "com/pelvavia/engine/demo/account/view/activity/LoginActivity_$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow$(...), and nothing is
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
