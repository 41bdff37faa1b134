/*
 * Receives download progress for a message row and moves each report onto the UI thread.
 * progress(percent) builds a MessageAdapter$7$1 runnable carrying the value and passes it to
 * runOnUiThread on the object that MessageAdapter.access$000 returns for this$0. The runnable then
 * reads val$holder and val$message from this callback to update the row's text view. So the holder
 * and message captured here decide which row and which file duration the updates use. While
 * $change is non-null, construction and progress are routed through its dispatch instead.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.ProgressCallback;

public class MessageAdapter$7 implements ProgressCallback {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * The adapter; used only to get the object that posts runnables to the UI thread.
     */
    public final MessageAdapter this$0;
    /**
     * The row whose text view the posted runnables update; it stays bound to this callback for
     * every report.
     */
    public final MessageAdapter.ViewHolder val$holder;
    /**
     * The message whose file duration the runnable shows once the value reaches 100.
     */
    public final ChatMessage val$message;

    public MessageAdapter$7(MessageAdapter this$0, MessageAdapter.ViewHolder holder, ChatMessage message) {
        // $change is read once so the assignment path and the null test agree even if the volatile
        // field changes.
        IncrementalChange incrementalChange = $change;
        // Fields are set before the dispatch check so the final fields are assigned whichever path
        // runs.
        this.this$0 = this$0;
        this.val$holder = holder;
        this.val$message = message;
        if (incrementalChange != null) {
            // init$args is given the constructor arguments and returns an array whose element 0 is
            // the argument array; the next line places this in its slot 0 for init$body.
            Object[] objArr = (Object[]) ((Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, holder, message, new Object[0]}))[0];
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V", objArr);
        }
    }

    public void progress(int percent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With a replacement installed the percent is boxed and no runnable is posted here.
            incrementalChange._access$dispatch("progress.(I)V", new Object[]{this, new Integer(percent)});
        } else {
            // One runnable is created per call, each holding its own percent; reports are not
            // merged, so the last one run decides what the view shows.
            MessageAdapter.access$000(this.this$0).runOnUiThread(new MessageAdapter$7$1(this, percent));
        }
    }

    // Instant Run constructor: picks the target constructor by the hash of its descriptor
    MessageAdapter$7(Object[] os, InstantReloadException e) {
        // os[2] to os[4] hold the adapter, holder and message in the public constructor's order;
        // the other case leaves all fields null.
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$holder = null;
                this.val$message = null;
                break;
            case -1116720118:
                this.this$0 = (MessageAdapter) os[2];
                this.val$holder = (MessageAdapter.ViewHolder) os[3];
                this.val$message = (ChatMessage) os[4];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7"));
        }
    }

    /**
     * Dispatches by the hash of s to one super$ helper; os[0] supplies the wait timeout or equals
     * argument, and primitive results are boxed.
     */
    public static Object access$super(MessageAdapter$7 o, String s, Object... os) {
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$7"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked exception thrown by finalize, wait or clone leave this
            // method without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable object unchanged; the declared RuntimeException
        // return only allows throw rethrow$(...) at the call site.
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's version directly, skipping overrides, so access$super reaches
     * inherited behaviour.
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
