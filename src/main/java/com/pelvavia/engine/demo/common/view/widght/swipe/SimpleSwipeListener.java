/*
 * Implements every SwipeLayout.SwipeListener callback with a body that does nothing unless the
 * static $change hook is set, in which case the call is forwarded to the hook's _access$dispatch
 * with a signature string and an argument array that starts with this instance. Construction runs
 * dispatchInit, which lets a set hook supply init arguments, checks the target name through
 * checkInitTarget, and then dispatches an init body bound to the new instance. access$super gives
 * the hook access to Object's methods through private wrappers, chosen by the hash code of the
 * requested name. Unknown names raise InstantReloadException.
 */
package com.pelvavia.engine.demo.common.view.widght.swipe;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * \if ENGLISH
 * Optional default implementation of SwipeListener event callback interface.
 * Overriding subset of required callback methods instead of all of them.
 * \else
 * 可选的 SwipeListener 默认实现接口，重写可选回调方法而不需要实现全部。
 * \endif
 *
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * With $change null this constructor does nothing more, so a subclass can override only the
     * callbacks it needs.
     */
    public SimpleSwipeListener() {
        dispatchInit();
    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        // The volatile field is read once into a local, so the null test and the dispatch use the
        // same hook even if $change changes in between.
        IncrementalChange change = $change;
        if (change != null) {
            // The signature string gives the method name, its parameter type and a void return;
            // the array holds this first, then the arguments in order.
            change._access$dispatch("onStartOpen.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;)V",
                    new Object[]{this, swipeLayout});
        }
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onOpen.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;)V",
                    new Object[]{this, swipeLayout});
        }
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onStartClose.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;)V",
                    new Object[]{this, swipeLayout});
        }
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClose.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;)V",
                    new Object[]{this, swipeLayout});
        }
    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
        IncrementalChange change = $change;
        if (change != null) {
            // The ints are boxed because the dispatch takes Object[]; for example, offsets 12 and
            // 0 are passed as Integer 12 and Integer 0.
            change._access$dispatch("onUpdate.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;II)V",
                    new Object[]{this, swipeLayout, new Integer(leftOffset), new Integer(topOffset)});
        }
    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
        IncrementalChange change = $change;
        if (change != null) {
            // The velocities are boxed to Float for the same reason; the signature's FF matches
            // these two float parameters.
            change._access$dispatch("onHandRelease.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SwipeLayout;FF)V",
                    new Object[]{this, swipeLayout, new Float(xvel), new Float(yvel)});
        }
    }

    /**
     * Only checkInitTarget runs here, and marker is never read, so this signature mainly stays
     * distinct from the public constructor.
     */
    SimpleSwipeListener(Object[] args, InstantReloadException marker) {
        checkInitTarget(args, marker);
    }

    // Lets patched code invoke the superclass methods of this instance.
    public static Object access$super(SimpleSwipeListener listener, String name, Object... args) {
        try {
            Object result;
            // Each case calls one super wrapper; a name whose hash matches no case reaches
            // default, which throws with the name, its hash and this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = listener.superToString();
                    break;
                case -1554832987:
                    listener.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // Casting args[0] to Number accepts any boxed numeric type; with an empty args
                    // array the index error is caught below and rethrown.
                    listener.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = listener.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.superHashCode();
                        // The int and boolean results are boxed because the method returns Object,
                        // while the void calls return null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/common/view/widght/swipe/SimpleSwipeListener"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow never returns normally, so the thrown exception keeps its own type,
            // including InstantReloadException from the default case.
            throw rethrow(undeclared);
        }
    }

    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // The hook is called with a null placeholder and an empty array, and its result must
            // be an Object[] whose slot 0 is the body argument array and slot 1 a target name
            // string.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/common/view/widght/swipe/SimpleSwipeListener;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // A target hash of -1968665286 ends the check, 1966178291 runs dispatchInit again, and
            // any other value throws.
            checkInitTarget(initArgs, null);
            // Slot 0 receives this before the body dispatch, so the body runs against the instance
            // being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/common/view/widght/swipe/SimpleSwipeListener;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void checkInitTarget(Object[] args, InstantReloadException marker) {
        // args[1] must be a String, because the cast and hashCode act on it directly.
        String target = (String) args[1];
        switch (target.hashCode()) {
            case -1968665286:
                break;
            case 1966178291:
                dispatchInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()),
                        "com/pelvavia/engine/demo/common/view/widght/swipe/SimpleSwipeListener"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is unchecked, any Throwable, checked or not, passes through unchanged,
        // and no RuntimeException is ever returned.
        throw (T) thrown;
    }

    /**
     * The private wrappers from here on let the static access$super reach Object's own methods,
     * which it cannot call through super itself.
     */
    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
