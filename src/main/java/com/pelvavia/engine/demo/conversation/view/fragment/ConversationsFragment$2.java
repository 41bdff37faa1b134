/*
 * Receives the engine's chat groups, collects their IDs and, on the fragment's UI thread, posts
 * them to the demo server. The JSON reply is parsed into DemoGroup objects, stored in
 * GlobalParams, and then the fragment refreshes from local data. On failure the body or error is
 * logged and ConversationsFragment$2$1$1$2 runs on the UI thread.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ConversationsFragment$2 implements EngineCallback<List<ChatGroup>> {

    private final ConversationsFragment fragment;

    public ConversationsFragment$2(ConversationsFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSuccess(final List<ChatGroup> chatGroups) {
        List<String> groupIds = new ArrayList<>();
        App.getInstance().setToken(App.getInstance().getToken());
        for (ChatGroup chatGroup : chatGroups) {
            groupIds.add(chatGroup.getGroupId());
        }

        // With no groups, no request is sent and this callback does not refresh the fragment.
        if(!groupIds.isEmpty()){
            final RequestParams params = new RequestParams();
            // The whole ID list goes under one array-style key in a single request.
            params.put("groupIds[]",groupIds);
            ConversationsFragment.access$000(fragment).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ConversationsFragment.access$100(fragment).post("http://www.demo-server.example/api/engineDemo/getChatGroups",params,new AsyncHttpResponseHandler(){

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            Gson gson = new Gson();
                            List<DemoGroup> results = gson.fromJson(new String(responseBody), new TypeToken<List<DemoGroup>>(){}.getType());

                            // Gson returns null for an empty body; GlobalParams then stays
                            // unchanged, but the refresh below still runs.
                            if (results!= null){
                                GlobalParams.ListGroupInfo = results;
                                for (DemoGroup group: results){
                                    // ListGroupInfo is replaced, but GroupInfo entries from
                                    // earlier replies are kept; a repeated group ID overwrites its
                                    // older entry.
                                    GlobalParams.GroupInfo.put(group.getGroupId(), group);//集中记录群组信息
                                }
                            }

                            fragment.refreshWithLocal();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // Logs the response text when a body exists, otherwise the error's
                            // string form.
                            LogUtils.e(responseBody != null ? new String(responseBody) : String.valueOf(error));
                            ConversationsFragment.access$000(fragment).runOnUiThread(new ConversationsFragment$2$1$1$2(fragment));
                        }
                    },true);
                }
            });
        }

    }

    @Override
    public void onError(ResponseError error) {
        // An engine error is only logged, so the fragment is not refreshed.
        LogUtils.e(error.getMessage());
    }

}
