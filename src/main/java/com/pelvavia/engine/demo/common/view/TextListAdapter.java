/*
 * Backs a ListView with a replaceable list. refresh swaps in the caller's list and notifies the
 * view. getView reuses a recycled row or inflates item_text, then sets the row's text from the
 * item.
 */
package com.pelvavia.engine.demo.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavia.engine.demo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown one line each (String.valueOf of the item): the group list, the group's
 * members, the user search's results and picks.
 */
public class TextListAdapter<T> extends BaseAdapter {
    public static final long serialVersionUID = 0L;

    private final Context context;
    private List<T> items = new ArrayList<>();

    public TextListAdapter(Context context) {
        this.context = context;
    }

    public void refresh(List<T> items) {
        // Stored as given rather than copied, so the caller's later edits reach this adapter; a
        // null list would fail in getCount.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with an item across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_text must be a TextView for this cast; recycled rows are reused as they
        // are.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
        // String.valueOf prints "null" for a null item instead of throwing.
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
