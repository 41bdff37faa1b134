/*
 * Logs a flush event at verbose level. It reuses Connection.access$100 on the owning Connection in
 * this$0 to render the arguments, and Connection.access$000 for the log tag. Nothing else happens
 * in `call`. A non-null static $change takes over `call` entirely. access$super and the private
 * super$ helpers give that replacement a route to Object's methods on this instance.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.utils.LogUtils;

import io.socket.emitter.Emitter;

public class Connection$3 implements Emitter.Listener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and final, so every event this listener receives is rendered
     * against the same Connection.
     */
    public final Connection this$0;

    public Connection$3(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$3.$change;
        if (incrementalChange != null) {
            // The signature string and {this, args} are all the replacement receives, and the
            // logging below is skipped for this call.
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
        } else {
            LogUtils.verbose(Connection.access$000(), "Socket Flush [msg=" + Connection.access$100(this.this$0, args) + "]");
        }
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$3 o, String s, Object... os) {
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
                    // The wait timeout arrives boxed in os[0]. Casting to Number and taking
                    // longValue accepts any numeric wrapper, while a non-number there throws
                    // ClassCastException.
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
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$3"));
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

    /**
     * Each super$ helper exists because a super call can only be written inside this class.
     * access$super is static, so it reaches the helpers through the instance it is given.
     */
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
