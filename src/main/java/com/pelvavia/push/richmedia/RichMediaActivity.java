/*
 * Shows downloaded rich-media HTML in a full-screen WebView. onCreate builds the zoomable view and
 * then calls loadData. loadData reads the URL from the "push-rich-media" extra and shows a
 * progress dialog while APIManager downloads it. The callback either shows a failure toast or
 * loads the returned text into the WebView, and it dismisses the dialog in both cases.
 */
package com.pelvavia.push.richmedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.log.PushLogger;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public class RichMediaActivity extends Activity {
    public static final String RICH_MEDIA_PROGRESS_TEXT = "数据加载中...";
    public static final String RICH_MEDIA_FAIL_TEXT = "网络请求超时，请重试";
    private WebView mWebView;
    private ProgressDialog mProgressDialog;
    private static final String TAG = PushLogger.getFormattedTag(RichMediaActivity.class.getSimpleName());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setBuiltInZoomControls(true);//支持缩放
        setContentView(mWebView);

        // This runs only after mWebView has been assigned, because the download callback loads the
        // page into it.
        loadData();
    }

    private void loadData() {
        String url = "";
        try {
            url = getIntent().getStringExtra("push-rich-media");
            mProgressDialog = ProgressDialog.show(this, null,
                    RICH_MEDIA_PROGRESS_TEXT);
            APIManager.getInstance().resolve(APIManager.API.DOWNLOAD_RICH_MEDIA, url, new PushCallback<PushResponse>() {

                @Override
                public void onResult(PushResponse result) {
                    // Any status other than HTTP 200 shows the failure toast and loads nothing.
                    if (result.getCode() != HttpURLConnection.HTTP_OK) {
                        Toast.makeText(getApplicationContext(), RICH_MEDIA_FAIL_TEXT, Toast.LENGTH_LONG).show();
                    } else {
                        String data = result.getMessage();
                        try {
                            // The text is re-encoded to base64 and loaded with the "base64"
                            // encoding. This way characters such as '%' or '#' in the HTML are not
                            // read as URL escapes, and the UTF-8 charset in the MIME type keeps
                            // non-ASCII text intact.
                            data = Base64.encodeToString(data.getBytes("UTF-8"), Base64.DEFAULT);
                            mWebView.loadData(data, "text/html; charset=utf-8", "base64");
                        } catch (UnsupportedEncodingException e) {
                            PushLogger.error(TAG, "RichMedia encoding wrong. source data:" +
                                            result.getMessage() +
                                            " and url:" +
                                            getIntent().getStringExtra("push-rich-media")
                                    );
                        }
                    }

                    mProgressDialog.dismiss();
                }

            });
        } catch (Exception e) {
            // Failures while reading the extra or starting the request are logged together with
            // the URL that was read, which is still empty if the extra lookup itself failed.
            PushLogger.error(TAG, "the richmedia url is: " + url + "  and the error is:", e);
        }
    }
}
