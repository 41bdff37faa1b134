/*
 * Runs on the UI thread once per tick of a message's upload timer and updates one chat row from
 * the JSON extra of that message. If the status equals MessageStatus.FAIL, it hides the progress
 * views, shows the status icon, shows a toast and stops the timer. Otherwise the row shows the
 * percentage from "progress" until it reaches 100; the extra is then marked SUCCESS, the row
 * switches to its finished look and the timer stops. The message, holder and timer all come
 * through this$1, the TimerTask that posted this runnable.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.JsonObject;
import com.pelvavia.engine.demo.R;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.conversation.entity.MessageStatus;

public class MessageAdapter$4$1 implements Runnable {
    /**
     * One shared value for all instances, read once per call into a local. Volatile makes a change
     * installed on another thread visible here.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    final public MessageAdapter$4 this$1;

    public MessageAdapter$4$1(MessageAdapter$4 parent) {
        IncrementalChange change = $change;
        // Only the parent task is kept, and every other value is read through it at run time. Each
        // run therefore sees the message's extra as it is at that moment.
        this.this$1 = parent;
        if (change != null) {
            // A reloaded version of this class supplies the constructor body
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, parent, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // A reloaded run replaces the whole body, and the return keeps the code below from also
        // running.
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The status is read again on every tick, so a FAIL written into the extra elsewhere is
        // seen on the next tick even after progress has been shown.
        if (this$1.val$message.getContent().getExtra().get("status").getAsInt() == MessageStatus.FAIL.getValue()) {
            this$1.val$holder.pb.setVisibility(View.GONE);
            this$1.val$holder.tv.setVisibility(View.GONE);
            this$1.val$holder.staus_iv.setVisibility(View.VISIBLE);
            // Joins the send_fail and connect_failuer_toast strings with no separator. Both are
            // looked up through the object MessageAdapter.access$000 returns for the adapter.
            String notification = MessageAdapter.access$000(this$1.this$0).getString(R.string.send_fail)
                    + MessageAdapter.access$000(this$1.this$0).getString(R.string.connect_failuer_toast);
            Utils.showShortToast(MessageAdapter.access$000(this$1.this$0), notification);
            // Cancelling the timer stops further ticks, but a runnable that is already posted can
            // still run once more.
            this$1.val$timer.cancel();
        } else {
            // Both views are made visible on every tick that is not FAIL, before any progress
            // value is known.
            this$1.val$holder.pb.setVisibility(View.VISIBLE);
            this$1.val$holder.tv.setVisibility(View.VISIBLE);
            // Until the extra has "progress", the row shows the bar and whatever text tv already
            // holds.
            if (this$1.val$message.getContent().getExtra() != null && this$1.val$message.getContent().getExtra().has("progress")) {

                int progress = this$1.val$message.getContent().getExtra().get("progress").getAsInt();
                // For example, a progress of 42 shows "42%" and the timer keeps running.
                this$1.val$holder.tv.setText(progress + "%");
                // Only a value of exactly 100 finishes. The SUCCESS status is written into the
                // message's own extra, so later reads of this message, including the next tick,
                // see it.
                if (progress == 100) {
                    JsonObject extra = this$1.val$message.getContent().getExtra();
                    extra.addProperty("status", MessageStatus.SUCCESS.getValue());
                    this$1.val$holder.pb.setVisibility(View.GONE);
                    // getView always sets staus_iv (chat_row_message has it); the null check is only defensive.
                    if (this$1.val$holder.staus_iv != null) {
                        this$1.val$holder.staus_iv.setVisibility(View.GONE);
                    }
                    // A nonzero duration replaces the percentage with the text
                    // MessageAdapter.access$100 returns for that duration, followed by a double
                    // quote. A duration of 0 hides the text, so the row ends with no label.
                    if (this$1.val$message.getContent().getFile().getDuration() != 0) {
                        this$1.val$holder.tv.setText(MessageAdapter.access$100(this$1.this$0, this$1.val$message.getContent().getFile().getDuration()) + "\"");
                        this$1.val$holder.tv.setVisibility(View.VISIBLE);
                    } else {
                        this$1.val$holder.tv.setVisibility(View.GONE);
                    }
                    // The timer is cancelled on both ending paths, here on success and above on
                    // FAIL, and no other branch stops it.
                    this$1.val$timer.cancel();
                }
            }
        }
    }

    // Lets reloaded code call the superclass methods of this class
    public static Object access$super(MessageAdapter$4$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Routing uses the name's hash code. An unlisted hash throws InstantReloadException
            // that names the method, its hash and this class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Failures from the super calls and from the default case are passed on unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * The erased cast throws the original Throwable, checked or not. The RuntimeException return
     * type only allows throw rethrow$(...) at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method makes a super call that static access$super cannot make directly.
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
