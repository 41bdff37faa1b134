/*
 * Opens a full-size image view when a message's image is clicked. onClick reads the file path and
 * remote URL from the message's content file, reaching the message through this$2.this$1. It
 * builds an Intent for ShowBigImageActivity_ with the object that MessageAdapter.access$000
 * returns, and adds the local path only if it names an existing file. The remote URL is added on
 * every click, and the same object then starts the activity. While $change is non-null,
 * construction and onClick go through its dispatch instead.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.demo.conversation.view.activity.ShowBigImageActivity_;

import java.io.File;

public class MessageAdapter$8$1$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * The enclosing listener; the message and adapter are reached through its this$1.
     */
    public final MessageAdapter$8$1 this$2;

    public MessageAdapter$8$1$1(MessageAdapter$8$1 this$2) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the dispatch check so the final field holds a value on both paths.
        this.this$2 = this$2;
        if (incrementalChange != null) {
            // element 0 of the returned array is the argument array passed to init$body once this
            // is put in its slot 0.
            Object[] objArr = (Object[]) ((Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$2, new Object[0]}))[0];
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1;[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            // Returning here keeps the local body from running after the replacement has handled
            // the click.
            return;
        }
        // The local path and the remote URL come from the same file object of the message content.
        String localFullSizePath = this.this$2.this$1.val$message.getContent().getFile().getFilePath();
        String fullRemoteUrl = this.this$2.this$1.val$message.getContent().getFile().getUrl();
        // The object from access$000 serves as the Intent's context here and also starts the
        // activity below.
        Intent intent = new Intent(MessageAdapter.access$000(this.this$2.this$1.this$0), ShowBigImageActivity_.class);
        // The null test comes before new File, which throws NullPointerException for a null path.
        if (localFullSizePath != null) {
            File file = new File(localFullSizePath);
            // A path whose file no longer exists is left out, so the receiver only gets a local
            // path that existed at click time.
            if (file.exists()) {
                intent.putExtra("LOCALFULLSIZEPATH", localFullSizePath);
            }
        }
        // remotePath is put on every click, also when a local path was added and also when the URL
        // is null.
        intent.putExtra("remotePath", fullRemoteUrl);
        MessageAdapter.access$000(this.this$2.this$1.this$0).startActivity(intent);
    }

    // Instant Run constructor: picks the target constructor by the hash of its descriptor
    MessageAdapter$8$1$1(Object[] os, InstantReloadException e) {
        // os[1] names the constructor and os[2] holds the enclosing listener; an unknown name
        // throws InstantReloadException.
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$2 = null;
                break;
            case 569878723:
                this.this$2 = (MessageAdapter$8$1) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1$1"));
        }
    }

    /**
     * The hash of s picks one Object method to run on o, with os[0] as its argument for wait and
     * equals.
     */
    public static Object access$super(MessageAdapter$8$1$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$8$1$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ passes any Throwable on unwrapped, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let access$super call Object's own methods, bypassing any override.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
