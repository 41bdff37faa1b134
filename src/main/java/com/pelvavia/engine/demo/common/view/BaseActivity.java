/*
 * Gives each screen a self reference, set in onCreate, and one lazily created loading dialog whose
 * message is replaced on every getLoadingDialog call.
 */
package com.pelvavia.engine.demo.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Base of the demo's screens: activity is the screen itself (handlers use it as their Context),
 * and getLoadingDialog hands out one dialog per screen, so the dialog a handler dismisses is the
 * one that was shown.
 */
public class BaseActivity extends Activity {
    public static final long serialVersionUID = 0L;

    public Activity activity;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity stays null until this onCreate has run.
        activity = this;
    }

    public ProgressDialog getLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so the back key does not close it; only a dismiss call does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        return loadingDialog;
    }
}
