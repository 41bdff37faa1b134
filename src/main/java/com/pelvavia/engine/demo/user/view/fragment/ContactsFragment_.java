/*
 * Supplies ContactsFragment's layout and listeners. onCreateView inflates fragment_contacts
 * without attaching it to the container, because the fragment manager adds it. onViewCreated then
 * finds etUserId and wires the groups and conversation buttons.
 */
package com.pelvavia.engine.demo.user.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvavia.engine.demo.R;

/**
 * ContactsFragment with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class ContactsFragment_ extends ContactsFragment {
    public static final long serialVersionUID = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up in the inflated view rather than the activity, since the fragment's
        // layout is its own tree.
        etUserId = (EditText) view.findViewById(R.id.etUserId);
        view.findViewById(R.id.groups).setOnClickListener(new ContactsFragment_$1(this));
        view.findViewById(R.id.btnConversation).setOnClickListener(new ContactsFragment_$2(this));
    }
}
