/*
 * Drives a chat row's upload display from a java.util.Timer. Each scheduled run hands the work to
 * the UI thread by posting a new MessageAdapter$4$1, which reads the message's extra, updates the
 * holder's views, and cancels the timer when the upload fails or reaches 100 percent. The task
 * carries the message, holder and timer it was built with, plus the enclosing adapter, and the
 * runnable reaches all of them through this task. $change lets a reloaded version take over the
 * constructor and run, and access$super exposes the inherited TimerTask and Object methods to such
 * code.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;

import java.util.Timer;
import java.util.TimerTask;

public class MessageAdapter$4 extends TimerTask {
    /**
     * Static and volatile, so a change installed on any thread applies to every task's next tick.
     * Each method reads it once into a local.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The message, holder and timer are fixed at construction. getView cancels the holder's timer
     * when the row is rebound, so ticks stop then; only a runnable already posted may still update
     * this holder.
     */
    final public com.pelvavia.engine.chat.message.ChatMessage val$message;
    final public com.pelvavia.engine.demo.conversation.adapter.MessageAdapter.ViewHolder val$holder;
    final public Timer val$timer;
    /**
     * Used to reach the object MessageAdapter.access$000 returns, whose runOnUiThread queues each
     * tick's runnable and whose strings the runnable reads.
     */
    final public MessageAdapter this$0;

    /**
     * All four values are stored as given before the reload check, so a reloaded constructor body
     * finds them set. Nothing here checks for null; a null message or holder fails only when the
     * posted runnable uses it.
     */
    public MessageAdapter$4(MessageAdapter adapter, ChatMessage message, MessageAdapter.ViewHolder holder, Timer timer) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        val$message = message;
        val$holder = holder;
        val$timer = timer;
        if (change != null) {
            // A reloaded version of this class supplies the constructor body
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Ljava/util/Timer;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, message, holder, timer, new Object[0]});
            // init$args returns, as its first element, the argument array for init$body. Its slot
            // 0 was null because this could not be passed yet, so it is filled in before the body
            // call.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$ViewHolder;Ljava/util/Timer;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Timer threads must not touch views, so each tick posts a fresh runnable to the UI thread.
     * Ticks continue until that runnable cancels val$timer, or getView cancels it when the row is
     * rebound.
     */
    @Override
    public void run() {
        // Runs on the timer's thread. Only the posting happens here, so no view is touched off the
        // UI thread.
        IncrementalChange change = $change;
        if (change != null)
            change._access$dispatch("run.()V", new Object[]{this});
        
        else
            MessageAdapter.access$000(this$0).runOnUiThread(new MessageAdapter$4$1(this));
    }

    // Lets reloaded code call the superclass methods of this class
    public static Object access$super(MessageAdapter$4 instance, String methodName, Object... args) {
        try {
            Object result;
            // Besides the Object methods, the table covers scheduledExecutionTime and cancel
            // inherited from TimerTask, so reloaded code can still call them on this task.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1929064749:
                    {
                        long scheduledExecutionTime = instance.super$scheduledExecutionTime();
                        result = new Long(scheduledExecutionTime);
                        break;
                    }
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
                case 1887430149:
                    {
                        // TimerTask.cancel stops only this task, not val$timer. The returned
                        // boolean is boxed for the Object result.
                        boolean cancel = instance.super$cancel();
                        result = new Boolean(cancel);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including InstantReloadException from the default case, is passed on
            // unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked, erased cast lets checked exceptions through undeclared. The return type only
     * permits throw rethrow$(...) in the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Returns the scheduled time TimerTask records for this task's most recent run.
     */
    private long super$scheduledExecutionTime() {
        return super.scheduledExecutionTime();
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

    private boolean super$cancel() {
        return super.cancel();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
