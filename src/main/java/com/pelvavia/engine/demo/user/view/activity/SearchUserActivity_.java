/*
 * Binds SearchUserActivity to activity_search_user. It fills both list fields and wires back,
 * confirm, taps on both lists and text changes in the search box to listener objects. It then
 * calls afterViews, which attaches the adapters made in the parent's onCreate.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvavia.engine.demo.R;

/**
 * SearchUserActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class SearchUserActivity_ extends SearchUserActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        listView = (ListView) findViewById(R.id.listView);
        checkedListView = (ListView) findViewById(R.id.checkedListView);
        findViewById(R.id.back).setOnClickListener(new SearchUserActivity_$1(this));
        findViewById(R.id.confirm).setOnClickListener(new SearchUserActivity_$2(this));
        listView.setOnItemClickListener(new SearchUserActivity_$3(this));
        checkedListView.setOnItemClickListener(new SearchUserActivity_$4(this));
        ((EditText) findViewById(R.id.searchUserTextView)).addTextChangedListener(new SearchUserActivity_$5(this));
        afterViews();
    }
}
