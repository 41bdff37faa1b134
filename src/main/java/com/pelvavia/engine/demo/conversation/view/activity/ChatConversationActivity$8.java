/*
 * Callback for one page of older messages that merges the page in front of the activity's list.
 * onSuccess updates haveMoreData from the page size and, for a non-empty page, sets a value
 * through access$602 from the page's first message id. It then reverses the page, appends the
 * current list, makes the result the activity's list, and posts a ChatConversationActivity$8$1 to
 * refresh the adapter and keep the scroll position. onError posts a ChatConversationActivity$8$2
 * that hides the loading bar and shows a toast. List work happens on the calling thread, and only
 * view work is posted to the UI thread.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import java.util.Collections;
import java.util.List;

public class ChatConversationActivity$8 implements EngineCallback<List<ChatMessage>> {

    /**
     * Volatile static hook, read once per method.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity whose list, flags and stored value this callback updates.
     */
    public final ChatConversationActivity this$0;


    /**
     * Stores the activity and, only with a hook set, runs init$args and init$body.
     */
    public ChatConversationActivity$8(ChatConversationActivity activity) {
        IncrementalChange change = $change;
        // Stored before dispatch so init$body finds it.
        this.this$0 = activity;
        if (change != null) {
            // The result's element 0 is the init$body argument array and element 1 a constructor
            // name.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, activity, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the null instance slot with this object.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * messageList is changed in place and then kept as the activity's list; a null list throws
     * NullPointerException at the first size call.
     */
    public void onSuccess(List<ChatMessage> messageList) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onSuccess.(Ljava/util/List;)V",
                            new Object[]{this, messageList});
            return;
        } else {
            // Logs the size as a string.
            LogUtils.i("got message size", new Object[]{(new StringBuilder(
                    "")).append(messageList.size()).toString()});
            // Any page whose size is not exactly PAGE_SIZE, smaller or larger, ends further
            // loading. For example, with a PAGE_SIZE of 20, a page of 12 clears haveMoreData but
            // is still merged below.
            if (messageList.size() != ChatConversationActivity.PAGE_SIZE) this$0.haveMoreData = false;
            int size;
            // An empty page only clears haveMoreData; nothing is merged and no Runnable is posted.
            if (messageList.size() < 1) {
                this$0.haveMoreData = false;
            } else {
                // Taken before addAll, so it counts only the new page; $8$1 uses it as the row to
                // select.
                size = messageList.size();
                // Element 0 is read before the reversal, so the id comes from the page as
                // received.
                ChatConversationActivity.access$602(this$0, messageList.get(0).getMessageId());
                // The id is replaced by access$600 minus the page size. For example, if access$600
                // returns that id, 120, and 20 messages came back, the value passed is 100.
                ChatConversationActivity.access$602(this$0,
                        ChatConversationActivity.access$600(this$0) - messageList.size());
                // Flips the page's order before the older messages go in front: [c, b, a] becomes
                // [a, b, c].
                Collections.reverse(messageList);
                // Continuing the example, a current list [d, e] makes messageList [a, b, c, d, e].
                messageList.addAll(ChatConversationActivity.access$200(this$0));
                // The list is replaced before the Runnable is posted, so $8$1 reads the merged
                // list.
                ChatConversationActivity.access$202(this$0, messageList);
                // Only adapter and view updates are posted; size is captured for the selection.
                this$0.runOnUiThread(new ChatConversationActivity$8$1(this, size));
            }
            return;
        }
    }

    /**
     * The error is not inspected; the posted Runnable shows a fixed text.
     */
    public void onError(ResponseError error) {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch(
                            "onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V",
                            new Object[]{
                                    this, error
                            });
            return;
        } else {
            // Hiding loadmorePB and the toast happen on the UI thread.
            this$0.runOnUiThread(new ChatConversationActivity$8$2(this));
            return;
        }
    }

    /**
     * Element 2 is used as the activity only when selectConstructor returns true, otherwise null.
     * An unknown name throws InstantReloadException.
     */
    ChatConversationActivity$8(Object initArgs[], InstantReloadException reloadException) {
        this(selectConstructor(initArgs) ? (ChatConversationActivity) initArgs[2] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 1893080106:
                return true;
            default:
                // Any other name throws, with name, hash and class path.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$8 instance, String name, Object... args) {
        try {
            Object result;
            // One case per Object method name hash, each calling a super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number giving milliseconds.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed result; void cases return null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$8"));
            }
            return result;
        } catch (Throwable thrown) {
            // Throwables leave unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared; it never returns normally.
        throw (T) thrown;
    }

    private String super$toString() {
        // Class name, '@' and hex identity hash.
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        // Object's finalize, which does nothing.
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // IllegalMonitorStateException unless the caller holds the monitor.
        super.wait(timeout);
    }

    private Class super$getClass() {
        // Runtime class.
        return super.getClass();
    }

    private int super$hashCode() {
        // Identity hash.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Same reference only.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
