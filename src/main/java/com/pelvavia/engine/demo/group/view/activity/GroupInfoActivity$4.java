/*
 * Handles an operation's result by leaving the group screen. On success it opens MainActivity_ and
 * closes the owning GroupInfoActivity; the result string itself is not used. On error nothing
 * happens unless a patch is installed. The constructor and each method first read the static
 * $change hook and, when it is set, hand the call to the replacement implementation instead of
 * running the body. access$super and the private super$ helpers let that replacement call the
 * Object methods of this instance, with exceptions passed through rethrow$.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.MainActivity_;

public class GroupInfoActivity$4 implements EngineCallback<String> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity used as the Context for the Intent and as the screen that starts the new one and
     * then finishes.
     */
    public final GroupInfoActivity this$0;

    public GroupInfoActivity$4(final GroupInfoActivity groupInfoActivity) {
        IncrementalChange $change = GroupInfoActivity$4.$change;
        this.this$0 = groupInfoActivity;
        // Instant Run: hand construction over to the hot-swapped implementation when one is installed
        if ($change != null) {
            final Object[] args = (Object[])$change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$4;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, groupInfoActivity, new Object[0]});
            final Object[] locals = (Object[])args[0];
            locals[0] = this;
            $change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$4;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void onError(final ResponseError responseError) {
        final IncrementalChange $change = GroupInfoActivity$4.$change;
        if ($change != null) {
            // No return follows this dispatch because nothing else runs on this path anyway.
            $change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, responseError});
        }
    }

    @Override
    public void onSuccess(final String result) {
        final IncrementalChange $change = GroupInfoActivity$4.$change;
        if ($change != null) {
            $change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, result});
            return;
        }
        // An explicit Intent naming MainActivity_.class, so the target is resolved by class rather
        // than by intent filter. It is started before finish() is called.
        this.this$0.startActivity(new Intent(this.this$0, MainActivity_.class));
        // finish() removes this screen from the back stack, so pressing back from the main screen
        // does not return to it.
        this.this$0.finish();
    }

    // Instant Run: lets patched code reach the Object methods of this instance
    public static Object access$super(final GroupInfoActivity$4 instance, final String method, final Object... args) {
        try {
            final Object result;
            // Case labels are hash codes, so two names with equal hashCode would select the same
            // branch. Each branch calls a single super$ helper.
            switch (method.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                    // Goes to Object.clone(), which throws CloneNotSupportedException unless the
                    // class implements Cloneable. That exception leaves through the catch below.
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$4"));
            }
            return result;
        } catch (Throwable throwable) {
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
        // Runs Object.finalize() directly; in this file it is called only from access$super.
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
