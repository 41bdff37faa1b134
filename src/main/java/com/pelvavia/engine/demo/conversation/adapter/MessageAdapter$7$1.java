/*
 * Updates one message row's text view with the state of a media download, on the UI thread where
 * MessageAdapter$7 posts it. The captured percent picks one of three outcomes. Any value other
 * than 100 shows it as a percentage, for example 42 gives "42%". Exactly 100 shows the file's
 * duration, formatted by MessageAdapter.access$100 with a double-quote mark appended, when that
 * duration is non-zero, and hides the view when it is zero. The holder and message are read
 * through this$1, so the runnable sees that callback's captured row rather than anything passed to
 * run.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageAdapter$7$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * The progress callback that posted this runnable; it supplies the holder, the message and the
     * adapter.
     */
    public final MessageAdapter$7 this$1;
    /**
     * Fixed when the runnable is built, so a later progress report cannot change what an earlier
     * runnable shows.
     */
    public final int val$percent;

    public MessageAdapter$7$1(MessageAdapter$7 this$1, int percent) {
        IncrementalChange incrementalChange = $change;
        this.this$1 = this$1;
        // Both final fields are assigned before the dispatch check so they hold values on both
        // paths.
        this.val$percent = percent;
        if (incrementalChange != null) {
            // percent is boxed into an Integer because the dispatch arguments travel as Object[].
            Object[] objArr = (Object[]) ((Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, new Integer(percent), new Object[0]}))[0];
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7;I[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else if (this.val$percent != 100) {
            // The view is made visible before its text is set.
            this.this$1.val$holder.tv.setVisibility(View.VISIBLE);
            // Any value other than exactly 100 takes this branch, including negative values or
            // values above 100, and is shown as-is followed by "%".
            this.this$1.val$holder.tv.setText(this.val$percent + "%");
        } else if (this.this$1.val$message.getContent().getFile().getDuration() != 0.0d) {
            // The formatted duration replaces the percentage text in the same view. Here the text
            // is set before the view is made visible, the reverse of the branch above.
            this.this$1.val$holder.tv.setText(MessageAdapter.access$100(this.this$1.this$0, this.this$1.val$message.getContent().getFile().getDuration()) + "\"");
            this.this$1.val$holder.tv.setVisibility(View.VISIBLE);
        } else {
            // GONE also gives up the view's layout space.
            this.this$1.val$holder.tv.setVisibility(View.GONE);
        }
    }

    // Instant Run constructor: picks the target constructor by the hash of its descriptor
    MessageAdapter$7$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                // In the empty-arguments case percent defaults to 0, which would take the
                // percentage branch if run.
                this.val$percent = 0;
                break;
            case 753638688:
                this.this$1 = (MessageAdapter$7) os[2];
                // os[3] arrives boxed, so it is read through Number.intValue.
                this.val$percent = ((Number) os[3]).intValue();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7$1"));
        }
    }

    /**
     * The hash of s selects which Object method to call on o; an unknown name throws
     * InstantReloadException.
     */
    public static Object access$super(MessageAdapter$7$1 o, String s, Object... os) {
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ passes checked exceptions through unchanged even though access$super
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This and the following helpers give access$super a way to call Object's implementations
     * directly.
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
