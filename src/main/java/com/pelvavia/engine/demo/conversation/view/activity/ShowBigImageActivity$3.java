/*
 * Reports download progress for ShowBigImageActivity: each progress(int) call reads a string
 * resource from the outer activity and posts a ShowBigImageActivity$3$1 runnable carrying that
 * text and the value to the activity's UI thread. The first constructor and progress both check
 * the shared static $change first. When it is set, they hand the call to its _access$dispatch with
 * a signature string and boxed arguments instead of running their own code. access$super and the
 * private super$ helpers let that dispatcher reach this instance's Object methods by signature,
 * and the second constructor builds an instance from a signature hash.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.demo.R;

// Progress callback for the big image download; the message is updated on the UI thread
public class ShowBigImageActivity$3 implements ProgressCallback {
    /**
     * When non-null, calls are forwarded through this object and the local method bodies are
     * skipped.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The outer activity whose resources and runOnUiThread are used by progress.
     */
    public final ShowBigImageActivity this$0;

    public ShowBigImageActivity$3(ShowBigImageActivity this$0) {
        IncrementalChange incrementalChange = $change;
        // This is assigned before $change is consulted, so the outer reference is set even when
        // the dispatched init$body runs.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Element 0 of the init$args result is the argument array for init$body, and its first
            // slot is overwritten with this instance.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void progress(int progress) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The int is boxed for the Object[] argument list, and the return keeps the local body
            // from also running.
            incrementalChange._access$dispatch("progress.(I)V", new Object[] { this, new Integer(progress) });
            return;
        }
        // The lookup runs on the caller's thread; only the runnable built next is queued for the
        // UI thread.
        String text = this$0.getResources().getString(R.string.download_image_progress);
        this$0.runOnUiThread(new ShowBigImageActivity$3$1(this, text, progress));
    }

    // Constructor selected by Instant Run through the hash of the constructor signature in args[1]
    ShowBigImageActivity$3(Object[] args, InstantReloadException e) {
        String signature = (String) args[1];
        // Only two hashes are accepted: the first leaves this$0 null and the second takes the
        // activity from args[2]. Any other signature throws.
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -159315899:
                this.this$0 = (ShowBigImageActivity) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3"));
        }
    }

    /**
     * Maps a signature's hash to the matching super$ helper. Primitive results are boxed and void
     * calls yield null, while an unknown hash throws InstantReloadException.
     */
    public static Object access$super(ShowBigImageActivity$3 target, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number in args[0] is accepted and narrowed with longValue(), so an
                    // Integer timeout works too.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The result of rethrow$ is thrown only to satisfy the compiler, since rethrow$ never
            // returns normally. Checked exceptions such as CloneNotSupportedException therefore
            // leave unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure this cast is never checked at runtime, so the original throwable
        // propagates as is without a ClassCastException.
        throw (T) thrown;
    }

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
