/*
 * Text watcher whose only real work is in onTextChanged, which calls textChange on the
 * CreateGroupChatActivity_ passed to the constructor. Its afterTextChanged and beforeTextChanged
 * are empty apart from the patch check. When $change is set, each callback forwards its arguments
 * to the patch and returns. access$super, using the private super$ wrappers, exposes this object's
 * Object methods to patched code and throws InstantReloadException for unknown names.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CreateGroupChatActivity_$4 implements TextWatcher {
    // Instant Run hook; when set, calls are routed to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Assigned only in the constructor; every text change goes to this activity.
     */
    public final CreateGroupChatActivity_ this$0;

    public CreateGroupChatActivity_$4(CreateGroupChatActivity_ this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // One read of the volatile hook makes the check and the dispatch use the same patch.
        IncrementalChange change = $change;
        if (change != null) {
            // Without a patch nothing happens here; the method exists to satisfy TextWatcher.
            change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V",
                    new Object[]{this, editable});
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        IncrementalChange change = $change;
        if (change != null) {
            // start, count and after are boxed into the array, following this instance and the
            // text.
            change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V",
                    new Object[]{this, charSequence, new Integer(start), new Integer(count), new Integer(after)});
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V",
                    new Object[]{this, charSequence, new Integer(start), new Integer(before), new Integer(count)});
            return;
        }
        // Fires on every edit with no arguments passed on, so textChange gets no change details.
        this$0.textChange();
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(CreateGroupChatActivity_$4 o, String s, Object... os) {
        try {
            Object o1;
            // The switch matches on the hash of the requested name; void calls yield null and int
            // and boolean results are boxed.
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
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity_$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Exceptions pass through unchanged; the erased cast in rethrow$ lets checked ones
            // escape undeclared.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridges to super calls, needed because a static method cannot call super on another
     * instance.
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
