/*
 * Shows a downloaded image in its ImageView and runs on the UI thread. MessageAdapter$11.onSuccess
 * creates this Runnable with the file path it received and posts it with runOnUiThread. run
 * decodes the file into a Bitmap, sets the bitmap on the ImageView that the callback captured
 * (reached as this$1.val$iv) and makes that view visible. The decoding also happens inside run,
 * and so on the UI thread. The $change forwarding, the signature-hash constructor and access$super
 * follow the same patch scheme as the other adapter classes.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

    public class  MessageAdapter$11$1 implements Runnable {
        public static transient volatile IncrementalChange $change = null;
        public static final long serialVersionUID = 0L;
        /**
         * The callback that posted this task; the target ImageView is read through it only when
         * run executes.
         */
        public final MessageAdapter$11 this$1;

        /**
         * Path to the local image file, fixed at construction.
         */
        public final  String val$path;

        public MessageAdapter$11$1(MessageAdapter$11 this$1,  String path) {
            // Captured once so the check and the dispatch use the same patch.
            IncrementalChange change = $change;
            this.this$1 = this$1;
            this.val$path =  path;
            if (change != null) {
                // init$args gets a free slot for the new object, the callback, the path and an
                // empty array. The first element of its result, with slot 0 set to this, goes to
                // init$body.
                final Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, this$1, path, new Object[0]});
                final Object[] initBody = (Object[]) initArgs[0];
                initBody[0] = this;
                change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11$1;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11;Ljava/lang/String;[Ljava/lang/Object;)V", initBody);
            } else {
            }
        }

        @Override()
        public void  run() {
            IncrementalChange change = $change;
            if (change != null) {
                // A patched run takes over entirely, so neither the decode nor the view update
                // below happens.
                change._access$dispatch("run.()V", new Object[]{this});
            } else {
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded. The view then receives a null bitmap but is still made visible.
                Bitmap bmp = BitmapFactory.decodeFile(val$path);
                this$1.val$iv.setImageBitmap(bmp);
                // Visibility is changed only after the bitmap has been set on the view.
                this$1.val$iv.setVisibility(View.VISIBLE);
            }
        }

        // Constructor used by Instant Run to re-run construction; picks the target by its signature hash.
        MessageAdapter$11$1(Object[] os, InstantReloadException e) {
            // os[1] carries the constructor signature; for the full form, os[2] is the callback
            // and os[3] the path.
            String signature = (String) os[1];
            switch (signature.hashCode()) {
                // This signature leaves both fields null, and the next one fills them from os.
                case -1968665286:
                    this.this$1 = null;
                    this.val$path = null;
                    break;
                case 652786621:
                    this.this$1 = (MessageAdapter$11) os[2];
                    this.val$path = (String) os[3];
                    break;
                // Any other signature aborts with a message that names it and its hash.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11$1"));
            }
        }

        // Lets Instant Run patches reach the superclass methods by signature hash.
        public static Object access$super(MessageAdapter$11$1 o, String s, Object... os) {
            try {
                Object result;
                // Cases are keyed on the hash of each Object method signature; os[0] supplies the
                // single argument for wait and equals.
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
                            // Boxed because the method's result type is Object.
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
                                "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$11$1"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked throwables from finalize, wait or clone escape through rethrow$ without
                // being wrapped.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // T is erased, so this throws the given throwable unchanged and never returns.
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
