/*
 * Passes percentage updates from an engine transfer to ChatVideoPlayerActivity's progressBar, and
 * keeps the activity in this$0. The progress entry reads the static $change first; when it is set,
 * the call and its boxed argument go there and the bar is not touched. Its constructors, the
 * access$super dispatcher and the private super$ helpers work as in ChatVideoPlayerActivity$1,
 * letting forwarded code build instances and call Object's own methods.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.ProgressCallback;

public class ChatVideoPlayerActivity$2 implements ProgressCallback {
    // Instant Run hook: when set, calls are redirected to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Activity whose progressBar receives each update; either constructor sets it.
     */
    public final ChatVideoPlayerActivity this$0;

    public ChatVideoPlayerActivity$2(ChatVideoPlayerActivity this$0) {
        // Read once into a local, so one call sees a single value of the volatile field.
        IncrementalChange change = $change;
        // Stored before dispatch, so the field holds the activity even when forwarded init code
        // runs.
        this.this$0 = this$0;
        if (change != null) {
            // null stands in for the instance in init$args; element 0 of the returned array
            // becomes the arguments for init$body after slot 0 is set to this.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$2;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void progress(int percent) {
        IncrementalChange change = $change;
        if (change != null) {
            // percent is boxed into an Integer because the dispatch argument array holds only
            // objects.
            change._access$dispatch("progress.(I)V", new Object[]{this, new Integer(percent)});
        } else {
            // percent is passed unchanged; setProgress limits the value to the bar's range, so 150
            // on a bar with max 100 shows as 100.
            this.this$0.progressBar.setProgress(percent);
        }
    }

    // Instant Run constructor selected by the signature hash passed in args[1].
    ChatVideoPlayerActivity$2(Object[] args, InstantReloadException e) {
        // The signature text sits in args[1], and only its hash is switched on.
        String signature = (String) args[1];
        ChatVideoPlayerActivity activity = null;
        switch (signature.hashCode()) {
            case -1971237040:
                // This branch reads the activity from args[2].
                activity = (ChatVideoPlayerActivity) args[2];
                break;
            // This branch leaves this$0 null.
            case -1968665286:
                break;
            default:
                // Any other hash fails, and the message holds the text, its hash and the class
                // name.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$2"));
        }
        this.this$0 = activity;
    }

    // Lets hot-swapped code invoke Object's methods on this instance.
    public static Object access$super(ChatVideoPlayerActivity$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Void helpers yield null; int and boolean results are wrapped, so one Object return
            // covers every case.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number is accepted for the timeout and widened to long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The exception escapes as is, including checked ones such as InterruptedException
            // from wait; the throw only ends this path.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the caller's throwable is
        // rethrown unwrapped even though no checked exception is declared.
        throw (T) thrown;
    }

    /**
     * Each helper invokes Object's implementation through super and skips any override in this
     * class.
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
