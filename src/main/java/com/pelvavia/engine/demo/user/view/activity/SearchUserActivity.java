/*
 * Searches users while the query text changes, keeps a list of picked names and returns it. Each
 * non-blank text change posts the trimmed text to the search API with the token. The callback,
 * SearchUserActivity$1, works on users and adapter through the access$ methods. A tap on a result
 * adds its username to checkedUsers at most once, a tap on a picked row removes it by position,
 * and confirm returns checkedUsers as the result.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.view.BaseActivity;
import com.pelvavia.engine.demo.common.view.TextListAdapter;
import com.pelvavia.engine.demo.user.entity.DemoUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds users by a part of their name on the demo server (leaving out the extra "excludeUsers"),
 * lets the user pick some and answers their names as the extra "users".
 */
public class SearchUserActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    private List<DemoUser> users = new ArrayList<>();
    private TextListAdapter<DemoUser> adapter;
    /**
     * The same list object is edited in place and each edit is followed by notifyDataSetChanged,
     * so checkedAdapter keeps showing it.
     */
    private final ArrayList<String> checkedUsers = new ArrayList<>();
    private TextListAdapter<String> checkedAdapter;

    ArrayList<String> excludeUsers;
    ListView listView;
    ListView checkedListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no such extra.
        excludeUsers = getIntent().getStringArrayListExtra("excludeUsers");
        adapter = new TextListAdapter<>(this);
        checkedAdapter = new TextListAdapter<>(this);
        checkedAdapter.refresh(checkedUsers);
    }

    void afterViews() {
        listView.setAdapter(adapter);
        checkedListView.setAdapter(checkedAdapter);
    }

    void onTextChangesOnSearchUserTextView(CharSequence text) {
        // Blank or whitespace-only text sends no request, so the results of the last search stay
        // shown.
        if (text.toString().trim().isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("username", text.toString().trim());
        // Each non-blank change sends a separate request; the final true adds the stored token to
        // the params.
        App.getInstance().getEngine().getHttpsClient().post("http://www.demo-server.example/api/engineDemo/searchUser",
                params, new SearchUserActivity$1(this), true);
    }

    void checkedUser(int position) {
        String username = users.get(position).getUsername();
        // Duplicates are kept out by name: tapping the same user twice, or two results with one
        // name, adds it only once.
        if (!checkedUsers.contains(username)) {
            checkedUsers.add(username);
            checkedAdapter.notifyDataSetChanged();
        }
    }

    void cancelCheckedUser(int position) {
        // Removes by index, which is the position of the tapped row in checkedListView, and that
        // list shows checkedUsers in order.
        checkedUsers.remove(position);
        checkedAdapter.notifyDataSetChanged();
    }

    void confirm() {
        // Returns the picks in tap order, or an empty list when none were picked.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("users", checkedUsers));
        finish();
    }

    void back() {
        finish();
    }

    /**
     * These accessors let the callback classes read and replace users and reach adapter;
     * access$002 returns the new list, as an assignment expression does.
     */
    static List<DemoUser> access$000(SearchUserActivity activity) {
        return activity.users;
    }

    static List<DemoUser> access$002(SearchUserActivity activity, List<DemoUser> users) {
        return activity.users = users;
    }

    static TextListAdapter<DemoUser> access$100(SearchUserActivity activity) {
        return activity.adapter;
    }
}
