/*
 * Runs on the UI thread after a failed transfer. run dismisses the object returned by access$200
 * and shows the default image resource from access$000 in the activity's image view. It reaches
 * the activity through this$1.this$0. When the static $change hook is set, every call is handed to
 * it instead, and the Object[]-taking constructor and access$super exist to serve that hook.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ShowBigImageActivity$2$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The callback that posted this runnable. Its this$0 gives the activity whose views are
     * changed.
     */
    public final ShowBigImageActivity$2 this$1;

    public ShowBigImageActivity$2$2(ShowBigImageActivity$2 callback) {
        IncrementalChange change = $change;
        this.this$1 = callback;
        // Instant Run: let a patched class take over construction
        if (change != null) {
            // Only the callback is passed as a real argument. Element 0 of the returned array
            // becomes the init$body arguments with slot 0 set to this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, callback, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$2;"
                    + "Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        } else {
            // progress dialog, then the default image resource
            ShowBigImageActivity.access$200(this$1.this$0).dismiss();
            // The dialog is dismissed before the placeholder is set. The flag that access$102
            // writes on success is left as it was, so a failure never marks the picture as loaded.
            this$1.this$0.image.setImageResource(ShowBigImageActivity.access$000(this$1.this$0));
        }
    }

    /**
     * The selector hash in args[1] picks between a null callback and the one in args[2]. Any other
     * hash throws InstantReloadException naming the string and this class.
     */
    ShowBigImageActivity$2$2(Object[] args, InstantReloadException exception) {
        String str = (String) args[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                break;
            case -386980220:
                this.this$1 = (ShowBigImageActivity$2) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$2"));
        }
    }

    /**
     * Routes a selector by its hashCode to the matching super$ helper, boxing int and boolean
     * results and returning null for void calls.
     */
    public static Object access$super(ShowBigImageActivity$2$2 target, String str, Object... args) {
        try {
            Object result;
            switch (str.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable from a helper escapes through rethrow$ without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown from a method that does not
        // declare it.
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's version directly, so access$super sees inherited behaviour
     * regardless of redirection.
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
