/*
 * Makes the activity's ivAdd and ivRemove views visible. GroupInfoActivity$1$1 posts it through
 * runOnUiThread only when the signed-in chat user's id equals the group owner, so only the owner
 * gets these controls. Each method checks $change first and lets hot-swapped code take over when
 * it is present. The array-taking constructor and access$super serve that swapped code, for
 * building instances and for reaching the inherited Object methods.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GroupInfoActivity$1$1$2 implements Runnable {
    // Instant Run hook: when set, calls are delegated to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Parent runnable; the activity is reached as this$2.this$1.this$0, so it must be set before
     * run is called.
     */
    public final GroupInfoActivity$1$1 this$2;

    public GroupInfoActivity$1$1$2(final GroupInfoActivity$1$1 parent) {
        final IncrementalChange change = $change;
        this.this$2 = parent;
        if (change != null) {
            // The receiver is passed as null since construction is not finished; the returned
            // array's first element becomes the argument array for init$body.
            final Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$2;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, parent, new Object[0] });
            final Object[] bodyArgs = (Object[])initResult[0];
            // The real instance goes into slot 0 before init$body runs, so the body acts on this
            // object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$2;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
            // Returning skips the visibility change, which the swapped run must then do itself.
            return;
        }
        // Both views must exist; if either is null, neither is shown, so the add and remove icons
        // always change together.
        if (this.this$2.this$1.this$0.ivAdd != null && this.this$2.this$1.this$0.ivRemove != null) {
            this.this$2.this$1.this$0.ivAdd.setVisibility(View.VISIBLE);
            this.this$2.this$1.this$0.ivRemove.setVisibility(View.VISIBLE);
        }
    }
    
    // Used by Instant Run to pick the constructor named in array[1].
    GroupInfoActivity$1$1$2(final Object[] array, final InstantReloadException e) {
        // The hash of array[1] selects the constructor: one value sets this$2 to null, the other
        // casts array[2] to the parent, and anything else throws InstantReloadException with the
        // string and hash.
        final String s = (String)array[1];
        switch (s.hashCode()) {
            case -1968665286: {
                this.this$2 = null;
                break;
            }
            case -851611548: {
                this.this$2 = (GroupInfoActivity$1$1)array[2];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$2"));
            }
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance.
    public static Object access$super(final GroupInfoActivity$1$1$2 instance, final String name, final Object... args) {
        // Dispatches by the hash of name to the matching super$ helper, boxing primitive results
        // and returning null for void ones; unknown names throw InstantReloadException.
        try {
            final Object result;
            switch (name.hashCode()) {
                case -2128160755: {
                    result = instance.super$toString();
                    break;
                }
                case -1554832987: {
                    instance.super$finalize();
                    result = null;
                    break;
                }
                case -1021472056: {
                    // The first argument may be any Number and is narrowed to a long timeout.
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                }
                case 201261558: {
                    result = instance.super$getClass();
                    break;
                }
                case 1403628309: {
                    result = new Integer(instance.super$hashCode());
                    break;
                }
                case 1814730534: {
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                }
                case 2025021518: {
                    result = instance.super$clone();
                    break;
                }
                default: {
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$2"));
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Checked and unchecked throwables alike are rethrown as they are, not wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, checked exceptions escape without
        // being declared; the return type is there only so callers can write throw.
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls Object's inherited implementation on behalf of access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(final long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(final Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
