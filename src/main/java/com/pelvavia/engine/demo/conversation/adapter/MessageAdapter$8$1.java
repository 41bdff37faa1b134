/*
 * Runs on the UI thread after a file download succeeds. It hides the row's progress bar and
 * percentage text, decodes the downloaded file into a bitmap, shows the bitmap in the image view
 * and makes that view clickable. The callback in MessageAdapter$8 builds it with the file path and
 * posts it, so both fields are set once and only read here. When the shared static $change is set,
 * run hands itself to $change and none of the view work happens. access$super and the super$
 * helpers reach Object's own methods for that path.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageAdapter$8$1 implements Runnable {
    /**
     * Shared by every instance and read once per call into a local, so the null check and the
     * dispatch see the same value.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageAdapter$8 this$1;
    public final String val$filePath;

    public MessageAdapter$8$1(MessageAdapter$8 callback, String filePath) {
        this.this$1 = callback;
        this.val$filePath = filePath;
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // GONE makes the progress bar and text give up their layout space.
        this.this$1.val$holder.pb.setVisibility(View.GONE);
        this.this$1.val$holder.tv.setVisibility(View.GONE);
        // decodeFile returns null when the file is missing or is not a decodable image. That null
        // goes to setImageBitmap, which leaves the image view without a bitmap, and the view is
        // still made clickable.
        Bitmap bmp = BitmapFactory.decodeFile(this.val$filePath);
        this.this$1.val$holder.iv.setImageBitmap(bmp);
        this.this$1.val$holder.iv.setClickable(true);
        // The listener receives this runnable, which is the only link it is given to the holder
        // and the file path.
        this.this$1.val$holder.iv.setOnClickListener(new MessageAdapter$8$1$1(this));
    }

    // Lets patched code call Object's methods, chosen by the hash of the method signature.
    public static Object access$super(MessageAdapter$8$1 target, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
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
                case 1403628309:
                    result = Integer.valueOf(target.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged rather than wrapped, including the
            // InstantReloadException from the default branch.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
