/*
 * Renders chat messages into one recycled row layout. getView first resets every optional view,
 * then lets the message type decide which to show, and adds the send status for my messages that
 * carry a file. An image missing on disk is downloaded once per message, tracked in downloads. One
 * MediaPlayer is shared by all rows and replaced on each audio click. The static access methods
 * let the listener classes reach private members.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvavia.engine.chat.ChatUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageEventContent;
import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.chat.message.ChatMessageLocationEntity;
import com.pelvavia.engine.chat.message.ChatMessageMediaContent;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.chat.message.ChatMessageVideoContent;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.R;
import com.pelvavia.engine.demo.conversation.entity.MessageStatus;
import com.pelvavia.engine.demo.conversation.view.activity.ChatVideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * The chat's rows: text, image, voice, video, location and event messages, with the send state of my media.
 */
public class MessageAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Replaced by a copy on each refresh(List); refresh() sorts it in place.
     */
    private List<ChatMessage> messages = new ArrayList<ChatMessage>();
    /**
     * Messages whose image download has started, matched by ChatMessage's equals and hashCode, so
     * redrawing a loading row does not start a second download.
     */
    private Set<ChatMessage> downloads = new HashSet<ChatMessage>();
    /**
     * At most one player exists; onMessageClick releases the previous one before creating the
     * next.
     */
    private MediaPlayer player;

    public MessageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Views of one row, kept in the row's tag; timer belongs to the row and is cancelled whenever
     * the row is rebound.
     */
    static class ViewHolder {
        ProgressBar pb;
        TextView tv;
        ImageView staus_iv;
        ImageView iv;
        ImageView playBtn;
        TextView size;
        TextView content;
        Timer timer;
    }

    public Activity getActivity() {
        return activity;
    }

    public static Activity access$000(MessageAdapter adapter) {
        return adapter.activity;
    }

    public static String access$100(MessageAdapter adapter, double duration) {
        return adapter.formatDuration(duration);
    }

    public static void access$200(MessageAdapter adapter, ChatMessage message) {
        adapter.onMessageClick(message);
    }

    public void refresh() {
        // Sorts in place with MessageAdapter$1's order and redraws; the caller's list is not
        // affected because refresh(List) copied it.
        Collections.sort(messages, new MessageAdapter$1(this));
        notifyDataSetChanged();
    }

    public void refresh(List<ChatMessage> list) {
        // Copied, so the caller can keep appending to its own list without changing the rows until
        // it calls refresh again.
        messages = new ArrayList<ChatMessage>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = messages.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.chat_row_message, parent, false);
            holder = new ViewHolder();
            holder.pb = (ProgressBar) convertView.findViewById(R.id.pb);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.staus_iv = (ImageView) convertView.findViewById(R.id.staus_iv);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.playBtn = (ImageView) convertView.findViewById(R.id.playBtn);
            holder.size = (TextView) convertView.findViewById(R.id.size);
            holder.content = (TextView) convertView.findViewById(R.id.tv_chatcontent);
            // Long-click listeners are set once per inflated row, because they do not depend on
            // the message bound later.
            holder.content.setOnLongClickListener(new MessageAdapter$2(this));
            holder.iv.setOnLongClickListener(new MessageAdapter$3(this));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still run a status timer for its previous message; cancelling it
        // stops that timer from updating this row's views for another message.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
        // isMine decides alignment: my messages go to the end, others to the start.
        boolean mine = isMine(message);
        ((LinearLayout) convertView).setGravity(mine ? Gravity.END : Gravity.START);
        // Every optional view is hidden and its click listener cleared first, so nothing from the
        // row's previous message stays visible; the cases below turn on only what they need.
        holder.pb.setVisibility(View.GONE);
        holder.tv.setVisibility(View.GONE);
        holder.staus_iv.setVisibility(View.GONE);
        holder.iv.setVisibility(View.GONE);
        holder.iv.setOnClickListener(null);
        holder.playBtn.setVisibility(View.GONE);
        holder.playBtn.setOnClickListener(null);
        holder.size.setVisibility(View.GONE);
        holder.content.setVisibility(View.GONE);
        // Branches on the type's position in MessageAdapter$12's map: 1 reads the location entity,
        // 2 images, 3 voice, 4 video, 5 centred event text, 6 plain text. Any other type leaves
        // the row blank apart from the status.
        switch (MessageAdapter$12.$SwitchMap$com$pelvavia$engine$chat$message$ChatMessage$TYPE[message.getType().ordinal()]) {
            case 1:
                ChatMessageLocationEntity location = message.getContent().getLocation();
                // A null point of interest is shown as an empty string; the string resource
                // formats the point of interest, latitude and longitude.
                showText(holder, activity.getString(R.string.chat_location, location.getPoi() == null ? "" : location.getPoi(),
                        location.getLatitude(), location.getLongitude()));
                break;
            case 2:
                bindImage(message, holder);
                break;
            case 3:
                holder.playBtn.setImageResource(R.drawable.chat_voice);
                holder.playBtn.setVisibility(View.VISIBLE);
                holder.playBtn.setOnClickListener(new MessageAdapter$5(this, message));
                showDuration(holder.tv, message);
                break;
            case 4:
                bindVideo(message, holder);
                break;
            case 5:
                ((LinearLayout) convertView).setGravity(Gravity.CENTER);
                showText(holder, ((ChatMessageEventContent) message.getContent()).getText());
                break;
            case 6:
                showText(holder, ((ChatMessageTextContent) message.getContent()).getText());
                break;
        }
        // Status appears only on my messages whose content has a file; rows without a file never
        // show it.
        if (mine && message.getContent().getFile() != null) {
            bindStatus(message, holder);
        }
        return convertView;
    }

    private boolean isMine(ChatMessage message) {
        ChatUser user = App.getInstance().getChatUser();
        // A message with no sender counts as mine; when no user is logged in, only such messages
        // do.
        return message.getFrom() == null || (user != null && message.getFrom().equals(user.getUserId()));
    }

    private void showText(ViewHolder holder, String text) {
        holder.content.setText(text);
        holder.content.setVisibility(View.VISIBLE);
    }

    private void showDuration(TextView view, ChatMessage message) {
        double duration = message.getContent().getFile().getDuration();
        // A zero duration keeps the text hidden; for example, 3.6 seconds is rounded to 4 and
        // shown as 4".
        if (duration != 0) {
            view.setText(formatDuration(duration) + "\"");
            view.setVisibility(View.VISIBLE);
        }
    }

    private void bindImage(ChatMessage message, ViewHolder holder) {
        ChatMessageFileEntity file = message.getContent().getFile();
        holder.iv.setVisibility(View.VISIBLE);
        // Prefers an existing thumbnail and falls back to the full file; the image becomes
        // clickable only when one of them is on disk.
        String localPath = exists(file.getThumbnailPath()) ? file.getThumbnailPath() : file.getFilePath();
        if (exists(localPath)) {
            holder.iv.setImageBitmap(BitmapFactory.decodeFile(localPath));
            holder.iv.setOnClickListener(new MessageAdapter$10(this, message));
            return;
        }
        // Nothing on disk: shows a placeholder with a progress bar and a 0% label for the download
        // listeners to update.
        holder.iv.setImageResource(R.drawable.chat_image_placeholder);
        holder.pb.setVisibility(View.VISIBLE);
        holder.tv.setText("0%");
        holder.tv.setVisibility(View.VISIBLE);
        // add returns false once the download has started, so redraws reuse the running download;
        // MessageAdapter$8 and $9 are bound to this holder.
        if (downloads.add(message)) {
            ((ChatMessageMediaContent) message.getContent()).download(new MessageAdapter$8(this, holder, message),
                    new MessageAdapter$9(this, holder));
        }
    }

    private void bindVideo(ChatMessage message, ViewHolder holder) {
        holder.iv.setImageResource(R.drawable.chat_video_placeholder);
        holder.iv.setVisibility(View.VISIBLE);
        holder.playBtn.setVisibility(View.VISIBLE);
        // A downloaded video gets the play icon and opens on click through MessageAdapter$5.
        // Otherwise the row shows the download icon and the duration in size, and the click goes
        // to MessageAdapter$6 with the video content, holder and message.
        if (exists(message.getContent().getFile().getFilePath())) {
            holder.playBtn.setImageResource(R.drawable.video_download_btn_nor);
            holder.iv.setOnClickListener(new MessageAdapter$5(this, message));
        } else {
            holder.playBtn.setImageResource(R.drawable.chat_video_download);
            showDuration(holder.size, message);
            holder.iv.setOnClickListener(new MessageAdapter$6(this, (ChatMessageVideoContent) message.getContent(), holder, message));
        }
    }

    private void bindStatus(ChatMessage message, ViewHolder holder) {
        JsonObject extra = message.getContent().getExtra();
        // A missing extra or a missing status counts as success; otherwise the stored int is
        // mapped through MessageStatus.getStatus.
        MessageStatus status = extra == null || !extra.has("status") ? MessageStatus.SUCCESS
                : MessageStatus.getStatus(extra.get("status").getAsInt());
        // Case 2 shows the status icon. Case 3 shows the progress bar and label, and a daemon
        // timer kept on the holder polls every 300 ms so getView can cancel it on rebind. Other
        // statuses show nothing.
        switch (MessageAdapter$12.$SwitchMap$com$pelvavia$engine$demo$conversation$entity$MessageStatus[status.ordinal()]) {
            case 2:
                holder.staus_iv.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.pb.setVisibility(View.VISIBLE);
                holder.tv.setVisibility(View.VISIBLE);
                holder.timer = new Timer(true);
                holder.timer.schedule(new MessageAdapter$4(this, message, holder, holder.timer), 0, 300);
                break;
        }
    }

    private boolean exists(String path) {
        // False for null; otherwise true only if a file exists at that path.
        return path != null && new File(path).exists();
    }

    private String formatDuration(double duration) {
        // Rounds to the nearest whole second, with halves going up: 2.5 gives 3, 0.4 gives 0.
        return String.valueOf(Math.round(duration));
    }

    private void onMessageClick(ChatMessage message) {
        // Videos open the player screen; any other clicked message is played as audio.
        if (message.getType() == ChatMessage.TYPE.VIDEO) {
            playMessageVideo(message);
            return;
        }
        ChatMessageFileEntity file = message.getContent().getFile();
        // Only one sound plays at a time: the previous player is released even if it is still
        // playing.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            // Plays the local file when it exists, else the URL; prepare blocks until the source
            // is ready.
            player.setDataSource(exists(file.getFilePath()) ? file.getFilePath() : file.getUrl());
            player.prepare();
            player.start();
        } catch (IOException e) {
            // On IOException the new player is released and cleared, so the next click starts
            // fresh.
            player.release();
            player = null;
        }
    }

    public void playMessageVideo(ChatMessage message) {
        Intent intent = new Intent(activity, ChatVideoPlayerActivity.class);
        // The player screen receives both the local path and the URL, under the keys localpath and
        // remotepath.
        intent.putExtra("localpath", message.getContent().getFile().getFilePath());
        intent.putExtra("remotepath", message.getContent().getFile().getUrl());
        activity.startActivity(intent);
    }
}
