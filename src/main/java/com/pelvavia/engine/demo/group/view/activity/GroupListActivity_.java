/*
 * Binds GroupListActivity to activity_group_list. It fills listView, wires the back and create
 * buttons to listener objects and row taps to groupClicked, then calls afterViews once the list
 * field is set.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.pelvavia.engine.demo.R;

/**
 * GroupListActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class GroupListActivity_ extends GroupListActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.back).setOnClickListener(new GroupListActivity_$1(this));
        findViewById(R.id.btnCreate).setOnClickListener(new GroupListActivity_$2(this));
        // The row position is passed on unchanged, which matches the order in which initView
        // builds the names.
        listView.setOnItemClickListener((parent, row, position, id) -> groupClicked(position));
        afterViews();
    }
}
