/*
 * Receives the outcome of an engine call that yields a ChatGroup. On success it puts the returned
 * group's id, plus the name and description captured at construction, into RequestParams, then
 * posts a task with those params and the group to the activity's UI thread. On error it posts a
 * different task there. Each callback first reads $change and, if a patch is loaded, forwards the
 * call to it and skips its own body.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

public class CreateGroupChatActivity$1 implements EngineCallback<ChatGroup> {
    // Instant Run hook; when set, calls are routed to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor; onSuccess sends the name and description along with the
     * engine-assigned id, and both callbacks post to this activity.
     */
    public final CreateGroupChatActivity this$0;
    public final String val$groupName;
    public final String val$groupDescription;
    public final Activity val$activity;

    public CreateGroupChatActivity$1(CreateGroupChatActivity this$0, String groupName, String groupDescription, Activity activity) {
        this.this$0 = this$0;
        val$groupName = groupName;
        val$groupDescription = groupDescription;
        val$activity = activity;
    }

    @Override
    public void onSuccess(ChatGroup chatGroup) {
        // Reading the volatile field once into a local means a patch swapped out between the null
        // check and the dispatch cannot cause a call on null.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Lcom/pelvavia/engine/chat/group/ChatGroup;)V",
                    new Object[]{this, chatGroup});
            return;
        }
        RequestParams params = new RequestParams();
        // The id comes from the returned group, so these params can only be built after success.
        params.put("groupId", chatGroup.getGroupId());
        params.put("name", val$groupName);
        params.put("description", val$groupDescription);
        // runOnUiThread runs the task on the main thread, so the task may touch views whatever
        // thread delivered this callback.
        val$activity.runOnUiThread(new CreateGroupChatActivity$1$1(this, params, chatGroup));
    }

    @Override
    public void onError(ResponseError error) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V",
                    new Object[]{this, error});
            return;
        }
        // The error is not passed on; the posted task receives only this callback.
        val$activity.runOnUiThread(new CreateGroupChatActivity$1$2(this));
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(CreateGroupChatActivity$1 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is erased, the cast is unchecked, so any Throwable, checked or not, is thrown
     * unchanged without being declared; the RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private wrappers exist because the static access$super cannot use super on the
     * instance it is given.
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
