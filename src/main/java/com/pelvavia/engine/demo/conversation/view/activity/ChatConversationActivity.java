/*
 * Runs one conversation screen. init, called after the views are bound, opens the conversation,
 * sets the title, attaches the MessageAdapter and voice recorder, subscribes to engine events and
 * loads the first page. Scrolling to the top loads older pages by cursor. Text is sent directly.
 * Pictures, camera shots, videos and voice go through sendMediaMessage, which marks them in
 * progress and lets MessageCallback record the result. onDestroy unsubscribes the same listeners.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageContent;
import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.chat.message.ChatMessageImageContent;
import com.pelvavia.engine.chat.message.ChatMessageMediaContent;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.chat.message.ChatMessageVideoContent;
import com.pelvavia.engine.chat.message.ChatMessageVoiceContent;
import com.pelvavia.engine.common.Listener;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.conversation.adapter.MessageAdapter;
import com.pelvavia.engine.demo.conversation.entity.MessageStatus;
import com.pelvavia.engine.demo.group.entity.DemoGroup;
import com.pelvavia.engine.demo.group.view.activity.GroupInfoActivity_;
import com.pelvavia.engine.demo.user.view.activity.UserInfoActivity_;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat with one user or a group: history in pages, text, pictures, voice, video and location.
 * Started as ChatConversationActivity_ with the extras "chatType" and "targetId".
 */
public class ChatConversationActivity extends Activity implements AbsListView.OnScrollListener {
    /**
     * Number of messages requested per page, both for the first load and for each older page.
     */
    static final int PAGE_SIZE = 20;
    /**
     * Minimum voice length passed to VoiceRecorder.
     */
    private static final int MIN_VOICE_SECONDS = 1;
    /**
     * Request codes checked in onActivityResult: gallery picture, camera shot and video.
     */
    private static final int REQUEST_CODE_LOCAL = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_VIDEO = 3;

    private Context context;
    /**
     * The activity's own list of shown messages; new sends are appended here and then handed to
     * the adapter, which copies it.
     */
    private List<ChatMessage> messageList = new ArrayList<ChatMessage>();
    /**
     * Position of the next older page, written through access$602; loadMore does nothing while it
     * is below 1.
     */
    private long cursor;
    private Listener messageListener;
    private Listener changeListener;
    /**
     * Created in init; access$300 stops it and access$400 sends its recording.
     */
    private VoiceRecorder voiceRecorder;
    /**
     * Target file of the last camera request, checked when its result comes back.
     */
    private File cameraFile;

    String chatType;
    String targetId;
    ChatConversation mConversation;
    MessageAdapter messageAdapter;
    ListView listView;
    ProgressBar loadmorePB;
    TextView titleTv;
    EditText editText;
    View sendBtn;
    View moreBtn;
    View moreLayout;
    /**
     * True while a page request runs, so scrolling cannot start a second one; set before each
     * getMessages call.
     */
    boolean isloading;
    /**
     * loadMore stops requesting older pages once this is false.
     */
    boolean haveMoreData = true;

    /**
     * Sends a media message's result back to its row: the status in the content's extra, and on success a refresh.
     */
    class MessageCallback implements EngineCallback<ChatMessage> {
        final ChatConversationActivity this$0;
        private final ChatMessage message;

        MessageCallback(ChatMessage message) {
            // Keeps the outer activity for the refresh that onSuccess posts to the UI thread.
            this.this$0 = ChatConversationActivity.this;
            this.message = message;
        }

        @Override
        public void onSuccess(ChatMessage sent) {
            // Writes into the extra that sendMediaMessage attached, so the adapter's status switch
            // sees success; the runnable posted next redraws on the UI thread.
            message.getContent().getExtra().addProperty("status", MessageStatus.SUCCESS.getValue());
            this$0.runOnUiThread(new ChatConversationActivity$MessageCallback$1(this));
        }

        @Override
        public void onError(ResponseError error) {
            // Records failure in the same extra; the row shows it the next time the list is
            // redrawn.
            message.getContent().getExtra().addProperty("status", MessageStatus.FAIL.getValue());
        }
    }

    /**
     * Static accessors through which the listener classes read and write private state; each ...02
     * form assigns the new value and returns it.
     */
    public static Context access$000(ChatConversationActivity activity) {
        return activity.context;
    }

    public static List<ChatMessage> access$200(ChatConversationActivity activity) {
        return activity.messageList;
    }

    public static List<ChatMessage> access$202(ChatConversationActivity activity, List<ChatMessage> list) {
        return activity.messageList = list;
    }

    public static void access$300(ChatConversationActivity activity) {
        activity.voiceRecorder.stop();
    }

    public static void access$400(ChatConversationActivity activity) {
        activity.sendVoice();
    }

    public static ChatMessage access$500(ChatConversationActivity activity, ChatMessageContent content) {
        return activity.createMessage(content);
    }

    public static long access$600(ChatConversationActivity activity) {
        return activity.cursor;
    }

    public static long access$602(ChatConversationActivity activity, long cursor) {
        return activity.cursor = cursor;
    }

    private ChatManager getChatManager() {
        return App.getInstance().getEngine().getChatManager();
    }

    void init() {
        context = this;
        // ChatType.getType converts the chatType extra, and the conversation is looked up by that
        // type and targetId.
        mConversation = getChatManager().getConversation(ChatType.getType(chatType), targetId);
        DemoGroup group = GlobalParams.GroupInfo.get(targetId);
        // Group chats use the cached group name when GlobalParams.GroupInfo has one; otherwise,
        // and for single chats, the target id is the title.
        titleTv.setText(mConversation.getChatType() == ChatType.GROUP && group != null ? group.getName() : targetId);
        messageAdapter = new MessageAdapter(this);
        listView.setAdapter(messageAdapter);
        listView.setOnScrollListener(this);
        voiceRecorder = new VoiceRecorder(MIN_VOICE_SECONDS, new ChatConversationActivity$4(this),
                new ChatConversationActivity$5(this));
        messageListener = new ChatConversationActivity$2(this);
        changeListener = new ChatConversationActivity$3(this);
        Engine engine = App.getInstance().getEngine();
        // The event name includes the conversation id, so only this conversation's messages reach
        // messageListener; onDestroy must pass these same listener objects to off.
        engine.on("message:" + mConversation.getConversationId(), messageListener);
        engine.on("conversation:change", changeListener);
        // Clears the unread count when the screen opens, with no callback.
        mConversation.resetUnread(null);
        // Set before the first request, so a scroll to the top cannot trigger loadMore until that
        // page is handled.
        isloading = true;
        // The first page is requested with cursor 0; loadMore reuses ChatConversationActivity$8
        // for later pages with the saved cursor.
        getChatManager().getMessages(mConversation, 0, PAGE_SIZE, new ChatConversationActivity$8(this));
    }

    @Override
    protected void onDestroy() {
        // mConversation is null when init never ran, and in that case nothing was subscribed.
        if (mConversation != null) {
            Engine engine = App.getInstance().getEngine();
            engine.off("message:" + mConversation.getConversationId(), messageListener);
            engine.off("conversation:change", changeListener);
        }
        super.onDestroy();
    }

    /** Older messages: the next page before the cursor, while there are more. */
    void loadMore() {
        // Returns early while a page is loading, once no older data remains, or while the cursor
        // is below 1; a cursor of 0 never triggers a request.
        if (isloading || !haveMoreData || cursor < 1) {
            return;
        }
        isloading = true;
        loadmorePB.setVisibility(View.VISIBLE);
        getChatManager().getMessages(mConversation, cursor, PAGE_SIZE, new ChatConversationActivity$8(this));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when scrolling has stopped with the first row visible, not on every scroll
        // frame.
        if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    void scrollToBotton() {
        listView.setSelection(listView.getCount() - 1);
    }

    private ChatMessage createMessage(ChatMessageContent content) {
        // Every message is addressed to this conversation's chat type and target id.
        return new ChatMessage(mConversation.getChatType(), mConversation.getTargetId(), content);
    }

    void sendText() {
        String text = editText.getText().toString();
        // Empty input is ignored; text made only of whitespace is still sent.
        if (text.length() == 0) {
            return;
        }
        ChatMessage message = createMessage(new ChatMessageTextContent(text));
        // Appended and shown before sending, so the message appears at once; the input is cleared
        // after the scroll.
        messageList.add(message);
        messageAdapter.refresh(messageList);
        scrollToBotton();
        editText.setText("");
        getChatManager().sendMessage(message, new ChatConversationActivity$1(this));
    }

    void sendMediaMessage(ChatMessage message) {
        // A new extra holding INPROGRESS replaces any existing one, so the adapter shows progress
        // until MessageCallback overwrites the status.
        JsonObject extra = new JsonObject();
        extra.addProperty("status", MessageStatus.INPROGRESS.getValue());
        message.getContent().setExtra(extra);
        messageList.add(message);
        messageAdapter.refresh(messageList);
        scrollToBotton();
        // MessageCallback handles the result; the extra argument, ChatConversationActivity$6, is
        // bound to the same message.
        getChatManager().sendMessage(message, new MessageCallback(message), new ChatConversationActivity$6(this, message));
    }

    private void sendFile(ChatMessageMediaContent content, String path) {
        // The file entity is built from the local path alone; a null path from getPath is passed
        // on unchanged.
        content.setFile(new ChatMessageFileEntity(path));
        sendMediaMessage(createMessage(content));
    }

    private void sendVoice() {
        ChatMessageVoiceContent content = new ChatMessageVoiceContent();
        // Takes the file and the duration from the recorder as they stand when this is called.
        ChatMessageFileEntity file = new ChatMessageFileEntity(voiceRecorder.getFile().getAbsolutePath());
        file.setDuration(voiceRecorder.getDuration());
        content.setFile(file);
        sendMediaMessage(createMessage(content));
    }

    void selectPicFromLocal() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE_LOCAL);
    }

    void selectPicFromCamera() {
        // Named by the current time in milliseconds under the app's external pictures directory,
        // so each shot gets a new file.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes through a FileProvider URI whose authority is the package name plus
        // ".fileprovider"; the write-grant flag lets it do so.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    void sendVideo() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE_VIDEO);
    }

    void sendLocation() {
        moreLayout.setVisibility(View.GONE);
        getChatManager().getLocation(new ChatConversationActivity$7(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do nothing and leave the more panel as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        moreLayout.setVisibility(View.GONE);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera's result is read from cameraFile, not from data; if the file is missing,
            // nothing is sent.
            if (cameraFile != null && cameraFile.exists()) {
                sendFile(new ChatMessageImageContent(), cameraFile.getAbsolutePath());
            }
        } else if (data != null && data.getData() != null) {
            String path = getPath(data.getData());
            // Any other request code with data counts as a pick: the gallery code sends an image,
            // every other code a video.
            sendFile(requestCode == REQUEST_CODE_LOCAL ? new ChatMessageImageContent() : new ChatMessageVideoContent(), path);
        }
    }

    private String getPath(Uri uri) {
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                // An empty cursor leaves the URI's own path as the result.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return path;
    }

    boolean pressToSpeak(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // Every recording goes to the same file, named voice, in the app's music
                // directory.
                voiceRecorder.start(new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "voice"));
            } catch (IOException e) {
                // A failed start returns false, so the touch is not consumed.
                return false;
            }
            view.setPressed(true);
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setPressed(false);
            // Releases the recorder on finger up; what happens to the recording then is decided by
            // VoiceRecorder and the callbacks given to it in init.
            voiceRecorder.release();
            return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }

    void editTextClick(View view) {
        moreLayout.setVisibility(View.GONE);
        scrollToBotton();
    }

    void editTextFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            moreLayout.setVisibility(View.GONE);
        }
    }

    void onTextChanged(CharSequence s, int start, int before, int count) {
        // With text present the send button replaces the more button; when the text is emptied,
        // the more button comes back.
        sendBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        moreBtn.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
    }

    void sendMore() {
        moreLayout.setVisibility(moreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void clickRight() {
        Intent intent;
        // Group chats open the group's info screen with groupId, and other chats the user's info
        // screen with userId, both set to targetId.
        if (mConversation.getChatType() == ChatType.GROUP) {
            intent = new Intent(this, GroupInfoActivity_.class);
            intent.putExtra("groupId", targetId);
        } else {
            intent = new Intent(this, UserInfoActivity_.class);
            intent.putExtra("userId", targetId);
        }
        startActivity(intent);
    }

    void back() {
        finish();
    }
}
