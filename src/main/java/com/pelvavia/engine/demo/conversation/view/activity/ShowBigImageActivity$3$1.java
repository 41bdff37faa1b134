/*
 * Updates the progress text on the UI thread. run sets the message of the object returned by
 * access$200 to val$text, followed directly by val$progress and a percent sign. The text and
 * number are captured at construction, so each posted instance shows the values of a single
 * report. The activity is reached through the callback in this$1 and its this$0. Calls defer to
 * the static $change hook when it is set.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ShowBigImageActivity$3$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ShowBigImageActivity$3 this$1;
    /**
     * Final like val$progress, so a runnable still waiting in the queue keeps the values of its
     * own report even if newer ones have been posted.
     */
    public final String val$text;
    /**
     * Shown as given: no clamping or formatting is applied before the percent sign is appended.
     */
    public final int val$progress;

    public ShowBigImageActivity$3$1(ShowBigImageActivity$3 callback, String message, int progress) {
        IncrementalChange change = $change;
        this.this$1 = callback;
        this.val$text = message;
        this.val$progress = progress;
        // Instant Run: let a patched class take over construction
        if (change != null) {
            // The int progress is boxed as an Integer to fit the Object[] passed to init$args.
            // Element 0 of the result becomes the init$body arguments with slot 0 set to this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3;Ljava/lang/String;I[Ljava/lang/Object;)Ljava/lang/Object;"
                    , new Object[] { null, callback, message, new Integer(progress), new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3$1"
                    + ";Lcom/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3;Ljava/lang/String;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // Without a hook, the else branch builds the message by plain concatenation. For val$text
        // "Receiving " and val$progress 42 it reads "Receiving 42%", so any spacing must come from
        // the text itself.
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        } else {
            // progress dialog
            ShowBigImageActivity.access$200(this$1.this$0).setMessage(val$text + val$progress + "%");
        }
    }

    /**
     * The selector hash in args[1] either zeroes all three fields or restores the callback, text
     * and progress from args[2] to args[4]. The progress is converted from any Number with
     * intValue.
     */
    ShowBigImageActivity$3$1(Object[] args, InstantReloadException exception) {
        String str = (String) args[1];
        switch (str.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                this.val$text = null;
                this.val$progress = 0;
                break;
            case 823202550:
                this.this$1 = (ShowBigImageActivity$3) args[2];
                this.val$text = (String) args[3];
                this.val$progress = ((Number) args[4]).intValue();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3$1"));
        }
    }

    /**
     * Dispatches a selector by its hashCode to the matching super$ helper, returning boxed
     * results, or null for finalize and wait.
     */
    public static Object access$super(ShowBigImageActivity$3$1 target, String str, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ShowBigImageActivity$3$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, including a checked exception from clone or wait, leaves through
            // rethrow$ unwrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the original throwable unchanged. The declared return type only lets the caller
        // write throw.
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's own version, giving access$super the inherited behaviour whatever
     * redirection is in place.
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
