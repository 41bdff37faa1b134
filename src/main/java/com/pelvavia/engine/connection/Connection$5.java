/*
 * Turns a socket error into a Connection event. `call` takes the localized message of the
 * Exception in args[0], logs it at error level, then fires "error" on the owning Connection in
 * this$0 with that message as the only argument. Logging happens before the trigger, so the log
 * line is written even if an "error" handler throws. A set static $change replaces this body.
 * access$super and the super$ helpers expose Object methods for that replacement.
 */
package com.pelvavia.engine.connection;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.utils.LogUtils;

import io.socket.emitter.Emitter;

public class Connection$5 implements Emitter.Listener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Connection this$0;

    public Connection$5(Connection this$0) {
        this.this$0 = this$0;
    }

    public void call(Object... args) {
        IncrementalChange incrementalChange = Connection$5.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("call.([Ljava/lang/Object;)V", new Object[]{this, args});
            // Without this return, the original body would run after the replacement as well.
            return;
        }
        // Requires at least one argument, with an Exception in args[0]. An empty array throws
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException, and both
        // leave `call`. getLocalizedMessage may return null, which gives "Socket Error [msg=null]"
        // and a null trigger argument.
        String message = ((Exception) args[0]).getLocalizedMessage();
        LogUtils.error(Connection.access$000(), "Socket Error [msg=" + message + "]");
        // Listeners on the Connection receive only the message string, not the Exception itself,
        // so the exception type and stack trace are not passed on.
        this.this$0.trigger("error", new Object[]{message});
    }

    // Lets Instant Run invoke the Object methods of this instance by signature.
    public static Object access$super(Connection$5 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/connection/Connection$5"));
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
