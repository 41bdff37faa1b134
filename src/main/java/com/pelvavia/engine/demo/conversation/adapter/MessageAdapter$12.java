/*
 * Holds switch maps that turn constants of MessageStatus and ChatMessage.TYPE into small case
 * numbers. Each array is sized by its enum's values() and indexed by ordinal. Constants named here
 * get fixed labels (SUCCESS 1, FAIL 2, INPROGRESS 3; LOCATION 1 through TEXT 6), and every other
 * slot stays 0. Both tables are filled once, in the static initializer, when the class is first
 * used. The class also carries the same Instant Run hooks as its siblings and has no other
 * constructor.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.demo.conversation.entity.MessageStatus;

    public class MessageAdapter$12 {
        public static transient volatile IncrementalChange $change = null;
        public static final long serialVersionUID = 0L;
        // Switch tables mapping enum ordinals to case labels.
        public static final int[] $SwitchMap$com$pelvavia$engine$demo$conversation$entity$MessageStatus = new int[MessageStatus.values().length];
        public static final int[] $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE;

        static {
            try {
                // Each entry has its own try block. A constant missing from the enum at run time
                // (NoSuchFieldError) skips only that entry and leaves its slot 0, while the other
                // entries are still filled.
                $SwitchMap$com$pelvavia$engine$demo$conversation$entity$MessageStatus[MessageStatus.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$demo$conversation$entity$MessageStatus[MessageStatus.FAIL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$demo$conversation$entity$MessageStatus[MessageStatus.INPROGRESS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            // Allocated here in the static block, after the MessageStatus table has been filled.
            $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE = new int[ChatMessage.TYPE.values().length];
            try {
                // Example: if LOCATION had ordinal 0, slot 0 would hold 1, and a lookup by a
                // message type's ordinal would give the case label 1.
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.LOCATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.IMAGE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.VOICE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.VIDEO.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.EVENT.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                // TEXT gets the highest label, 6; types not listed map to 0.
                $SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[ChatMessage.TYPE.TEXT.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
        }

        // Constructor used by Instant Run to re-run construction; picks the target by its signature hash.
        MessageAdapter$12(Object[] os, InstantReloadException e) {
            // os[1] holds the constructor signature that the patch requested.
            String signature = (String) os[1];
            switch (signature.hashCode()) {
                // The only accepted signature sets nothing, because the class has no instance
                // fields.
                case -1968665286:
                    return;
                // Any other signature throws with its text and hash.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$12"));
            }
        }

        // Lets Instant Run patches reach the superclass methods by signature hash.
        public static Object access$super(MessageAdapter$12 o, String s, Object... os) {
            try {
                Object result;
                // Chooses the Object method by the hash of its signature; os supplies the wait
                // timeout or the object for equals.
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
                            // Boxed to fit the Object result of access$super.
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
                                "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$12"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked throwables from the helpers pass through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Thanks to erasure, the cast leaves the throwable as it is, and the method never
            // returns normally.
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
