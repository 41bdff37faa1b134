/*
 * Supplies the pages of MainActivity's pager: getCount and getItem both read the array returned by
 * MainActivity.access$000 for the enclosing activity, so the page count and the page contents
 * always come from that one array. Every public method first copies the static $change hook into a
 * local; when it is non-null, the call is forwarded through _access$dispatch with a signature
 * string and boxed arguments, and otherwise the local body runs. access$super and the private
 * super$ helpers give forwarded code a way back to the FragmentPagerAdapter and Object
 * implementations on this instance.
 */
package com.pelvavia.engine.demo;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$1 extends FragmentPagerAdapter {

    // Instant Run hook: when set, calls are forwarded to the patched implementation.
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The enclosing activity. Every default-path method reaches the page array through it, and
     * being final binds the adapter to one activity for its lifetime.
     */
    public final MainActivity this$0;

    /**
     * super(fragmentManager) must come first in Java, so the base adapter is set up even when a
     * hook takes over. this$0 is stored before the hook check so forwarded init code sees a bound
     * instance. init$args receives a null instance slot and an empty trailing array; element 0 of
     * its result is an Object[] whose slot 0 is then set to this before it is passed to init$body.
     */
    public MainActivity$1(MainActivity this$0, FragmentManager fragmentManager) {
        super(fragmentManager);
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/MainActivity$1;Lcom/pelvavia/engine/demo/MainActivity;Landroid/support/v4/app/FragmentManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, fragmentManager, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/MainActivity$1;Lcom/pelvavia/engine/demo/MainActivity;Landroid/support/v4/app/FragmentManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * The page count equals the array length, so an empty array gives zero pages. Under a hook,
     * the returned Number is unboxed with intValue.
     */
    public int getCount() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getCount.()I", new Object[]{this})).intValue() : MainActivity.access$000(this.this$0).length;
    }

    /**
     * Returns the element stored at position. A position outside 0 to getCount()-1 raises
     * ArrayIndexOutOfBoundsException. Under a hook, the int is boxed into an Integer for dispatch
     * and the result is cast to Fragment.
     */
    public Fragment getItem(int position) {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (Fragment) incrementalChange._access$dispatch("getItem.(I)Landroid/support/v4/app/Fragment;", new Object[]{this, new Integer(position)}) : MainActivity.access$000(this.this$0)[position];
    }

    // Lets a patched class reach the superclass implementations, selected by the hash of the method signature.
    public static Object access$super(MainActivity$1 target, String methodSignature, Object... args) {
        // Any throwable from a super call, checked or not, is caught and rethrown unchanged
        // through rethrow$. This way the method needs no throws clause for the Throwable from
        // finalize, the InterruptedException from wait or the CloneNotSupportedException from
        // clone.
        try {
            Object result;
            // Dispatch keys on the signature string's hashCode, so two signatures with equal
            // hashes would reach the same case. A hash matching no case ends in an
            // InstantReloadException that names the signature, its hash and this class.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -2093417530:
                    // Overloads that differ only by a View or ViewGroup container each get their
                    // own case, and the container argument is cast to the type of that case. This
                    // holds for setPrimaryItem, destroyItem, startUpdate, finishUpdate and
                    // instantiateItem.
                    target.super$setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                // Primitive results are boxed so the method can return Object; for example,
                // isViewFromObject's boolean becomes a Boolean. Cases for void methods set result
                // to null.
                case -1636463821: {
                    boolean viewFromObject = target.super$isViewFromObject((View) args[0], args[1]);
                    result = new Boolean(viewFromObject);
                    break;
                }
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1242386338:
                    result = target.super$saveState();
                    break;
                case -1021472056:
                    // Numeric arguments arrive boxed and are read through Number, so either an
                    // Integer or a Long works as the wait timeout.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -993198239:
                    target.super$restoreState((Parcelable) args[0], (ClassLoader) args[1]);
                    result = null;
                    break;
                case -930493631:
                    target.super$destroyItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -286677780:
                    target.super$notifyDataSetChanged();
                    result = null;
                    break;
                case 50642664: {
                    int itemPosition = target.super$getItemPosition(args[0]);
                    result = new Integer(itemPosition);
                    break;
                }
                case 190603819: {
                    float pageWidth = target.super$getPageWidth(((Number) args[0]).intValue());
                    result = new Float(pageWidth);
                    break;
                }
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 263033090:
                    target.super$finishUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 272159538:
                    result = target.super$instantiateItem((ViewGroup) args[0], ((Number) args[1]).intValue());
                    break;
                case 431080268: {
                    long itemId = target.super$getItemId(((Number) args[0]).intValue());
                    result = new Long(itemId);
                    break;
                }
                case 446347441:
                    result = target.super$getPageTitle(((Number) args[0]).intValue());
                    break;
                case 705961164:
                    target.super$destroyItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 943716359:
                    target.super$setPrimaryItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 981509679:
                    target.super$finishUpdate((View) args[0]);
                    result = null;
                    break;
                case 1013191953:
                    target.super$startUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 1209898176:
                    target.super$startUpdate((View) args[0]);
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1412292157:
                    result = target.super$instantiateItem((View) args[0], ((Number) args[1]).intValue());
                    break;
                case 1668291879:
                    target.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1725662510:
                    target.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/pelvavia/engine/demo/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally. The throw keyword only lets the catch block end
            // without a return statement.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here. The
        // original throwable leaves with its own type and stack trace. The RuntimeException return
        // type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each private super$ helper makes exactly one super call. super can only be invoked from
     * inside this class, so access$super is the static entry that forwarded code uses to reach
     * these helpers.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private boolean super$isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private Parcelable super$saveState() {
        return super.saveState();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    private void super$destroyItem(View container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private void super$notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private int super$getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    private float super$getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    /**
     * getClass is final, so this returns the runtime class of this instance, the same as calling
     * getClass directly.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    private Object super$instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    private long super$getItemId(int position) {
        return super.getItemId(position);
    }

    private CharSequence super$getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    private void super$destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private void super$setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private void super$finishUpdate(View container) {
        super.finishUpdate(container);
    }

    private void super$startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    private void super$startUpdate(View container) {
        super.startUpdate(container);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Object super$instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    private void super$registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private void super$unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable;
     * access$super lets that exception escape through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
