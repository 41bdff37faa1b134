/*
 * Binds UserInfoActivity to activity_user_info. It fills tvUserId and wires the back and delete
 * buttons to listener objects. It then calls afterViews, which writes the user id into tvUserId
 * and so needs that field set first.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvavia.engine.demo.R;

/**
 * UserInfoActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class UserInfoActivity_ extends UserInfoActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        tvUserId = (TextView) findViewById(R.id.tvUserId);
        findViewById(R.id.back).setOnClickListener(new UserInfoActivity_$1(this));
        findViewById(R.id.btnDelete).setOnClickListener(new UserInfoActivity_$2(this));
        afterViews();
    }
}
