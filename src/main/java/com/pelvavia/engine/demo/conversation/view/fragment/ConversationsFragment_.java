/*
 * Supplies the view half of ConversationsFragment: onCreateView inflates the list layout, and
 * onViewCreated finds the ListView, sets the row click handler and calls afterViews to attach the
 * adapter.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelvavia.engine.demo.R;

/**
 * ConversationsFragment with its layout and views, as AndroidAnnotations would generate it; a
 * row's click opens its chat.
 */
public final class ConversationsFragment_ extends ConversationsFragment {
    public static final long serialVersionUID = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        return inflater.inflate(R.layout.list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.listView);
        // The adapter is read at click time, not here, so it is fine that afterViews sets it only
        // on the next line; position indexes the adapter's current list.
        listView.setOnItemClickListener((parent, row, position, id) -> conversationClicked(adapter.getItem(position)));
        afterViews();
    }
}
