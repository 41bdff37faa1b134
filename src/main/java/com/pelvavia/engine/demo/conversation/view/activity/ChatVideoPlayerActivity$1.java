/*
 * Receives the outcome of a text-valued engine operation for ChatVideoPlayerActivity, and keeps
 * the activity in this$0 so both callbacks can reach it. On success it hands a nested runnable,
 * built with this callback, to the activity's UI thread. On failure it logs the error and removes
 * the file at the activity's localFilePath. Every public entry first reads the static $change;
 * when it is set, the call goes there with the same arguments and the local body is skipped. The
 * other static and private members let forwarded code rebuild an instance and reach Object's own
 * methods.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import java.io.File;

public class ChatVideoPlayerActivity$1 implements EngineCallback<String> {
    // Instant Run hook: when set, calls are redirected to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Enclosing activity; it is final, so whichever constructor runs sets it exactly once.
     */
    public final ChatVideoPlayerActivity this$0;

    public ChatVideoPlayerActivity$1(ChatVideoPlayerActivity this$0) {
        // $change is read once into a local, so one call sees a single value of the volatile
        // field.
        IncrementalChange change = $change;
        // The activity is stored before any dispatch, so the field is set even when forwarded init
        // code takes over.
        this.this$0 = this$0;
        if (change != null) {
            // init$args is given null where the instance goes; element 0 of its result becomes the
            // argument array for init$body once slot 0 is filled with this.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onSuccess(String filePath) {
        IncrementalChange change = $change;
        if (change != null) {
            // The path string is forwarded as is, and the local branch below does not run.
            change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, filePath});
        } else {
            // The download calls back on its own thread: the views are changed on the UI thread.
            this.this$0.runOnUiThread(new ChatVideoPlayerActivity$1$1(this));
        }
    }

    @Override
    public void onError(ResponseError errorData) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, errorData});
        } else {
            // errorData is joined by string concatenation, so a null error logs as the text null
            // and does not throw.
            Log.e("###", "offline file transfer error:" + errorData);
            // The path is read from the activity when the failure arrives; a null localFilePath
            // would make the File constructor throw NullPointerException.
            File file = new File(this.this$0.localFilePath);
            if (file.exists()) {
                // Only an existing file is deleted, and the boolean result of delete is not used.
                file.delete();
            }

        }
    }

    // Instant Run constructor selected by the signature hash passed in args[1].
    ChatVideoPlayerActivity$1(Object[] args, InstantReloadException e) {
        // args[1] carries the signature text, and its hash picks the branch.
        String signature = (String) args[1];
        ChatVideoPlayerActivity activity = null;
        switch (signature.hashCode()) {
            // This branch leaves activity null, so this$0 ends up null.
            case -1968665286:
                break;
            case 1115812081:
                // This branch takes the activity from args[2], the slot after the signature.
                activity = (ChatVideoPlayerActivity) args[2];
                break;
            default:
                // An unknown signature fails with a message that names the text, its hash and this
                // class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$1"));
        }
        this.this$0 = activity;
    }

    // Lets hot-swapped code invoke Object's methods on this instance.
    public static Object access$super(ChatVideoPlayerActivity$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the matching private super$ helper; void methods yield null and
            // primitive results are boxed, so a single Object can be returned.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed, and casting to Number accepts any numeric wrapper
                    // before it is widened to long.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatVideoPlayerActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original object unchanged, checked exceptions included, so the
            // throw keyword only marks this path as ending.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves without wrapping even
        // though no checked exception is declared.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version through super and skips any override, so
     * access$super can reach it.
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
