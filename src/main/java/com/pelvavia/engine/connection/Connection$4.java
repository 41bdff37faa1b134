/*
 * Hands a socket close event straight to the owning Connection. `call` passes its whole argument
 * array to onSocketClosed on this$0, with no logging or checks of its own, so what happens on
 * close is decided there. If the static $change is set, `call` forwards this and args to it
 * instead. access$super and the private super$ helpers let that replacement invoke Object methods
 * on this instance.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.socket.emitter.Emitter;

public class Connection$4 implements Emitter.Listener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Connection this$0;

    public Connection$4(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$4.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
        } else {
            // args reaches onSocketClosed unchanged, even when it is empty. Any exception thrown
            // there propagates back to whoever fired the event.
            this.this$0.onSocketClosed(args);
        }
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$4 o, String s, Object... os) {
        // Any Throwable raised by a helper or by the default case is caught and passed through
        // rethrow$. Checked exceptions therefore reach the caller without being wrapped.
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
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // A signature whose hash matches no case ends here. The message formats the
                // string, its hash via Integer.valueOf, and the slash-separated class path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
