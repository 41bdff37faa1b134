/*
 * Handles the HTTP response of a user search for SearchUserActivity. onSuccess parses the body
 * with Gson into a list of DemoUser and logs it. It then hands the activity a new list through
 * access$002 and copies in each user whose username is not in a non-null excludeUsers. Finally it
 * posts SearchUserActivity$1$2 to the UI thread to refresh with that list; onFailure only shows a
 * short toast. The constructor and both callbacks forward the whole call to $change when it is
 * set. access$super reaches the AsyncHttpResponseHandler and Object methods through private super$
 * wrappers chosen by the hash of a signature string.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.user.entity.DemoUser;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class SearchUserActivity$1 extends AsyncHttpResponseHandler {
    /**
     * Shared static hook; when it is null, the local code of each method runs.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Enclosing activity; onSuccess reads its excludeUsers, calls its runOnUiThread and passes it
     * to the access$ helpers.
     */
    public final SearchUserActivity this$0;

    public SearchUserActivity$1(SearchUserActivity this$0) {
        // super() runs before $change is read, so the base handler constructor runs even when the
        // body is replaced.
        super();
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            // The argument array from init$args gets this in slot 0 before init$body runs, so the
            // replacement body receives the built object along with this$0.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        IncrementalChange change = $change;
        if (change != null) {
            // Slot 0 carries this and the int status is boxed with Integer.valueOf, since the
            // dispatch takes one Object array in parameter order.
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = Integer.valueOf(statusCode);
            args[2] = headers;
            args[3] = responseBody;
            change._access$dispatch("onSuccess.(I[Lorg/apache/http/Header;[B)V", args);
            return;
        }

        // The Type from SearchUserActivity$1$1 is passed to Gson, and the result is typed as
        // List<DemoUser>; new String decodes the body with the platform default charset.
        List<DemoUser> demoUserList = new Gson().fromJson(new String(responseBody),
                new SearchUserActivity$1$1(this).getType());

        // Logs the parsed list, or null, before any check.
        LogUtils.d(demoUserList);

        // A null parse result, as Gson returns for an empty body, skips the rebuild and the
        // refresh entirely.
        if (demoUserList != null) {
            // A new ArrayList goes to access$002 before any user is added, and each kept user is
            // added through access$000 in the loop below.
            SearchUserActivity.access$002(this$0, new ArrayList<>());
            for (DemoUser demoUser : demoUserList) {
                // A null excludeUsers keeps every user; otherwise the username is tested with
                // contains, e.g. parsed users a, b, c with excludeUsers holding b leave a then c,
                // in response order.
                if (this$0.excludeUsers != null && this$0.excludeUsers.contains(demoUser.getUsername())) {
                    continue;
                }
                SearchUserActivity.access$000(this$0).add(demoUser);
            }

            // runOnUiThread runs the Runnable on the activity's UI thread, at once if already
            // there; it is posted only after the loop has added every kept user.
            this$0.runOnUiThread(new SearchUserActivity$1$2(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Integer.valueOf(statusCode);
            args[2] = headers;
            args[3] = responseBody;
            args[4] = error;
            change._access$dispatch("onFailure.(I[Lorg/apache/http/Header;[BLjava/lang/Throwable;)V", args);
            return;
        }

        // The status, headers, body and error are not used; the same short toast appears for any
        // failure.
        Utils.showShortToast(this$0, "查找用户失败");
    }

    // Instant Run entry point for calling superclass methods by signature hash
    public static Object access$super(SearchUserActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            // Each case unboxes arguments from os in parameter order and casts them to the
            // wrapper's types. A wrong type throws ClassCastException, which the catch below
            // rethrows.
            switch (s.hashCode()) {
                case -2139740941:
                    // Arguments are cast to Number before intValue or longValue, so any boxed
                    // numeric type is accepted.
                    o.super$onRetry(((Number) os[0]).intValue());
                    o1 = null;
                    break;
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2055023782:
                    o.super$sendResponseMessage((HttpResponse) os[0]);
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1442512417:
                    // Four arguments are taken from os in order: status, headers, body, error.
                    o.super$sendFailureMessage(((Number) os[0]).intValue(), (Header[]) os[1], (byte[]) os[2],
                            (Throwable) os[3]);
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -893708984:
                    o.super$setRequestURI((URI) os[0]);
                    o1 = null;
                    break;
                case -886859819:
                    o.super$sendRetryMessage(((Number) os[0]).intValue());
                    o1 = null;
                    break;
                case -756875591:
                    o.super$sendMessage((Message) os[0]);
                    o1 = null;
                    break;
                case -633528922:
                    o.super$setRequestHeaders((Header[]) os[0]);
                    o1 = null;
                    break;
                case -595009731:
                    o.super$sendSuccessMessage(((Number) os[0]).intValue(), (Header[]) os[1], (byte[]) os[2]);
                    o1 = null;
                    break;
                case -484697543:
                    o.super$sendProgressMessage(((Number) os[0]).longValue(), ((Number) os[1]).longValue());
                    o1 = null;
                    break;
                case -430052461:
                    // Results are returned as they are; void wrappers yield null.
                    o1 = o.super$obtainMessage(((Number) os[0]).intValue(), os[1]);
                    break;
                case -378543866:
                    {
                        boolean useSynchronousMode = o.super$getUseSynchronousMode();
                        // Boolean results are boxed with new Boolean because the method returns
                        // Object.
                        o1 = new Boolean(useSynchronousMode);
                        break;
                    }
                case -6735362:
                    o.super$onPostProcessResponse((ResponseHandlerInterface) os[0], (HttpResponse) os[1]);
                    o1 = null;
                    break;
                case 84084810:
                    o1 = o.super$getRequestHeaders();
                    break;
                case 186843209:
                    o.super$onUserException((Throwable) os[0]);
                    o1 = null;
                    break;
                case 195948249:
                    o.super$onFinish();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 490859934:
                    o1 = o.super$getRequestURI();
                    break;
                case 673877017:
                    o.super$handleMessage((Message) os[0]);
                    o1 = null;
                    break;
                case 783827355:
                    o.super$setCharset((String) os[0]);
                    o1 = null;
                    break;
                case 860196450:
                    o.super$postRunnable((Runnable) os[0]);
                    o1 = null;
                    break;
                case 933053760:
                    o.super$onCancel();
                    o1 = null;
                    break;
                case 1027228962:
                    // The Boolean is unboxed to call the boolean wrapper, so a null in os[0] fails
                    // with NullPointerException, which is rethrown like any other throwable.
                    o.super$setUsePoolThread((Boolean) os[0]);
                    o1 = null;
                    break;
                case 1165566860:
                    o.super$sendCancelMessage();
                    o1 = null;
                    break;
                case 1336795010:
                    {
                        boolean usePoolThread = o.super$getUsePoolThread();
                        o1 = new Boolean(usePoolThread);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1522325382:
                    o.super$setUseSynchronousMode((Boolean) os[0]);
                    o1 = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 1822604195:
                    o1 = o.super$getCharset();
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                case 2052500339:
                    o.super$onProgress(((Number) os[0]).longValue(), ((Number) os[1]).longValue());
                    o1 = null;
                    break;
                case 2073832403:
                    o.super$sendFinishMessage();
                    o1 = null;
                    break;
                case 2077941492:
                    o.super$sendStartMessage();
                    o1 = null;
                    break;
                case 2086035939:
                    o.super$onPreProcessResponse((ResponseHandlerInterface) os[0], (HttpResponse) os[1]);
                    o1 = null;
                    break;
                case 2133689546:
                    o.super$onStart();
                    o1 = null;
                    break;
                default:
                    // An unknown hash throws InstantReloadException naming s, its hash and this
                    // class; the catch below rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the wrappers, such as IOException or
            // CloneNotSupportedException, leave through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...) to end the branch.
        throw (T) thrown;
    }

    /**
     * These private instance wrappers exist because access$super is static and cannot call super
     * itself. Each one forwards straight to the AsyncHttpResponseHandler or Object version.
     */
    private void super$onRetry(int p0) {
        super.onRetry(p0);
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * An IOException from the base method propagates to the catch in access$super.
     */
    private void super$sendResponseMessage(HttpResponse p0) throws IOException {
        super.sendResponseMessage(p0);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$sendFailureMessage(int p0, Header[] p1, byte[] p2, Throwable p3) {
        super.sendFailureMessage(p0, p1, p2, p3);
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$setRequestURI(URI p0) {
        super.setRequestURI(p0);
    }

    private void super$sendRetryMessage(int p0) {
        super.sendRetryMessage(p0);
    }

    private void super$sendMessage(Message p0) {
        super.sendMessage(p0);
    }

    private void super$setRequestHeaders(Header[] p0) {
        super.setRequestHeaders(p0);
    }

    private void super$sendSuccessMessage(int p0, Header[] p1, byte[] p2) {
        super.sendSuccessMessage(p0, p1, p2);
    }

    private void super$sendProgressMessage(long p0, long p1) {
        super.sendProgressMessage(p0, p1);
    }

    private Message super$obtainMessage(int p0, Object p1) {
        return super.obtainMessage(p0, p1);
    }

    private boolean super$getUseSynchronousMode() {
        return super.getUseSynchronousMode();
    }

    private void super$onPostProcessResponse(ResponseHandlerInterface p0, HttpResponse p1) {
        super.onPostProcessResponse(p0, p1);
    }

    private Header[] super$getRequestHeaders() {
        return super.getRequestHeaders();
    }

    private void super$onUserException(Throwable p0) {
        super.onUserException(p0);
    }

    private void super$onFinish() {
        super.onFinish();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private URI super$getRequestURI() {
        return super.getRequestURI();
    }

    private void super$handleMessage(Message p0) {
        super.handleMessage(p0);
    }

    private void super$setCharset(String p0) {
        super.setCharset(p0);
    }

    private void super$postRunnable(Runnable p0) {
        super.postRunnable(p0);
    }

    private void super$onCancel() {
        super.onCancel();
    }

    /**
     * Takes a primitive boolean, fed by unboxing in access$super.
     */
    private void super$setUsePoolThread(boolean p0) {
        super.setUsePoolThread(p0);
    }

    private void super$sendCancelMessage() {
        super.sendCancelMessage();
    }

    private boolean super$getUsePoolThread() {
        return super.getUsePoolThread();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$setUseSynchronousMode(boolean p0) {
        super.setUseSynchronousMode(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private String super$getCharset() {
        return super.getCharset();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$onProgress(long p0, long p1) {
        super.onProgress(p0, p1);
    }

    private void super$sendFinishMessage() {
        super.sendFinishMessage();
    }

    private void super$sendStartMessage() {
        super.sendStartMessage();
    }

    private void super$onPreProcessResponse(ResponseHandlerInterface p0, HttpResponse p1) {
        super.onPreProcessResponse(p0, p1);
    }

    private void super$onStart() {
        super.onStart();
    }
}
