/*
 * Hosts the two main tabs in a ViewPager and ties tab selection, the search button and the back
 * key together. onCreate builds the fragments. A subclass must then assign viewPager, tabs and
 * btnSearch and call afterViews, which wires the adapter and listeners and marks the current tab.
 * The static access methods expose the fragments and context and write currentTabIndex and
 * backPressed.
 */
package com.pelvavia.engine.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.demo.account.view.activity.ChangePasswordActivity_;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.conversation.view.fragment.ConversationsFragment;
import com.pelvavia.engine.demo.conversation.view.fragment.ConversationsFragment_;
import com.pelvavia.engine.demo.user.view.fragment.ContactsFragment_;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The main screen: a pager with the conversations and contacts tabs, the user search button and
 * the change-password entry; back twice within two seconds leaves.
 */
public class MainActivity extends FragmentActivity {
    public static final long serialVersionUID = 0L;

    /**
     * Index 0 is the conversations list and index 1 the contacts list, the same order as tabs.
     */
    private Fragment[] fragments;
    private int currentTabIndex;
    private Context context;
    private int backPressed;

    /**
     * Package-visible, and assigned by MainActivity_ before afterViews runs.
     */
    ViewPager viewPager;
    View[] tabs;
    View btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        fragments = new Fragment[]{new ConversationsFragment_(), new ContactsFragment_()};
    }

    void afterViews() {
        viewPager.setAdapter(new MainActivity$1(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MainActivity$2(this));
        btnSearch.setOnClickListener(new MainActivity$3(this));
        refreshTab();
    }

    /**
     * Marks only the tab at currentTabIndex as selected; for example, index 1 selects the contacts
     * tab and clears the other.
     */
    void refreshTab() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == currentTabIndex);
        }
    }

    void changePassword() {
        // Starts the change-password screen with no extras.
        Utils.start_Activity(this, ChangePasswordActivity_.class, new BasicNameValuePair[0]);
    }

    @Override
    public void onBackPressed() {
        // A press while backPressed is above 0 finishes the activity. The first press sets
        // backPressed to 1 and schedules MainActivity$4 on a Timer thread after 2000 ms.
        if (backPressed > 0) {
            finish();
            return;
        }
        backPressed = 1;
        Utils.showShortToast(this, "再按一次退出");
        new Timer().schedule(new MainActivity$4(this), 2000);
    }

    /**
     * The users picked in the user search (request 1): a one-to-one chat with the first one opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing result intent are ignored.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> users = data.getStringArrayListExtra("users");
        // Only the first picked user is used; for example, ["u7", "u9"] opens a single chat with
        // u7, and an empty list opens nothing.
        if (users != null && !users.isEmpty()) {
            startActivity(ConversationsFragment.chatIntent(this, ChatType.SINGLE, users.get(0)));
        }
    }

    static Fragment[] access$000(MainActivity activity) {
        return activity.fragments;
    }

    /**
     * Stores the index and returns it, so the call can be used inside an expression.
     */
    static int access$102(MainActivity activity, int index) {
        return activity.currentTabIndex = index;
    }

    static Context access$200(MainActivity activity) {
        return activity.context;
    }

    static int access$302(MainActivity activity, int value) {
        return activity.backPressed = value;
    }
}
