/*
 * Handles a long click by consuming it and doing nothing else, unless a reloaded version of the
 * class has been installed in $change; in that case the constructor and onLongClick hand their
 * work to that version. access$super lets reloaded code reach the Object methods this class
 * inherits by routing on the hash of a method name, and rethrow$ lets any failure from those calls
 * leave unchanged.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageAdapter$2 implements View.OnLongClickListener {
    /**
     * Static, so one installed change covers every instance; volatile, so a value set on one
     * thread is seen by listeners on another. Each method copies it to a local once, so the null
     * check and the dispatch use the same value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Assigned before the reload check, so the adapter reference is already in place when a
     * reloaded constructor body runs.
     */
    final public MessageAdapter this$0;

    public MessageAdapter$2(MessageAdapter adapter) {
        IncrementalChange change = $change;
        this.this$0 = adapter;
        if (change != null) {
            // A reloaded version of this class supplies the constructor body
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$2;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, adapter, new Object[0]});
            // init$args returns an array whose first element is the argument array for init$body.
            // Its slot 0 held null because the instance could not be passed yet, so it is set to
            // this before the body call.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter$2;Lcom/pelvavia/engine/demo/conversation/adapter/MessageAdapter;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        IncrementalChange change = $change;
        if (change != null)
            return ((Boolean) change._access$dispatch("onLongClick.(Landroid/view/View;)Z", new Object[]{this, v})).booleanValue();
        
        // Returning true tells Android the long click was consumed, so the view does not go on to
        // its own long-click handling.
        return true;
    }

    // Lets reloaded code call the superclass methods of this class
    public static Object access$super(MessageAdapter$2 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases match the name's hash code, not the string itself, so two names with the same
            // hash would take the same case. An unmatched name reaches the default, which throws
            // InstantReloadException naming the method, its hash and this class.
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
                        // result is an Object, so primitive results are boxed before they are
                        // returned.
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
                            "com/pelvavia/engine/demo/conversation/adapter/MessageAdapter$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // This also catches the InstantReloadException from the default case and anything the
            // super calls throw, and passes each one on unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is, whether or
     * not it is checked. The RuntimeException return type only lets callers write throw
     * rethrow$(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Code outside this class cannot call super on an instance, so each super$ method makes that
     * call on behalf of access$super.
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
