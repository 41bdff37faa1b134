/*
 * Runs on the UI thread after GroupInfoActivity$3 reports success. It removes that callback's
 * val$username from the collection access$200 returns on the owning activity, then calls
 * notifyDataSetChanged on the object access$300 returns so the display updates. It reaches the
 * activity through this$1.this$0. As with the other callbacks, a non-null $change takes over the
 * constructor and run, and access$super with the super$ helpers exposes the Object methods to that
 * replacement.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GroupInfoActivity$3$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing callback, which supplies both the activity and the name to remove.
     */
    public final GroupInfoActivity$3 this$1;

    public GroupInfoActivity$3$1(final GroupInfoActivity$3 this$1) {
        final IncrementalChange $change = GroupInfoActivity$3$1.$change;
        // Assigned before the $change check, so the field is set even when construction is handed
        // over.
        this.this$1 = this$1;
        // Instant Run: hand construction over to the hot-swapped implementation when one is installed
        if ($change != null) {
            final Object[] args = (Object[])$change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$3$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$3;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, new Object[0]});
            final Object[] locals = (Object[])args[0];
            locals[0] = this;
            $change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$3$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$3;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void run() {
        final IncrementalChange $change = GroupInfoActivity$3$1.$change;
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Removal comes before the notify so the refresh reflects the shortened collection. If the
        // name is absent, nothing is removed but the notify still runs.
        GroupInfoActivity.access$200(this.this$1.this$0).remove(this.this$1.val$username);
        GroupInfoActivity.access$300(this.this$1.this$0).notifyDataSetChanged();
    }

    // Instant Run: lets patched code reach the Object methods of this instance
    public static Object access$super(final GroupInfoActivity$3$1 instance, final String method, final Object... args) {
        try {
            final Object result;
            // Only the seven Object methods handled below are reachable; any other name throws.
            switch (method.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed. Casting to Number accepts any numeric wrapper,
                    // such as an Integer or a Long, and unboxes it as a long.
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$3$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable throwable) throws T {
        throw (T)throwable;
    }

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
