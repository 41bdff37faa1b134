/*
 * Binds the password-change screen. After the base onCreate it inflates the layout and fills the
 * parent's view fields. It then wires the back button, the submit button and one text watcher per
 * field to listener objects holding this activity.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.pelvavia.engine.demo.R;

/**
 * ChangePasswordActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class ChangePasswordActivity_ extends ChangePasswordActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which return null
        // otherwise.
        setContentView(R.layout.activity_change_password);
        etOldPassword = (EditText) findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        findViewById(R.id.back).setOnClickListener(new ChangePasswordActivity_$1(this));
        btnSubmit.setOnClickListener(new ChangePasswordActivity_$2(this));
        etOldPassword.addTextChangedListener(new ChangePasswordActivity_$3(this));
        etNewPassword.addTextChangedListener(new ChangePasswordActivity_$4(this));
        etConfirmPassword.addTextChangedListener(new ChangePasswordActivity_$5(this));
        // Run once so the submit button starts disabled while the fields are still empty, before
        // any watcher fires.
        textChange();
    }
}
