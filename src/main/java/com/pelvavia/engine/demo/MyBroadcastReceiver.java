/*
 * When a broadcast arrives whose action is the demo's new-notification action, the receiver starts
 * this app's own launch activity and passes along the broadcast's data string. Each entry point
 * first reads the static $change hook. When the hook is set, the call goes to that object, named
 * by a signature string, and the body below is skipped. access$super and the private super$
 * wrappers let that replacement code reach BroadcastReceiver and Object methods, chosen by the
 * hash of a signature string. The extra constructor lets it build an instance through a plain
 * super() call. Any signature these switches don't match ends in InstantReloadException.
 */
package com.pelvavia.engine.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MyBroadcastReceiver extends BroadcastReceiver {

    /**
     * Static, so one hook is shared by every instance; null means the code below runs as written.
     * Volatile makes a hook set on another thread visible to the next call, and transient keeps it
     * out of serialization.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L; // Instant Run Serial Id

    public MyBroadcastReceiver() {
        super();

        // The hook is read once into a local so the null check and the dispatch use the same
        // object even if the field changes meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            // No instance is passed to this first dispatch, so its receiver slot is null and its
            // arguments are empty. Element 0 of its result is taken as the argument array for the
            // body dispatch.
            Object[] $init$args = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/MyBroadcastReceiver;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] $init$body = (Object[]) $init$args[0];
            // Slot 0 of the body arguments is filled with this before the second dispatch, so the
            // replacement body runs against the new instance.
            $init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/MyBroadcastReceiver;[Ljava/lang/Object;)V", $init$body);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IncrementalChange change = $change;
        if (change != null) {
            // The early return stops the built-in body from also running after the replacement has
            // handled the broadcast.
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[]{this,context,intent});
            return;
        }
        // Any broadcast with a different action falls through and does nothing.
        if (intent.getAction().equals("engine.demo.notification.new")){
            String data = intent.getStringExtra("engine.demo.notification.new.data");
            // The launch intent is looked up for this app's own package, so the receiver always
            // reopens its own app's entry activity.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The extra is passed on under the same key, so the launched activity must read that
            // key. If the broadcast had no such extra, getStringExtra gives null and null is forwarded.
            launchIntent.putExtra("engine.demo.notification.new.data", data);
            context.startActivity(launchIntent);
        }
    }

    // Constructor selected by hot-swapped code; os[1] names the target constructor.
    MyBroadcastReceiver(Object[] os, InstantReloadException e) {
        super();
        String s = (String) os[1];
        // Only the two accepted hashes pass, and both run nothing beyond super(). The name in
        // os[1] must be a String, or the cast fails before the switch.
        switch (s.hashCode()) {
            case -836431234:
            case 1550206337:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/MyBroadcastReceiver"));
        }
    }

    // Lets hot-swapped code call superclass methods, chosen by the hash of their signature.
    public static Object access$super(MyBroadcastReceiver receiver, String s, Object... os) {
        try {
            Object o;
            // Arguments are unpacked from os by position and cast to the wrapper's parameter
            // types. Primitive results are boxed, and void calls yield null. For setResult, os[0]
            // is read as a Number and narrowed to int, os[1] as a String and os[2] as a Bundle.
            switch (s.hashCode()) {
                case -2128160755:
                    o = receiver.super$toString();
                    break;
                case -1866448526:
                    o = new Boolean(receiver.super$getAbortBroadcast());
                    break;
                case -1750265552:
                    receiver.super$setResultCode(((Number) os[0]).intValue());
                    o = null;
                    break;
                case -1708376663:
                    o = new Boolean(receiver.super$isOrderedBroadcast());
                    break;
                case -1554832987:
                    receiver.super$finalize();
                    o = null;
                    break;
                case -1370181318:
                    receiver.super$setResultData((String) os[0]);
                    o = null;
                    break;
                case -1354024795:
                    receiver.super$clearAbortBroadcast();
                    o = null;
                    break;
                case -1021472056:
                    receiver.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -676630455:
                    o = new Boolean(receiver.super$isInitialStickyBroadcast());
                    break;
                case -600167525:
                    // The Boolean in os[0] is auto-unboxed, so a null there throws
                    // NullPointerException, which is then passed through the catch below.
                    receiver.super$setOrderedHint((Boolean) os[0]);
                    o = null;
                    break;
                case -44124851:
                    receiver.super$setResult(((Number) os[0]).intValue(), (String) os[1], (Bundle) os[2]);
                    o = null;
                    break;
                case -16892261:
                    o = receiver.super$getResultExtras((Boolean) os[0]);
                    break;
                case 86865995:
                    receiver.super$setResultExtras((Bundle) os[0]);
                    o = null;
                    break;
                case 201261558:
                    o = receiver.super$getClass();
                    break;
                case 745144346:
                    o = new Integer(receiver.super$getResultCode());
                    break;
                case 875801888:
                    receiver.super$setDebugUnregister((Boolean) os[0]);
                    o = null;
                    break;
                case 1403628309:
                    o = new Integer(receiver.super$hashCode());
                    break;
                case 1450842402:
                    o = receiver.super$goAsync();
                    break;
                case 1779869689:
                    o = receiver.super$peekService((Context) os[0], (Intent) os[1]);
                    break;
                case 1814730534:
                    o = new Boolean(receiver.super$equals(os[0]));
                    break;
                case 1901710532:
                    o = new Boolean(receiver.super$getDebugUnregister());
                    break;
                case 1969655228:
                    o = receiver.super$getResultData();
                    break;
                case 2025021518:
                    o = receiver.super$clone();
                    break;
                case 2103697272:
                    receiver.super$abortBroadcast();
                    o = null;
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/MyBroadcastReceiver"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Everything thrown in the switch reaches the caller unchanged, including the
            // default's InstantReloadException and checked exceptions from wrappers such as
            // finalize or clone. The throw only satisfies the compiler, since rethrow$ never
            // returns.
            throw MyBroadcastReceiver.<RuntimeException>rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ wrapper makes a super call, which skips any override in this class and runs
        // the superclass version. The wrappers are private and reached only through access$super.
        return super.toString();
    }

    private boolean super$getAbortBroadcast() {
        return super.getAbortBroadcast();
    }

    private void super$setResultCode(int p0) {
        super.setResultCode(p0);
    }

    private boolean super$isOrderedBroadcast() {
        return super.isOrderedBroadcast();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setResultData(String p0) {
        super.setResultData(p0);
    }

    private void super$clearAbortBroadcast() {
        super.clearAbortBroadcast();
    }

    private void super$wait(long p0) throws InterruptedException {
        // Object.wait throws IllegalMonitorStateException unless the calling thread holds this
        // receiver's monitor.
        super.wait(p0);
    }

    private boolean super$isInitialStickyBroadcast() {
        return super.isInitialStickyBroadcast();
    }

    private void super$setOrderedHint(boolean p0) {
        super.setOrderedHint(p0);
    }

    private void super$setResult(int p0, String p1, Bundle p2) {
        super.setResult(p0, p1, p2);
    }

    private Bundle super$getResultExtras(boolean p0) {
        return super.getResultExtras(p0);
    }

    private void super$setResultExtras(Bundle p0) {
        super.setResultExtras(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$getResultCode() {
        return super.getResultCode();
    }

    private void super$setDebugUnregister(boolean p0) {
        super.setDebugUnregister(p0);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private BroadcastReceiver.PendingResult super$goAsync() {
        return super.goAsync();
    }

    private IBinder super$peekService(Context p0, Intent p1) {
        return super.peekService(p0, p1);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private boolean super$getDebugUnregister() {
        return super.getDebugUnregister();
    }

    private String super$getResultData() {
        return super.getResultData();
    }

    private Object super$clone() throws CloneNotSupportedException {
        // A CloneNotSupportedException thrown here reaches the caller of access$super through
        // rethrow$.
        return super.clone();
    }

    private void super$abortBroadcast() {
        super.abortBroadcast();
    }
}
