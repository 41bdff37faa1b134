/*
 * Handles a click on a video message row. The four captured values (adapter, video content, row
 * holder, message) are stored in final fields when the listener is built. On each click it shows a
 * short toast through Utils, using the object that MessageAdapter.access$000 returns, then calls
 * download on the captured content with a fresh MessageAdapter$6$1 and a fresh MessageAdapter$6$2.
 * The second of these forwards progress to the UI thread and reaches the adapter back through this
 * listener's this$0. While $change is non-null, construction and onClick go through its dispatch
 * instead.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageVideoContent;
import com.pelvavia.engine.demo.common.utils.Utils;

public class MessageAdapter$6 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Read by the progress callback created in onClick to get back to the adapter.
     */
    public final MessageAdapter this$0;
    public final MessageAdapter.ViewHolder val$holder;
    public final ChatMessage val$message;
    /**
     * The video content whose download is started on every click.
     */
    public final ChatMessageVideoContent val$content;

    /**
     * The parameter order here (adapter, content, holder, message) differs from the field order.
     * The init$args descriptor and the os[2..5] slots in the constructor below follow this
     * parameter order, so a change must keep all three in step.
     */
    public MessageAdapter$6(MessageAdapter this$0, ChatMessageVideoContent content, MessageAdapter.ViewHolder holder, ChatMessage message) {
        IncrementalChange incrementalChange = $change;
        // All four final fields are set before the dispatch test so they hold values on both
        // paths.
        this.this$0 = this$0;
        this.val$content = content;
        this.val$holder = holder;
        this.val$message = message;
        if (incrementalChange != null) {
            // Slot 0 of the argument array starts as null because no instance exists yet; the next
            // line puts this there before init$body runs.
            Object[] objArr = (Object[]) ((Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessageVideoContent;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, content, holder, message, new Object[0]}))[0];
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessageVideoContent;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // The toast is shown before download is called, so it appears on every click whatever
            // the download does afterwards.
            Utils.showShortToast(MessageAdapter.access$000(this.this$0), "播放视频");
            // Each click builds new callback objects and calls download again; this listener keeps
            // no record of an earlier or running download.
            this.val$content.download(new MessageAdapter$6$1(this), new MessageAdapter$6$2(this));
        }
    }

    // Instant Run constructor: picks the target constructor by the hash of its descriptor
    MessageAdapter$6(Object[] os, InstantReloadException e) {
        // In the full-argument case, os[2] to os[5] are cast in the public constructor's parameter
        // order; the other case leaves every field null.
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$content = null;
                this.val$holder = null;
                this.val$message = null;
                break;
            case 186826089:
                this.this$0 = (MessageAdapter) os[2];
                this.val$content = (ChatMessageVideoContent) os[3];
                this.val$holder = (MessageAdapter.ViewHolder) os[4];
                this.val$message = (ChatMessage) os[5];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6"));
        }
    }

    /**
     * Same routing as the other listeners: the hash of s picks an Object method, os[0] holds its
     * argument, primitives are boxed and void calls return null.
     */
    public static Object access$super(MessageAdapter$6 o, String s, Object... os) {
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$6"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast means the original throwable object propagates; the RuntimeException
        // return type only lets the caller write it as a throw.
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's versions and bypass overrides so access$super can reach
     * them.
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
