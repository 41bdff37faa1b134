/*
 * Logs a socket handshake. `call` writes a fixed verbose line, and when the first argument is a
 * HandshakeData it also writes an info line with its sid. The instance keeps the owning Connection
 * in this$0, but `call` reads no state from it; the log tag comes from the static
 * Connection.access$000. When the static $change is set, `call` hands its arguments to it instead
 * of running its own body. access$super and the private super$ helpers let that replacement reach
 * Object's own methods on this instance.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.utils.LogUtils;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.HandshakeData;

public class Connection$1 implements Emitter.Listener {
    /**
     * `call` reads this once into a local, so the null check and the dispatch use the same value.
     * Because it is volatile, a value set from another thread is seen on the next call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Connection this$0;

    public Connection$1(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$1.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
        } else {
            LogUtils.verbose(Connection.access$000(), "Socket HandShake");
            // Handles null, empty and non-handshake payloads. For args {HandshakeData with sid
            // "abc"} the info line is "Socket HandShake [mSocketId=abc]". Any other first argument
            // produces only the verbose line.
            if (args != null && args.length > 0 && (args[0] instanceof HandshakeData)) {
                LogUtils.info(Connection.access$000(), "Socket HandShake [mSocketId=" + ((HandshakeData) args[0]).sid + "]");
            }
        }
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$1 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable, including the InstantReloadException from the default case, leaves
            // through rethrow$ unchanged and unwrapped.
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
