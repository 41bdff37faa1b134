/*
 * Reacts to page changes in MainActivity's pager. Only onPageSelected does work by default: it
 * passes the new position to MainActivity.access$102 and then calls refreshTab on the activity.
 * onPageScrolled and onPageScrollStateChanged do nothing unless the $change hook is set, and when
 * it is, all three forward to it with boxed arguments. access$super and the super$ helpers expose
 * only Object's methods, because the listener has no other superclass.
 */
package com.pelvavia.engine.demo;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$2 implements ViewPager.OnPageChangeListener {

    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MainActivity this$0;

    /**
     * Only Object's implicit constructor runs before the hook check. this$0 is stored first so
     * forwarded init code sees it. Element 0 of the init$args result becomes the argument array
     * for init$body once slot 0 is set to this.
     */
    public MainActivity$2(MainActivity this$0) {

        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/MainActivity$2;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/MainActivity$2;Lcom/pelvavia/engine/demo/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * This is called repeatedly during a scroll, but the default body is empty, so without a hook
     * scroll progress is ignored. For example, position 2 with offset 0.5 is boxed as Integer 2
     * and Float 0.5 for dispatch.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
        }
    }

    public void onPageSelected(int position) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageSelected.(I)V", new Object[]{this, new Integer(position)});
        } else {
            // access$102 is called before refreshTab, so anything refreshTab reads through the
            // activity already reflects the newly selected position.
            MainActivity.access$102(this.this$0, position);
            this.this$0.refreshTab();
        }
    }

    public void onPageScrollStateChanged(int state) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, new Integer(state)});
        }
    }

    // Lets a patched class reach the superclass implementations, selected by the hash of the method signature.
    public static Object access$super(MainActivity$2 target, String methodSignature, Object... args) {
        try {
            Object result;
            // Only Object's methods have cases here; any other signature hash raises
            // InstantReloadException.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/pelvavia/engine/demo/MainActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
