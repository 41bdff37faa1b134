/*
 * Binds the registration screen: it inflates the layout, fills RegisterActivity's three fields and
 * its button, and wires the register and back buttons and one text watcher per field to listener
 * objects holding this activity.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.pelvavia.engine.demo.R;

/**
 * RegisterActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class RegisterActivity_ extends RegisterActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        btnRegist = (Button) findViewById(R.id.btnRegist);
        btnRegist.setOnClickListener(new RegisterActivity_$1(this));
        findViewById(R.id.back).setOnClickListener(new RegisterActivity_$2(this));
        etUsername.addTextChangedListener(new RegisterActivity_$3(this));
        etPassword.addTextChangedListener(new RegisterActivity_$4(this));
        etConfirmPassword.addTextChangedListener(new RegisterActivity_$5(this));
        // Initial state: with all fields empty, the register button starts disabled.
        textChange();
    }
}
