/*
 * Logs a transport event at verbose level. The arguments are turned into text by
 * Connection.access$100, using the owning Connection held in this$0. `call` has no other effect.
 * When the static $change is set, `call` forwards this and the argument array there instead.
 * access$super routes Object methods for that replacement through the private super$ helpers.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.utils.LogUtils;

import io.socket.emitter.Emitter;

public class Connection$2 implements Emitter.Listener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Connection this$0;

    public Connection$2(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$2.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
        } else {
            // access$100 receives the raw args array, so it decides how null or empty arguments
            // are rendered. The string is concatenated before LogUtils.verbose is called, so it is
            // built even when verbose output is not shown.
            LogUtils.verbose(Connection.access$000(), "Socket Transport [msg=" + Connection.access$100(this.this$0, args) + "]");
        }
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$2 o, String s, Object... os) {
        try {
            Object o1;
            // The dispatch compares only the hash of the signature string. Each known hash runs
            // one super$ helper: void helpers yield null, and int and boolean results are boxed.
            // An unmatched hash throws InstantReloadException naming the string, its hash and this
            // class.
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
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable such as CloneNotSupportedException leave
     * access$super without being declared. The RuntimeException return type lets the caller write
     * `throw`, so the catch block needs no return value.
     */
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
