/*
 * Click listener that calls back on the CreateGroupChatActivity_ it was built with. If a patch is
 * present in $change, onClick hands the view to it and returns, so back is not called.
 * access$super, backed by the private super$ wrappers, gives patched code access to this object's
 * Object methods and throws InstantReloadException for any name it does not know.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CreateGroupChatActivity_$2 implements View.OnClickListener {
    // Instant Run hook; when set, calls are routed to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Assigned only in the constructor; the listener holds this activity for as long as the
     * listener is referenced.
     */
    public final CreateGroupChatActivity_ this$0;

    public CreateGroupChatActivity_$2(CreateGroupChatActivity_ this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // A single read of the volatile hook keeps the check and the call consistent if the patch
        // changes meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V",
                    new Object[]{this, view});
            return;
        }
        this$0.back();
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(CreateGroupChatActivity_$2 o, String s, Object... os) {
        try {
            Object o1;
            // The switch selects by the hash of the requested name; methods without a result give
            // null, and int and boolean results are boxed.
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
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity_$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from the super call is passed through as is; erasure in rethrow$ lets
            // checked ones escape undeclared.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to super, since a static method cannot invoke super on another object.
     */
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
