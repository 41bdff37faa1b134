/*
 * Binds the login screen: it inflates the layout, fills LoginActivity's view fields, and wires the
 * login, back and register buttons and both text watchers to listener objects holding this
 * activity.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.pelvavia.engine.demo.R;

/**
 * LoginActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class LoginActivity_ extends LoginActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new LoginActivity_$1(this));
        findViewById(R.id.back).setOnClickListener(new LoginActivity_$2(this));
        findViewById(R.id.btnRegister).setOnClickListener(new LoginActivity_$3(this));
        etUsername.addTextChangedListener(new LoginActivity_$4(this));
        etPassword.addTextChangedListener(new LoginActivity_$5(this));
        // Sets the login button's initial state from the still-empty fields.
        checkText();
    }
}
