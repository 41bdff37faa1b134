/*
 * Passes the String of a clicked list row to the activity's myListItemClicked method.
 */
package com.pelvavia.engine.demo.group.view.activity;

public class ItemClickListener_ implements android.widget.AdapterView.OnItemClickListener {

    private final GroupInfoActivity_ activity;

    public ItemClickListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // The cast requires String adapter items; any other item type throws ClassCastException
        // here.
        activity.myListItemClicked((java.lang.String) parent.getAdapter().getItem(position));
    }

}
