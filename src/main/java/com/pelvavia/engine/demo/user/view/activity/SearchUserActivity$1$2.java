/*
 * Runs the second step of a user search on the UI thread: run() reaches the search activity
 * through the enclosing handler's this$0 and passes the result of SearchUserActivity.access$000 to
 * refresh on the object from access$100. The constructor and run() first check the shared static
 * $change and, when it is set, hand the whole call to that IncrementalChange by signature string.
 * access$super lets such a replacement reach this class's Object methods through private super$
 * wrappers.
 */
package com.pelvavia.engine.demo.user.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SearchUserActivity$1$2 implements Runnable {
    /**
     * All instances share it, and it is volatile so a value set on another thread is seen by the
     * next call; null means the local code runs.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public final SearchUserActivity$1 this$1;

    public SearchUserActivity$1$2(SearchUserActivity$1 this$1) {
        IncrementalChange change = $change;
        this.this$1 = this$1;
        if (change != null) {
            // init$args returns an array whose slot 0 is the argument array for init$body; that
            // slot is then set to this, so init$body runs against the new object.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1$2;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$1, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1$2;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
            return;
        }
        // The activity is reached as this$1.this$0; both access calls run here, after onSuccess
        // has added every kept user, so refresh sees the filtered list.
        SearchUserActivity.access$100(this$1.this$0).refresh(SearchUserActivity.access$000(this$1.this$0));
    }

    // Instant Run entry point for calling superclass methods by signature hash
    public static Object access$super(SearchUserActivity$1$2 o, String s, Object... os) {
        try {
            Object o1;
            // Only s.hashCode() is matched, never the string itself; an unmatched hash ends in
            // InstantReloadException naming s, its hash and this class.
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
                        // Primitive results are boxed because the method returns Object; void
                        // cases return null.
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
                            "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast performs no check, so checked exceptions leave access$super unwrapped.
        throw (T) thrown;
    }

    /**
     * Private instance wrappers are needed because access$super is static and cannot use super
     * itself.
     */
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
}
