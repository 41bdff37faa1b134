/*
 * A timer task that, when run, passes zero to MainActivity.access$302 for the enclosing activity;
 * when the $change hook is set, run forwards to it instead. As a TimerTask, run executes on the
 * Timer's own thread, not the UI thread, so whatever access$302 changes is written from that
 * thread. access$super exposes TimerTask's cancel and scheduledExecutionTime to forwarded code,
 * alongside Object's methods.
 */
package com.pelvavia.engine.demo;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.TimerTask;

public class MainActivity$4 extends TimerTask {

    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MainActivity this$0;

    /**
     * super() sets up TimerTask state before this$0 is stored and the hook is checked. The
     * forwarded sequence is init$args with a null instance slot, then init$body with slot 0 set to
     * this.
     */
    public MainActivity$4(MainActivity this$0) {
        super();
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/MainActivity$4;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/MainActivity$4;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Each execution repeats the call with 0. On a repeating schedule, the value is set back to 0
     * every period, whatever it held in between.
     */
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            MainActivity.access$302(this.this$0, 0);
        }
    }

    // Lets a patched class reach the superclass implementations, selected by the hash of the method signature.
    public static Object access$super(MainActivity$4 target, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1929064749: {
                    // TimerTask returns the scheduled time of the most recent execution as a long,
                    // which is boxed into a Long here.
                    long scheduledExecutionTime = target.super$scheduledExecutionTime();
                    result = new Long(scheduledExecutionTime);
                    break;
                }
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
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 1887430149: {
                    // Per TimerTask, cancel returns true only if it stopped a scheduled execution;
                    // a second call returns false. The result is boxed into a Boolean.
                    boolean cancel = target.super$cancel();
                    result = new Boolean(cancel);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/pelvavia/engine/demo/MainActivity$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Reaches TimerTask's implementation directly, bypassing any hook, because super calls are
     * bound to the superclass.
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

    /**
     * Cancels through TimerTask itself; after this, the task's run is not scheduled again by its
     * Timer.
     */
    private boolean super$cancel() {
        return super.cancel();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
