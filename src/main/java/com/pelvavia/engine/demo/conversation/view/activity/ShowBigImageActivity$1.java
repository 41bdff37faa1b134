/*
 * Closes the image viewer when its view is clicked: onClick calls finish() on the
 * ShowBigImageActivity held in this$0. Each method first reads the static $change hook; while it
 * is null the class runs its own body, otherwise the call is handed to that IncrementalChange
 * object under a method-descriptor string. The constructor taking an Object[] and an
 * InstantReloadException, together with the static access$super, let the hook rebuild an instance
 * and reach the Object methods through the super$ helpers.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ShowBigImageActivity$1 implements View.OnClickListener {
    /**
     * Static and volatile, so one assignment redirects every instance at once. Each method copies
     * it into a local exactly once, so the null check and the dispatch use the same value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Assigned before the hook check in the constructor, so it holds the activity even when
     * construction is redirected.
     */
    public final ShowBigImageActivity this$0;

    public ShowBigImageActivity$1(ShowBigImageActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Instant Run: let a patched class take over construction
        if (change != null) {
            // init$args receives a null placeholder for the instance, the constructor arguments
            // and an empty array. Element 0 of the array it returns is reused as the argument list
            // for init$body, with slot 0 then filled by this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, activity, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$1;"
                    + "Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });
        } else {
            // With no hook installed, ending the activity is the whole effect of a click. The View
            // argument is never read.
            this$0.finish();
        }
    }

    /**
     * Picks a field setup by the hashCode of the selector string in args[1]. One case leaves
     * this$0 null; the other takes the activity from args[2]. Any other string raises
     * InstantReloadException, whose message names the string, its hash and this class.
     */
    ShowBigImageActivity$1(Object[] args, InstantReloadException exception) {
        String str = (String) args[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 898522179:
                this.this$0 = (ShowBigImageActivity) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$1"));
        }
    }

    /**
     * Maps a selector string, by its hashCode, to the matching super$ helper on target. Primitive
     * results come back boxed, void calls return null, and wait reads its timeout from args[0] as
     * any Number, converted with longValue.
     */
    public static Object access$super(ShowBigImageActivity$1 target, String str, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, checked or unchecked, leaves through rethrow$ as it was, without
            // being wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged whatever its
        // type. The declared RuntimeException return is never produced; it only lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, which gives access$super the
     * inherited behaviour even when this class's own methods are redirected.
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
