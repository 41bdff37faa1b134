/*
 * Opens a full-size view of a message's image when the listener's view is clicked. The listener
 * keeps the owning MessageAdapter and the ChatMessage it was created for. onClick reads that
 * message's local file path and remote URL, builds an Intent for ShowBigImageActivity_ and starts
 * it from the object returned by MessageAdapter.access$000. The local path is added only when that
 * file exists; the remote URL is added every time. As in the other adapter helpers, each entry
 * point first defers to an Instant Run patch in $change, and access$super with the super$ helpers
 * exposes the Object methods to such a patch.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.demo.conversation.view.activity.ShowBigImageActivity_;

import java.io.File;

    public class MessageAdapter$10 implements View.OnClickListener {
        /**
         * Null until a patch is installed. The volatile static field lets every instance pick up a
         * new patch on its next call.
         */
        public static transient volatile IncrementalChange $change = null;
        public static final long serialVersionUID = 0L;
        public final MessageAdapter this$0;

        /**
         * The message captured when the listener was created. Every click uses this message,
         * whatever the row displays later.
         */
        public final ChatMessage val$message;

        public MessageAdapter$10(MessageAdapter this$0, ChatMessage message) {
            // Read into a local once, so the check and the dispatch below agree on the same patch.
            IncrementalChange change = $change;
            this.this$0 = this$0;
            this.val$message = message;
            if (change != null) {
                // init$args receives an empty slot for the new object, the adapter, the message
                // and an empty array. Its element 0, with slot 0 set to this, is then passed to
                // init$body.
                final Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$10;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, this$0, message, new Object[0]});
                final Object[] initBody = (Object[]) initArgs[0];
                initBody[0] = this;
                change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$10;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;Lcom/pelvavia/engine/chat/message/ChatMessage;[Ljava/lang/Object;)V", initBody);
            } else {
            }
        }

        @Override()
        public void onClick(View v) {
            IncrementalChange change = $change;
            if (change != null) {
                // A patched onClick replaces the whole body below, including starting the
                // activity.
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            } else {
                    String localFullSizePath = null;
                    String fullRemoteUrl = null;
                        // Both values come from the file attached to the message content: a local
                        // path and a remote URL.
                        localFullSizePath = val$message.getContent().getFile().getFilePath();
                        fullRemoteUrl = val$message.getContent().getFile().getUrl();
                    // The same object returned by access$000 serves as the Context for the Intent
                    // and later starts the activity.
                    Intent intent = new Intent(MessageAdapter.access$000(this$0), ShowBigImageActivity_.class);
                    // A null local path becomes an empty path, so exists() is false and no local
                    // extra is added. Example: with path null, new File("").exists() returns
                    // false.
                    File file = new File(localFullSizePath != null ? localFullSizePath : "");
                    if (file.exists()) {
                        // The extra is added only when the file is actually on disk.
                        intent.putExtra("LOCALFULLSIZEPATH", localFullSizePath);
                        System.err.println("here need to check why download everytime");
                    }
                    // This key is always set, even when the URL is null or the local file was
                    // found.
                    intent.putExtra("remotePath", fullRemoteUrl);
                    MessageAdapter.access$000(this$0).startActivity(intent);
            }
        }

        // Constructor used by Instant Run to re-run construction; picks the target by its signature hash.
        MessageAdapter$10(Object[] os, InstantReloadException e) {
            // os[1] names the constructor to run, and os[2] and os[3] carry its adapter and
            // message.
            String signature = (String) os[1];
            switch (signature.hashCode()) {
                // This signature leaves both captured fields null, while the next one copies them
                // from os.
                case -1968665286:
                    this.this$0 = null;
                    this.val$message = null;
                    break;
                case 98477323:
                    this.this$0 = (MessageAdapter) os[2];
                    this.val$message = (ChatMessage) os[3];
                    break;
                // An unknown signature throws with its text and hash, so a mismatched patch fails
                // visibly.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$10"));
            }
        }

        // Lets Instant Run patches reach the superclass methods by signature hash.
        public static Object access$super(MessageAdapter$10 o, String s, Object... os) {
            try {
                Object result;
                // Dispatches on the hash of the Object method signature that the patch asks for;
                // arguments such as the wait timeout come in os.
                switch (s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = o.super$hashCode();
                            // hashCode and equals return primitives, which are boxed here to fit
                            // the Object result.
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = o.super$equals(os[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()),
                                "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$10"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Whatever the helpers throw, checked or not, leaves through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erasure makes the cast a no-op, so the caller sees the original exception type.
            throw (T) thrown;
        }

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
