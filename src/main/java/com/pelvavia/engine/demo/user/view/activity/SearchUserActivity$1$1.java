/*
 * Keeps the full generic type List<DemoUser> available at run time, which a plain List.class would
 * lose. Subclassing TypeToken is what lets Gson read that element type, and this$1 holds the
 * enclosing callback.
 */
package com.pelvavia.engine.demo.user.view.activity;

import com.google.gson.reflect.TypeToken;
import com.pelvavia.engine.demo.user.entity.DemoUser;

import java.util.List;

/**
 * The type SearchUserActivity$1 parses the search answer into: a list of DemoUser.
 */
public class SearchUserActivity$1$1 extends TypeToken<List<DemoUser>> {
    public static final long serialVersionUID = 0L;
    public final SearchUserActivity$1 this$1;

    public SearchUserActivity$1$1(SearchUserActivity$1 this$1) {
        this.this$1 = this$1;
    }
}
