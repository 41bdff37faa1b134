/*
 * Receives the String result of an engine request for the enclosing GroupInfoActivity. A success
 * calls the activity's request(), and an error posts a GroupInfoActivity$5$1 runnable to the
 * activity's UI thread. Each entry point first reads the static $change field. When that field is
 * set, the call goes to its _access$dispatch with a method signature string and the arguments, in
 * place of the local body. access$super and the private super$ helpers let that replacement reach
 * Object's methods, and rethrow$ passes their throwables out unchanged.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class GroupInfoActivity$5 implements EngineCallback<String> {
    /**
     * Shared by every instance because it is static. Volatile makes a value set on one thread
     * visible to the callbacks. A null value means the local bodies run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing activity, used by both callbacks.
     */
    public final GroupInfoActivity this$0;

    public GroupInfoActivity$5(GroupInfoActivity this$0) {
        // Read into a local once so the null check and the dispatch use the same value even if the
        // field changes meanwhile.
        IncrementalChange incrementalChange = $change;
        // Assigned before the dispatch check, so the field is set whichever path the constructor
        // takes.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // Hot-swapped constructor: fetch the argument array, then run the replacement body on it
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$5;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            // Element 0 of the returned array is the argument array for the body. Its slot 0 was
            // passed as null and is replaced with this, so the body gets the instance being built.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$5;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onSuccess(String responseString) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, responseString});
        } else {
            // The response text is not used; success only triggers request() again.
            this.this$0.request();
        }
    }

    @Override
    public void onError(ResponseError err) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, err});
            // Returning here keeps the local error handling from also running.
            return;
        }
        // The runnable receives this so it can reach this$0. runOnUiThread runs it immediately
        // when already on the UI thread, and otherwise queues it.
        this.this$0.runOnUiThread(new GroupInfoActivity$5$1(this));
    }

    // Constructor chosen by signature hash when a hot-swapped constructor is used
    GroupInfoActivity$5(Object[] args, InstantReloadException marker) {
        // args[1] carries the constructor signature, and args[2] the activity for the signature
        // that takes one.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -1582599705:
                this.this$0 = (GroupInfoActivity) args[2];
                break;
            default:
                // An unknown signature fails with the signature, its hash and the class path in
                // the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$5"));
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance
    public static Object access$super(GroupInfoActivity$5 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Taking args[0] as a Number accepts any boxed numeric type and converts it to
                    // long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Boxed because result is typed Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables from finalize, wait or clone leave unchanged through rethrow$
            // rather than being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow$(...), although the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, which access$super cannot do from
     * a static context.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
