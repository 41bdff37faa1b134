/*
 * Consumes a long click without doing anything more, unless a reloaded version of the class is
 * installed in $change; then the constructor body and onLongClick run that version instead.
 * access$super gives reloaded code a route to the inherited Object methods, chosen by the hash of
 * a method name, and rethrow$ passes any failure on unchanged.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageAdapter$3 implements View.OnLongClickListener {
    /**
     * One value is shared by all instances. It is volatile so that an installed change is visible
     * on every thread, and each method reads it only once into a local.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set before the reload check runs, so a reloaded constructor body sees it already assigned.
     */
    final public MessageAdapter this$0;

    public MessageAdapter$3(MessageAdapter adapter) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        if (change != null) {
            // A reloaded version of this class supplies the constructor body
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$3;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, new Object[0]});
            // The first element of the init$args result is the argument array for init$body. Its
            // first slot is filled with this, which could not be supplied to init$args, where it
            // was null.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$3;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        IncrementalChange change = $change;
        if (change != null)
            return ((Boolean) change._access$dispatch("onLongClick.(Landroid/view/View;)Z", new Object[]{this, v})).booleanValue();
        
        // True marks the long click as handled, so Android performs no default long-click action
        // for the view.
        return true;
    }

    // Lets reloaded code call the superclass methods of this class
    public static Object access$super(MessageAdapter$3 instance, String methodName, Object... args) {
        try {
            Object result;
            // Routing compares hash codes only. Any name whose hash is not listed falls to the
            // default and throws InstantReloadException with the name, its hash and this class in
            // the message.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because access$super returns Object for every case.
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
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable from the switch, including the default's InstantReloadException,
            // leaves through rethrow$ unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Because of the erased generic cast, a checked exception such as InterruptedException from
     * super$wait can be thrown without being declared. The return type exists only so the caller
     * can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method makes the super call that access$super cannot make itself from a static
     * context.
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
