/*
 * Receives the outcome of a file transfer from the engine as an EngineCallback<String> and moves
 * the UI work onto the activity's main thread. onSuccess logs the path and posts a
 * ShowBigImageActivity$2$1 that holds it; onError logs the ResponseError and posts a
 * ShowBigImageActivity$2$2. Both runnables reach the activity through this callback's this$0, so
 * the callback must be built with the activity it updates. Every method defers to the static
 * $change hook when it is set.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class ShowBigImageActivity$2 implements EngineCallback<String> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Final and set before the hook check. Both posted runnables read the activity from here.
     */
    public final ShowBigImageActivity this$0;

    public ShowBigImageActivity$2(ShowBigImageActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        // Instant Run: let a patched class take over construction
        if (change != null) {
            // Passes the activity with a null instance placeholder. The returned element 0 is
            // reused for init$body after slot 0 is set to this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, activity, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onSuccess(final String path) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[] { this, path });
        } else {
            // The path is logged before any UI work, so it is recorded even when decoding later
            // falls back to the default image.
            LogUtils.i(path);
            // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
            // posts it there, so the view changes never happen on the calling thread. The runnable
            // captures this callback and the path.
            this$0.runOnUiThread(new ShowBigImageActivity$2$1(this, path));
        }
    }

    @Override
    public void onError(ResponseError responseError) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[] { this, responseError });
        } else {
            // String concatenation turns the error into text, so a null responseError prints as
            // "null" instead of failing.
            Log.e("###", "offline file transfer error:" + responseError);
            // Only this callback is captured. The failure runnable ignores the error details and
            // shows the default image.
            this$0.runOnUiThread(new ShowBigImageActivity$2$2(this));
        }
    }

    /**
     * Depending on the selector hash in args[1], this$0 is left null or taken from args[2]. Other
     * selectors throw InstantReloadException.
     */
    ShowBigImageActivity$2(Object[] args, InstantReloadException exception) {
        String str = (String) args[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 369603140:
                this.this$0 = (ShowBigImageActivity) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2"));
        }
    }

    /**
     * Looks up the selector by hashCode and calls the matching super$ helper, boxing primitive
     * results and returning null for void ones.
     */
    public static Object access$super(ShowBigImageActivity$2 target, String str, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast means the throwable's real type is thrown, and the return value is
        // never produced.
        throw (T) thrown;
    }

    /**
     * These helpers call Object's implementations directly so access$super can reach them.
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
