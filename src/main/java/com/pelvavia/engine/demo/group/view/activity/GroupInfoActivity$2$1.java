/*
 * Calls refresh on the object returned by GroupInfoActivity.access$300, passing it the value of
 * GroupInfoActivity.access$200, both taken from the activity reached through the enclosing
 * GroupInfoActivity$2. That call is made only when $change is null; otherwise the hot-swapped run
 * takes over. The array-taking constructor and access$super let that swapped code create instances
 * and call the inherited Object methods.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.annotation.TargetApi;
import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GroupInfoActivity$2$1 implements Runnable {
    // Instant Run hook: when set, calls are delegated to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing GroupInfoActivity$2 instance; run reads the activity as this$1.this$0, so it must
     * be non-null when run executes.
     */
    public final GroupInfoActivity$2 this$1;

    public GroupInfoActivity$2$1(final GroupInfoActivity$2 parent) {
        final IncrementalChange change = $change;
        this.this$1 = parent;
        if (change != null) {
            // The receiver is null since the object is not fully built; the first element of the
            // returned array is the argument array for init$body.
            final Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, parent, new Object[0] });
            final Object[] bodyArgs = (Object[])initResult[0];
            // The real instance is put into slot 0 just before init$body, so the body runs against
            // it.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        }
        else {
            // Both accessors are called when run executes, not when the runnable is created, so
            // refresh gets the value access$200 returns at that moment.
            GroupInfoActivity.access$300(this.this$1.this$0).refresh(GroupInfoActivity.access$200(this.this$1.this$0));
        }
    }
    
    // Used by Instant Run to pick the constructor named in array[1].
    GroupInfoActivity$2$1(final Object[] array, final InstantReloadException e) {
        // The hash of array[1] picks the constructor: one value stores a null parent, the other
        // casts array[2], and anything else throws InstantReloadException.
        final String s = (String)array[1];
        switch (s.hashCode()) {
            case -1968665286: {
                this.this$1 = null;
                break;
            }
            case 288599971: {
                this.this$1 = (GroupInfoActivity$2)array[2];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2$1"));
            }
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance.
    public static Object access$super(final GroupInfoActivity$2$1 instance, final String name, final Object... args) {
        // Matches the hash of name to a super$ helper; primitive results are boxed, void calls
        // give null, and unknown names throw InstantReloadException.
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
                    // The timeout argument may be any Number and is narrowed to long.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2$1"));
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown without being wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked exceptions escape without being declared;
        // the return type exists only so callers can write throw.
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation for access$super.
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
