/*
 * Copies the group's description and name into the activity's groupDescription and groupName
 * views. GroupInfoActivity$1$1 posts it with runOnUiThread only after GroupInfoActivity.access$100
 * has returned non-null, and run reaches the activity through the chain this$2.this$1.this$0. Each
 * entry point checks $change first and, when hot-swapped code is installed, hands the call over
 * instead of running its own body. The array-taking constructor and access$super exist so that
 * swapped code can build instances and reach the inherited Object methods.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GroupInfoActivity$1$1$1 implements Runnable {
    // Instant Run hook: when set, calls are delegated to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Runnable that posted this one; run reads the activity through it, so it must be non-null by
     * the time run executes.
     */
    public final GroupInfoActivity$1$1 this$2;

    public GroupInfoActivity$1$1$1(final GroupInfoActivity$1$1 parent) {
        final IncrementalChange change = $change;
        this.this$2 = parent;
        if (change != null) {
            // The receiver slot is null because the object is still being built; the first element
            // of the returned array is the argument array later given to init$body.
            final Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, parent, new Object[0] });
            final Object[] bodyArgs = (Object[])initResult[0];
            // Slot 0 gets the real instance only now, so init$body works on this object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            // Returning here skips the original body, so the views are then set only by the
            // swapped code.
            change._access$dispatch("run.()V", new Object[] { this });
            return;
        }
        // access$100 is called again for each line instead of being kept, so each setText uses
        // whatever it returns at that moment; setText touches views, which is why this runnable is
        // posted to the UI thread.
        this.this$2.this$1.this$0.groupDescription.setText(GroupInfoActivity.access$100(this.this$2.this$1.this$0).getDescription());
        this.this$2.this$1.this$0.groupName.setText(GroupInfoActivity.access$100(this.this$2.this$1.this$0).getName());
    }
    
    // Used by Instant Run to pick the constructor named in array[1].
    GroupInfoActivity$1$1$1(final Object[] array, final InstantReloadException e) {
        // The hash of the string in array[1] picks the constructor: one known value leaves this$2
        // null, the other takes it from array[2], and any other string throws
        // InstantReloadException naming the string and its hash.
        final String s = (String)array[1];
        switch (s.hashCode()) {
            case -1968665286: {
                this.this$2 = null;
                break;
            }
            case -1718663773: {
                this.this$2 = (GroupInfoActivity$1$1)array[2];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$1"));
            }
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance.
    public static Object access$super(final GroupInfoActivity$1$1$1 instance, final String name, final Object... args) {
        // The method name is matched by hash code to a super$ helper; args holds its parameters,
        // primitive results are boxed, void calls yield null, and an unknown name throws
        // InstantReloadException.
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
                    // Any Number is accepted here and narrowed to long for the timeout.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1$1"));
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow$ unchanged instead of
            // being wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause; the return type only lets callers write throw.
        throw (T)thrown;
    }

    /**
     * Each super$ helper runs Object's own implementation for access$super.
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
