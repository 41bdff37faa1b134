/*
 * Handles the HTTP reply to the chat-group creation request that CreateGroupChatActivity$1$1
 * posts. On success it builds a DemoGroup from the id of the captured ChatGroup and the name and
 * description captured by CreateGroupChatActivity$1, stores it in GlobalParams.GroupInfo under
 * that id, opens GroupListActivity_ with a slide animation and finishes the creating activity. On
 * failure it shows a network-error toast, logs any response body and re-enables createBtn so the
 * form can be sent again. onSuccess and onFailure first check $change and, when it is set, hand
 * the call over and return; access$super and the private super$ bridges let that replacement reach
 * AsyncHttpResponseHandler's own methods.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.content.Intent;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.apkfuns.logutils.LogUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.R;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.io.IOException;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class CreateGroupChatActivity$1$1$1 extends AsyncHttpResponseHandler {
    // Set by the Instant Run runtime when a reloaded version of this class is available.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The Runnable that created this handler; through its val$chatGroup and its this$1 chain the
     * handler reaches the chat group, the captured name, description and activity, and the outer
     * activity's createBtn.
     */
    public final CreateGroupChatActivity$1$1 this$2;

    public CreateGroupChatActivity$1$1$1(CreateGroupChatActivity$1$1 this$2) {
        this.this$2 = this$2;
    }

    /**
     * statusCode, headers and responseBody are never read, so any reply the library reports as
     * success counts as the group having been created.
     */
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The key is the method name plus its JVM descriptor (int, Header array, byte array,
            // void return); the int is boxed so it fits in the Object array, with this first as
            // the receiver.
            incrementalChange._access$dispatch("onSuccess.(I[Lorg/apache/http/Header;[B)V", new Object[]{this, new Integer(statusCode), headers, responseBody});
            return;
        }
        DemoGroup group = new DemoGroup();
        // The id comes from the ChatGroup captured before the request, not from the response body,
        // so the cached entry and the map key always share one id.
        group.setGroupId(this.this$2.val$chatGroup.getGroupId());
        group.setName(this.this$2.this$1.val$groupName);
        group.setDescription(this.this$2.this$1.val$groupDescription);
        // Stored before navigation starts, keyed by the same id that was set on the DemoGroup two
        // lines above.
        GlobalParams.GroupInfo.put(this.this$2.val$chatGroup.getGroupId(), group);
        Intent intent = new Intent();
        // An explicit-class Intent built from the captured activity as context, so it targets
        // GroupListActivity_ directly.
        intent.setClass(this.this$2.this$1.val$activity, GroupListActivity_.class);
        this.this$2.this$1.val$activity.startActivity(intent);
        // Must come right after startActivity, because Android applies the override to the
        // transition that was just started.
        this.this$2.this$1.val$activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Finishing the outer CreateGroupChatActivity takes the form off the back stack, so Back
        // from the group list does not return to it.
        this.this$2.this$1.this$0.finish();
    }

    /**
     * statusCode and error are not used; every failure is reported to the user as a network error.
     */
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onFailure.(I[Lorg/apache/http/Header;[BLjava/lang/Throwable;)V", new Object[]{this, new Integer(statusCode), headers, responseBody, error});
            return;
        }
        Utils.showShortToast(this.this$2.this$1.val$activity, "网络错误, 请重试");
        // The body is null when no response arrived, for example when the connection failed; the
        // guard keeps new String from throwing a NullPointerException.
        if (responseBody != null) {
            // Decoded with the platform default charset and logged at error level.
            LogUtils.e(new String(responseBody));
        }
        // Turns the button back on so the user can retry, which matches the retry prompt in the
        // toast.
        this.this$2.this$1.this$0.createBtn.setEnabled(true);
    }

    // Called by the Instant Run runtime to reach superclass methods by the hash of their signature.
    public static Object access$super(CreateGroupChatActivity$1$1$1 instance, String name, Object... args) {
        try {
            Object result;
            // name is a method key shaped like the one passed to _access$dispatch; each case
            // forwards to the matching super$ bridge, unboxes arguments from args and returns null
            // for void methods.
            switch (name.hashCode()) {
                case -2139740941:
                    // Arguments arrive boxed, so the cast to Number followed by intValue or
                    // longValue unboxes them whatever numeric wrapper was passed.
                    instance.super$onRetry(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2055023782:
                    instance.super$sendResponseMessage((HttpResponse) args[0]);
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1442512417:
                    instance.super$sendFailureMessage(((Number) args[0]).intValue(), (Header[]) args[1], (byte[]) args[2],
                            (Throwable) args[3]);
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -893708984:
                    instance.super$setRequestURI((URI) args[0]);
                    result = null;
                    break;
                case -886859819:
                    instance.super$sendRetryMessage(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -756875591:
                    instance.super$sendMessage((Message) args[0]);
                    result = null;
                    break;
                case -633528922:
                    instance.super$setRequestHeaders((Header[]) args[0]);
                    result = null;
                    break;
                case -595009731:
                    instance.super$sendSuccessMessage(((Number) args[0]).intValue(), (Header[]) args[1], (byte[]) args[2]);
                    result = null;
                    break;
                case -484697543:
                    instance.super$sendProgressMessage(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
                    result = null;
                    break;
                case -430052461:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -378543866:
                    {
                        // Primitive results are boxed so they can be returned through the Object
                        // result.
                        boolean useSynchronousMode = instance.super$getUseSynchronousMode();
                        result = new Boolean(useSynchronousMode);
                        break;
                    }
                case -6735362:
                    instance.super$onPostProcessResponse((ResponseHandlerInterface) args[0], (HttpResponse) args[1]);
                    result = null;
                    break;
                case 84084810:
                    result = instance.super$getRequestHeaders();
                    break;
                case 186843209:
                    instance.super$onUserException((Throwable) args[0]);
                    result = null;
                    break;
                case 195948249:
                    instance.super$onFinish();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 490859934:
                    result = instance.super$getRequestURI();
                    break;
                case 673877017:
                    instance.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 783827355:
                    instance.super$setCharset((String) args[0]);
                    result = null;
                    break;
                case 860196450:
                    instance.super$postRunnable((Runnable) args[0]);
                    result = null;
                    break;
                case 933053760:
                    instance.super$onCancel();
                    result = null;
                    break;
                case 1027228962:
                    // The (Boolean) cast and auto-unboxing require args[0] to be a non-null
                    // Boolean; null would throw a NullPointerException.
                    instance.super$setUsePoolThread((Boolean) args[0]);
                    result = null;
                    break;
                case 1165566860:
                    instance.super$sendCancelMessage();
                    result = null;
                    break;
                case 1336795010:
                    {
                        boolean usePoolThread = instance.super$getUsePoolThread();
                        result = new Boolean(usePoolThread);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1522325382:
                    instance.super$setUseSynchronousMode((Boolean) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1822604195:
                    result = instance.super$getCharset();
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                case 2052500339:
                    instance.super$onProgress(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
                    result = null;
                    break;
                case 2073832403:
                    instance.super$sendFinishMessage();
                    result = null;
                    break;
                case 2077941492:
                    instance.super$sendStartMessage();
                    result = null;
                    break;
                case 2086035939:
                    instance.super$onPreProcessResponse((ResponseHandlerInterface) args[0], (HttpResponse) args[1]);
                    result = null;
                    break;
                case 2133689546:
                    instance.super$onStart();
                    result = null;
                    break;
                default:
                    // A key with no case fails loudly; the message carries the name, its hash and
                    // this class's internal name to identify the missing entry.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/pelvavia/engine/demo/group/view/activity/CreateGroupChatActivity$1$1$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, including checked ones that bridges such as super$finalize or
            // super$clone declare, leaves unchanged and unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is while the
        // compiler treats it as unchecked; the RuntimeException return type only lets callers
        // write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each private super$ bridge exists because a super call can only be written in an instance
     * method of this class; the static access$super reaches the superclass through them.
     */
    private void super$onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * The IOException declared here propagates out through access$super's rethrow$ unchanged.
     */
    private void super$sendResponseMessage(HttpResponse response) throws IOException {
        super.sendResponseMessage(response);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.sendFailureMessage(statusCode, headers, responseBody, error);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$setRequestURI(URI requestURI) {
        super.setRequestURI(requestURI);
    }

    private void super$sendRetryMessage(int retryNo) {
        super.sendRetryMessage(retryNo);
    }

    private void super$sendMessage(Message message) {
        super.sendMessage(message);
    }

    private void super$setRequestHeaders(Header[] requestHeaders) {
        super.setRequestHeaders(requestHeaders);
    }

    private void super$sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        super.sendSuccessMessage(statusCode, headers, responseBody);
    }

    private void super$sendProgressMessage(long bytesWritten, long totalSize) {
        super.sendProgressMessage(bytesWritten, totalSize);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private boolean super$getUseSynchronousMode() {
        return super.getUseSynchronousMode();
    }

    private void super$onPostProcessResponse(ResponseHandlerInterface handler, HttpResponse response) {
        super.onPostProcessResponse(handler, response);
    }

    private Header[] super$getRequestHeaders() {
        return super.getRequestHeaders();
    }

    private void super$onUserException(Throwable error) {
        super.onUserException(error);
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

    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private void super$setCharset(String charset) {
        super.setCharset(charset);
    }

    private void super$postRunnable(Runnable runnable) {
        super.postRunnable(runnable);
    }

    private void super$onCancel() {
        super.onCancel();
    }

    private void super$setUsePoolThread(boolean usePoolThread) {
        super.setUsePoolThread(usePoolThread);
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

    private void super$setUseSynchronousMode(boolean sync) {
        super.setUseSynchronousMode(sync);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private String super$getCharset() {
        return super.getCharset();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    private void super$sendFinishMessage() {
        super.sendFinishMessage();
    }

    private void super$sendStartMessage() {
        super.sendStartMessage();
    }

    private void super$onPreProcessResponse(ResponseHandlerInterface handler, HttpResponse response) {
        super.onPreProcessResponse(handler, response);
    }

    private void super$onStart() {
        super.onStart();
    }
}
