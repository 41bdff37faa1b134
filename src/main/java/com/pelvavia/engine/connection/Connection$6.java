/*
 * Receives socket messages and passes each one to the owning Connection. `call` converts args[0]
 * to a string, logs it at verbose level, and hands the same string to Connection.access$200 on
 * this$0. Exceptions from that handling are caught and logged at info level, so they do not
 * propagate back to the emitter. With the static $change set, `call` forwards to it instead.
 * access$super and the private super$ helpers serve Object methods for that replacement.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.utils.LogUtils;

import io.socket.emitter.Emitter;

public class Connection$6 implements Emitter.Listener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Connection this$0;

    public Connection$6(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$6.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
        } else {
            // An empty array is ignored. Only args[0] is read, so any further arguments are
            // dropped.
            if (args.length > 0) {
                // args[0] must be non-null: this toString runs before the try, so a
                // NullPointerException here is not caught.
                LogUtils.verbose(Connection.access$000(), "Socket receive " + args[0].toString());
                try {
                    // For a payload whose toString gives "{}", the verbose line reads "Socket
                    // receive {}" and access$200 receives "{}".
                    Connection.access$200(this.this$0, args[0].toString());
                } catch (Exception e) {
                    LogUtils.info(Connection.access$000(), "Handle Message Exception [msg=" + e.getLocalizedMessage() + "]");
                }
            }
        }
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$6 o, String s, Object... os) {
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
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$6"));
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
