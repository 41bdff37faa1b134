/*
 * Receives the outcome of an engine call that yields an image file path, and hands the display of
 * that image to the UI thread. onSuccess wraps the path in a MessageAdapter$11$1 task and posts it
 * through runOnUiThread on the object that MessageAdapter.access$000 returns. The ImageView
 * captured at construction is therefore changed only on the UI thread, whichever thread delivers
 * the result. Outside patch forwarding, onError has no body, so a failed call leaves the view as
 * it was. Instant Run hooks mirror those of the sibling classes.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class MessageAdapter$11 implements EngineCallback<java.lang.String> {
    /**
     * Static and volatile so a newly installed patch reaches every instance on its next call; null
     * means the local bodies run.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    public final MessageAdapter this$0;

    /**
     * Target view for the image. The posted task reads it back through its this$1 reference.
     */
    public final  ImageView val$iv;

    public MessageAdapter$11(MessageAdapter this$0,  ImageView imageView) {
        // Read into a local once, so the same patch is used for the check and the dispatch.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        this.val$iv =  imageView;
        if (change != null) {
            // init$args gets an empty slot for the new object, the adapter, the view and an empty
            // array. Its first element, with slot 0 set to this, is passed on to init$body.
            final Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Landroid/widget/ImageView;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, imageView, new Object[0]});
            final Object[] initBody = (Object[]) initArgs[0];
            initBody[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Landroid/widget/ImageView;[Ljava/lang/Object;)V", initBody);
        } else {
        }
    }

    @Override()
    public void onSuccess(final String path) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, path});
        } else {
                // The task captures this callback together with the path. Decoding and view
                // updates all happen inside that task on the UI thread.
                MessageAdapter.access$000(this$0).runOnUiThread(new MessageAdapter$11$1(this, path));
        }
    }

    @Override()
    public void onError(ResponseError error) {
        IncrementalChange change = $change;
        // Only a patch can react to an error; without one this method returns at once.
        if (change != null) {
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, error});
        }
    }

    // Constructor used by Instant Run to re-run construction; picks the target by its signature hash.
    MessageAdapter$11(Object[] os, InstantReloadException e) {
        // os[1] selects the constructor, and os[2] and os[3] hold the adapter and the view for the
        // full form.
        String signature = (String) os[1];
        switch (signature.hashCode()) {
            // This signature sets both fields to null, and the following one copies them from os.
            case -1968665286:
                this.this$0 = null;
                this.val$iv = null;
                break;
            case 1692602726:
                this.this$0 = (MessageAdapter) os[2];
                this.val$iv = (ImageView) os[3];
                break;
            // Unknown signatures throw, quoting the signature and its hash.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11"));
        }
    }

    // Lets Instant Run patches reach the superclass methods by signature hash.
    public static Object access$super(MessageAdapter$11 o, String s, Object... os) {
        try {
            Object result;
            // The hash of the requested Object method signature picks the case, and os holds that
            // method's arguments.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Boxing lets the primitive result fit the Object return type.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable from a helper is rethrown as it is through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the throwable unchanged; the declared RuntimeException exists
        // only so callers can write throw.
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
