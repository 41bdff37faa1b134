/*
 * Orders chat messages by ascending message id, as a Comparator that belongs to a MessageAdapter
 * instance. Each entry point first reads the static $change field. When an Instant Run patch is
 * installed there, the call is forwarded to it by its method signature string; otherwise the local
 * body runs. The access$super switch and the private super$ helpers let a patch reach the Object
 * methods of this instance. rethrow$ lets checked exceptions from those helpers pass through
 * access$super, which declares none.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;

import java.util.Comparator;

public class MessageAdapter$1 implements Comparator<ChatMessage> {
    /**
     * Null until a patch is installed. It is static so one patch serves every instance, and
     * volatile so each call sees the latest value without locking.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The owning adapter is assigned before the patch check, so a patched constructor body already
     * finds it set.
     */
    public final MessageAdapter this$0;

    public MessageAdapter$1(MessageAdapter this$0) {
        // Read once into a local, so both the null check and the dispatch below use the same patch
        // even if the field changes meanwhile.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            // init$args gets an empty slot for the new object, the adapter and an empty array.
            // Element 0 of its result becomes the argument array for init$body, once slot 0 has
            // been filled with this.
            final Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            final Object[] initBody = (Object[]) initArgs[0];
            initBody[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)V", initBody);
        } else {
        }
    }

    @Override()
    public int compare(ChatMessage lhs, ChatMessage rhs) {
        IncrementalChange change = $change;
        if (change != null) {
            // The patch answers with a boxed number; intValue unwraps it whatever Number subclass
            // it is.
            return ((Number) change._access$dispatch("compare.(Lcom/pelvavia/engine/chat/message/ChatMessage;Lcom/pelvavia/engine/chat/message/ChatMessage;)I",
                    new Object[]{this, lhs, rhs})).intValue();
        }
        // Example: ids 5 and 9 give -1, so the message with id 5 sorts first.
        return Long.compare(lhs.getMessageId(), rhs.getMessageId());
    }

    // Constructor used by Instant Run to re-run construction; picks the target by its signature hash.
    MessageAdapter$1(Object[] os, InstantReloadException e) {
        // os[1] holds the target constructor signature, and its arguments start at os[2].
        String signature = (String) os[1];
        switch (signature.hashCode()) {
            // Of the two accepted signatures, this one leaves the owning adapter null, and the
            // next one takes it from os[2].
            case -1968665286:
                this.this$0 = null;
                break;
            case -1322146141:
                this.this$0 = (MessageAdapter) os[2];
                break;
            // An unrecognised signature fails at once, naming the signature, its hash and this
            // class.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$1"));
        }
    }

    // Lets Instant Run patches reach the superclass methods by signature hash.
    public static Object access$super(MessageAdapter$1 o, String s, Object... os) {
        try {
            Object result;
            // Each case matches the hash of one Object method signature. os carries that method's
            // arguments, for example the timeout at os[0] for wait.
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
                        // Primitive results are boxed because access$super returns Object.
                        int hashCode = o.super$hashCode();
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables from finalize, wait or clone reach here and are passed on
            // unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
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
