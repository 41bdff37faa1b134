/*
 * Binds MainActivity's views from activity_main and hands over to afterViews once every field that
 * method reads is set.
 */
package com.pelvavia.engine.demo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * MainActivity with its layout and views, as AndroidAnnotations would generate it; a tab's click
 * turns the pager to it.
 */
public final class MainActivity_ extends MainActivity {
    public static final long serialVersionUID = 0L;

    /**
     * The order matters: super.onCreate builds the fragments, the layout must be set before
     * findViewById, and afterViews runs last because it reads viewPager, tabs and btnSearch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btnSearch = findViewById(R.id.btnSearch);
        tabs = new View[]{findViewById(R.id.tabConversations), findViewById(R.id.tabContacts)};
        // Passing false jumps straight to the page without the smooth scroll.
        tabs[0].setOnClickListener(v -> viewPager.setCurrentItem(0, false));
        tabs[1].setOnClickListener(v -> viewPager.setCurrentItem(1, false));
        findViewById(R.id.btnChangePassword).setOnClickListener(v -> changePassword());
        afterViews();
    }
}
