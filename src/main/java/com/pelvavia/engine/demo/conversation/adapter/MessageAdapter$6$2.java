/*
 * Reports download progress for the video-message click handler in MessageAdapter$6, which passes
 * a new instance as the second callback to its content's download call. Each progress(percent)
 * call wraps the value in a MessageAdapter$6$2$1 runnable and hands it to runOnUiThread on the
 * object that MessageAdapter.access$000 returns for the adapter, reached through this$1.this$0.
 * While the static $change field is non-null, the constructor and progress forward to it instead
 * of running their own bodies.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.ProgressCallback;

public class MessageAdapter$6$2 implements ProgressCallback {
    /**
     * Shared by all instances; when set, its _access$dispatch receives a method descriptor plus an
     * Object[] whose first slot is the instance, and the local body is skipped.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * The listener that created this callback; progress only uses it to reach the enclosing
     * adapter.
     */
    public final MessageAdapter$6 this$1;

    public MessageAdapter$6$2(MessageAdapter$6 this$1) {
        // Read once into a local so the null test and both dispatch calls see the same value even
        // if the volatile field is replaced meanwhile.
        IncrementalChange incrementalChange = $change;
        this.this$1 = this$1;
        if (incrementalChange != null) {
            // init$args returns an array whose element 0 is itself the argument array; its slot 0
            // is set to this on the next line before init$body runs.
            Object[] objArr = (Object[]) ((Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6$2;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, new Object[0]}))[0];
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6$2;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6;[Ljava/lang/Object;)V", objArr);
        }
    }

    public void progress(int percent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("progress.(I)V", new Object[]{this, new Integer(percent)});
        } else {
            // percent is copied into each runnable, so every call posts its own value; nothing
            // here drops or merges calls that arrive close together.
            MessageAdapter.access$000(this.this$1.this$0).runOnUiThread(new MessageAdapter$6$2$1(this, percent));
        }
    }

    // Instant Run constructor: picks the target constructor by the hash of its descriptor
    MessageAdapter$6$2(Object[] os, InstantReloadException e) {
        // os[1] names the constructor to run and os[2] onward hold its arguments; a name matching
        // neither case throws InstantReloadException.
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                break;
            case -196610524:
                this.this$1 = (MessageAdapter$6) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6$2"));
        }
    }

    /**
     * The hash of s picks one super$ helper; os[0] carries the wait timeout or the equals
     * argument, int and boolean results come back boxed, and void helpers yield null.
     */
    public static Object access$super(MessageAdapter$6$2 o, String s, Object... os) {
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions from finalize, wait or clone leave unwrapped
            // although this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly, so access$super reaches inherited
     * behaviour rather than any override.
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
