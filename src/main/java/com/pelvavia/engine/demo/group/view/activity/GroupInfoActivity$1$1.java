/*
 * Fills the group screen from the group reached through GroupInfoActivity.access$000: it sets the
 * two checkboxes and looks up more group data in GlobalParams.GroupInfo by the group id. It then
 * posts GroupInfoActivity$1$1$1 to fill name and description if that lookup is non-null, and
 * GroupInfoActivity$1$1$2 to show the add and remove icons if the current user owns the group.
 * GroupInfoActivity$1 posts this runnable with runOnUiThread right after handing the fetched group
 * over through access$002. As in the nested runnables, a non-null $change sends every call to
 * hot-swapped code.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

public class GroupInfoActivity$1$1 implements Runnable {
    // Instant Run hook: when set, calls are delegated to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Callback that posted this runnable; this$1.this$0 is the activity whose views are updated.
     */
    public final GroupInfoActivity$1 this$1;

    public GroupInfoActivity$1$1(final GroupInfoActivity$1 callback) {
        final IncrementalChange change = $change;
        this.this$1 = callback;
        if (change != null) {
            // The receiver is null because the object is not fully built yet; the returned array's
            // first element becomes the argument array for init$body, with this filled into slot
            // 0.
            final Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, callback, new Object[0] });
            final Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            // There is no return here; the else branch alone keeps the original body from running
            // after the dispatch.
            change._access$dispatch("run.()V", new Object[] { this });
        }
        else {
            // The checkbox states come straight from isPublic and userCanInvite on the group
            // object.
            this.this$1.this$0.isPublicCheckBox.setChecked(GroupInfoActivity.access$000(this.this$1.this$0).isPublic());
            this.this$1.this$0.canInviteCheckBox.setChecked(GroupInfoActivity.access$000(this.this$1.this$0).userCanInvite());
            // The group's id is the lookup key; the result goes to access$102, and the access$100
            // check below decides from it whether name and description get filled.
            GroupInfoActivity.access$102(this.this$1.this$0, GlobalParams.GroupInfo.get(GroupInfoActivity.access$000(this.this$1.this$0).getGroupId()));
            if (GroupInfoActivity.access$100(this.this$1.this$0) != null) {
                // This runnable already runs on the UI thread, and there runOnUiThread executes
                // the action at once, so name and description are set before the owner check
                // below.
                this.this$1.this$0.runOnUiThread(new GroupInfoActivity$1$1$1(this));
            }
            LogUtils.i(GroupInfoActivity.access$000(this.this$1.this$0).getOwner());
            // equals is called on the signed-in user's id, so a null owner just makes the test
            // false.
            if (App.getInstance().getChatUser().getUserId().equals(GroupInfoActivity.access$000(this.this$1.this$0).getOwner())) {
              // 显示添加搞成员按钮
                this.this$1.this$0.runOnUiThread(new GroupInfoActivity$1$1$2(this));
            }
        }
    }
    
    // Used by Instant Run to pick the constructor named in array[1].
    GroupInfoActivity$1$1(final Object[] array, final InstantReloadException e) {
        // The hash of array[1] picks the constructor: one value stores a null parent, the other
        // takes it from array[2], and any other string throws InstantReloadException.
        final String s = (String)array[1];
        switch (s.hashCode()) {
            case -1968665286: {
                this.this$1 = null;
                break;
            }
            case -578482045: {
                this.this$1 = (GroupInfoActivity$1)array[2];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1"));
            }
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance.
    public static Object access$super(final GroupInfoActivity$1$1 instance, final String name, final Object... args) {
        // Maps the hash of name to one super$ helper; primitive results are boxed, void calls
        // return null, and an unknown name throws InstantReloadException.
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
                    // The timeout may arrive as any Number and is converted to long.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1$1"));
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Any throwable is rethrown unchanged through rethrow$, checked ones included.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the compiler accepts rethrowing checked
        // exceptions; the return type only allows throw at the call site.
        throw (T)thrown;
    }

    /**
     * Each super$ helper exposes Object's own behaviour to access$super.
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
