/*
 * Runnable that adds one received ChatMessage to the activity's message list and updates the
 * screen. It logs the message, appends it to the list ChatConversationActivity.access$200 returns,
 * and calls resetUnread(null) on mConversation. It then hands that list to messageAdapter.refresh
 * and scrolls to the bottom. ChatConversationActivity$2.call builds it with the message and posts
 * it through runOnUiThread, so all of this runs on the UI thread. As in the class's other methods,
 * a set $change hook takes the call instead of the local body.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.pelvavia.engine.chat.message.ChatMessage;

public class ChatConversationActivity$2$1 implements Runnable {

    /**
     * Volatile static hook; null means every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The listener that posted this Runnable; run reaches the activity through its this$0.
     */
    public final ChatConversationActivity$2 this$1;
    /**
     * The message from the listener's args[0]; the constructor stores the reference it is given.
     */
    public final ChatMessage val$message;


    /**
     * Stores both values, then, only when the hook is set, runs init$args and init$body. init$args
     * gets a null instance slot, outer, message and an empty array.
     */
    public ChatConversationActivity$2$1(ChatConversationActivity$2 outer, ChatMessage message) {
        IncrementalChange change = $change;
        this.this$1 = outer;
        // Assigned before any dispatch so init$body finds both fields set.
        val$message = message;
        if (change != null) {
            // The result's element 0 is the init$body argument array and element 1 the constructor
            // name.
            Object initArgs[] = (Object[]) change
                    ._access$dispatch(
                            "init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;",
                            new Object[]{
                                    null, outer, message, new Object[0]
                            });
            Object bodyArgs[] = (Object[]) initArgs[0];
            // Object's constructor has already run here, so the reloaded choice is only checked
            selectConstructor(initArgs);
            // Fills the null instance slot before init$body.
            bodyArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2$1;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Runs on the UI thread after ChatConversationActivity$2.call posts it.
     */
    public void run() {
        IncrementalChange change;
        if ((change = $change) != null) {
            change
                    ._access$dispatch("run.()V", new Object[]{
                            this
                    });
            return;
        } else {
            // Logs the message through the %s placeholder.
            LogUtils.i("got new message %s", new Object[]{val$message});
            // Appended before the refresh below so the adapter receives the list with the new
            // message already in it.
            ChatConversationActivity.access$200(this$1.this$0).add(val$message);
            // Called with null after the message is added.
            this$1.this$0.mConversation.resetUnread(null);
            // The same list object access$200 returns is passed to the adapter.
            this$1.this$0.messageAdapter.refresh(ChatConversationActivity.access$200(this$1.this$0));
            // Scrolling comes last, after the adapter has the longer list, so the new message is
            // the one reached.
            this$1.this$0.scrollToBotton();
            return;
        }
    }

    /**
     * Both arguments go through selectConstructor, which may throw InstantReloadException for an
     * unknown name.
     */
    ChatConversationActivity$2$1(Object initArgs[], InstantReloadException reloadException) {
        // For this class's constructor, element 2 is the listener and element 3 the message; for
        // Object's, both are null.
        this(selectConstructor(initArgs) ? (ChatConversationActivity$2) initArgs[2] : null,
                selectConstructor(initArgs) ? (ChatMessage) initArgs[3] : null);
    }

    // True when reloaded code asks for this class's own constructor, false for Object's
    private static boolean selectConstructor(Object initArgs[]) {
        // Element 1 must be a String; matched by hash only.
        String s = (String) initArgs[1];
        switch (s.hashCode()) {
            case -1968665286:
                return false;
            case 894542403:
                return true;
            default:
                // Thrown for any name other than the two expected, with name, hash and class path
                // in the message.
                throw new InstantReloadException(String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[]{
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2$1"
                        }));
        }
    }

    // Lets reloaded code reach the methods inherited from Object
    public static Object access$super(ChatConversationActivity$2$1 instance, String name, Object... args) {
        try {
            Object result;
            // Cases are hashes of Object method names; each calls one super$ helper.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout in milliseconds comes from args[0], which must be a Number.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed so the int hash can return as Object.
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
                            "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity$2$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable without declaring it; the method never
        // returns normally.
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
        // The caller must hold this object's monitor, or IllegalMonitorStateException is thrown.
        super.wait(timeout);
    }

    private Class super$getClass() {
        // The runtime class.
        return super.getClass();
    }

    private int super$hashCode() {
        // Identity hash from Object.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Reference equality.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // CloneNotSupportedException unless the class implements Cloneable.
        return super.clone();
    }
}
