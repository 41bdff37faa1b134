/*
 * Runs on the UI thread after a successful transfer to show the received picture. run decodes the
 * file at val$path at about the screen's size and puts it in the activity's image view, or sets
 * the default resource from access$000 when decoding gives null. It then dismisses the object from
 * access$200 if there is one. The activity is reached through the callback in this$1 and its
 * this$0. Like the other handlers, each method defers to the static $change hook when it is set.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Posted from the callback's onSuccess with the returned path. It runs on the UI thread, decodes
 * the file at val$path into the activity's image view, and falls back to a default resource.
 */
public class ShowBigImageActivity$2$1 implements Runnable {
    /**
     * Shared by every instance and read once per call into a local, so a hook installed mid-call
     * does not split a method between two bodies.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ShowBigImageActivity$2 this$1;
    /**
     * Final and captured at construction, so run always decodes the path that onSuccess received,
     * even if later callbacks arrive before this runnable executes.
     */
    public final String val$path;

    public ShowBigImageActivity$2$1(ShowBigImageActivity$2 callback, String path) {
        IncrementalChange change = $change;
        this.this$1 = callback;
        this.val$path = path;
        // Instant Run: let a patched class take over construction
        if (change != null) {
            // The path travels to init$args alongside the callback. Element 0 of the returned
            // array becomes the init$body argument list once slot 0 is set to this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, callback, path, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$1;"
                    + "Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        } else {
            // Starts empty; getMetrics fills it with the default display's size, and
            // decodeForScreen takes that as its target.
            DisplayMetrics metrics = new DisplayMetrics();
            this$1.this$0.getWindowManager()
                    .getDefaultDisplay().getMetrics(metrics);

            // null when the file cannot be decoded, and that null selects the default image below.
            // The bitmap is decoded at about the screen's size.
            Bitmap bmp = ShowBigImageActivity.decodeForScreen(val$path, metrics);
            // On a null bitmap access$102 is not called, so the loaded flag is written only when a
            // real picture is shown.
            if (bmp == null) {
                // default image resource
                this$1.this$0.image.setImageResource(ShowBigImageActivity.access$000(this$1.this$0));
            } else {
                // The decoded bitmap replaces whatever the view held before.
                this$1.this$0.image.setImageBitmap(bmp);
                // mark the picture as loaded
                ShowBigImageActivity.access$102(this$1.this$0, true);
            }

            // progress dialog
            if (ShowBigImageActivity.access$200(this$1.this$0) != null) {
                // Reached only after the null check above. The getter is read again here rather
                // than kept in a local.
                ShowBigImageActivity.access$200(this$1.this$0).dismiss();
            }
        }
    }

    /**
     * Either leaves both captured fields null or restores the callback from args[2] and the path
     * from args[3]. An unknown selector throws InstantReloadException.
     */
    ShowBigImageActivity$2$1(Object[] args, InstantReloadException exception) {
        String str = (String) args[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                this.val$path = null;
                break;
            case -1421481011:
                this.this$1 = (ShowBigImageActivity$2) args[2];
                this.val$path = (String) args[3];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$1"));
        }
    }

    /**
     * Same dispatch as the other handlers: the selector's hashCode picks a super$ helper, and
     * boxed or null results are returned.
     */
    public static Object access$super(ShowBigImageActivity$2$1 target, String str, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$2$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from finalize, wait or clone pass through unwrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws its argument as is; the RuntimeException return type exists only so the caller
        // can write throw.
        throw (T) thrown;
    }

    /**
     * These helpers expose Object's own behaviour to access$super by bypassing any redirection.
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
