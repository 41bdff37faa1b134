/*
 * Robolectric tests for the chat screen between alice, logged into the app, and bob, who is either
 * a second Engine on the same application or the app logged in again as bob. A test that needs
 * live delivery calls bobOnline, which logs bob's engine in and subscribes an Events collector to
 * the one-to-one conversation's message event. Alice's sends can then be read back in order with
 * next(). Media tests instead send as alice, switch the app to bob with loginAs and open the chat
 * from his side, so downloads and thumbnails go through the app. Helpers open chats from the
 * contacts tab, reach the last rendered row and play picker and touch input.
 */
package com.pelvavia.engine.demo.conversation;

import static com.pelvavia.engine.demo.DemoHarness.call;
import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.next;
import static com.pelvavia.engine.demo.DemoHarness.rows;
import static com.pelvavia.engine.demo.DemoHarness.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.ImServerTestBase.Events;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.demo.DemoHarness;
import com.pelvavia.engine.demo.MainActivity_;
import com.pelvavia.engine.demo.R;
import com.pelvavia.engine.demo.conversation.adapter.MessageAdapter;
import com.pelvavia.engine.demo.conversation.view.activity.ChatConversationActivity_;
import com.pelvavia.engine.demo.conversation.view.activity.ChatVideoPlayerActivity;
import com.pelvavia.engine.demo.conversation.view.activity.ShowBigImageActivity_;
import com.pelvavia.engine.demo.conversation.view.activity.VoiceRecorder;
import com.pelvavia.engine.demo.user.view.activity.UserInfoActivity_;
import com.pelvavia.stub.im.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Jobs 7-12: the chat screen between alice (the app) and bob (a second engine, or the app logged in as bob). */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationTest {
    /**
     * Set afresh by logIn before every test; alice is the app's own id after logging in.
     */
    private MainActivity_ main;
    private String alice;
    private String bob;
    /**
     * Stays null unless the test called bobOnline; logOut checks it before logging bob's engine
     * out.
     */
    private Engine bobEngine;

    @Before
    public void logIn() throws Exception {
        DemoHarness.startServers();
        bob = DemoHarness.register("bob");
        main = DemoHarness.registerAndLogin("alice");
        alice = DemoHarness.me();
    }

    /** Every engine leaves the server: engine.io's client (OkHttp) holds at most 5 requests a host. */
    @After
    public void logOut() {
        DemoHarness.logout();
        // Only tests that brought bob's engine online have one to log out.
        if (bobEngine != null) {
            bobEngine.getChatManager().logout();
        }
    }

    /** Bob's own engine, online beside the app's; answers the messages it receives from alice. */
    private Events bobOnline() throws Exception {
        // The second engine uses the same application context and engine server as the app, so
        // both meet on one IM server.
        Context app = RuntimeEnvironment.getApplication();
        bobEngine = new Engine(app, app.getString(R.string.engine_server));
        String token = DemoHarness.token(bob);
        DemoHarness.<com.pelvavia.engine.chat.ChatUser>call(cb -> bobEngine.getChatManager().login(bob, token, cb));
        Events events = new Events();
        // The event name is "message:" plus the conversation id makeId gives for a single chat of
        // alice and bob, so only that chat's messages are collected.
        bobEngine.on("message:" + ChatConversation.makeId(ChatType.SINGLE, alice, bob), events);
        return events;
    }

    private ChatMessage bobSends(String text) throws Exception {
        // call returns the message its callback delivers, so bob's send has completed before the
        // test goes on.
        return call(cb -> bobEngine.getChatManager().sendMessage(
                new ChatMessage(ChatType.SINGLE, alice, new ChatMessageTextContent(text)), cb));
    }

    /** Opens the chat with target as the contacts tab does. */
    private ChatConversationActivity_ openChat(String target) throws Exception {
        click(main, R.id.tabContacts);
        DemoHarness.type(main, R.id.etUserId, target);
        click(main, R.id.btnConversation);
        // Goes through the contacts tab's user id box and conversation button, then takes the chat
        // activity the click started.
        return next(main, ChatConversationActivity_.class);
    }

    private static ListView list(Activity chat) {
        return (ListView) chat.findViewById(R.id.listView);
    }

    /** The shown row of the last message. */
    private static View lastRow(Activity chat) throws InterruptedException {
        ListView list = list(chat);
        // ListView only has children for visible rows, so this waits until the last position is on
        // screen and the list is not empty.
        waitFor("the last row shown", () -> list.getLastVisiblePosition() == list.getCount() - 1 && list.getCount() > 0);
        // Maps the adapter position to a child index; with 25 rows and the first visible at 20,
        // the last row is child 4.
        return list.getChildAt(list.getCount() - 1 - list.getFirstVisiblePosition());
    }

    private static ChatMessage lastMessage(Activity chat) {
        // Read from the adapter, so it needs no layout and does not wait.
        return (ChatMessage) list(chat).getAdapter().getItem(list(chat).getCount() - 1);
    }

    private static File file(String name, byte[] data) throws Exception {
        // Written into the app's files directory so the file can be handed over as a file Uri.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** Picks file in the gallery (button id) as the system picker would answer. */
    private static void pick(Activity chat, int button, File file) {
        // The picture and video buttons sit in the panel btn_more opens, so it is clicked first.
        click(chat, R.id.btn_more);
        click(chat, button);
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Answers the picker request with the file's Uri as its data, the way a gallery answer
        // would carry it.
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void touch(View view, int action) {
        // Builds the event with time 0 and position 0,0; only the action matters to the
        // press-to-speak button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void aChatOpensWithItsNewestPageAndLoadsTheOlderOnesOnDemand() throws Exception {
        bobOnline();
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            bobSends("m" + i);
            all.add("m" + i);
        }
        ChatConversationActivity_ chat = openChat(bob);
        ListView list = list(chat);
        waitFor("the newest page", () -> list.getCount() == 20);
        // The first page holds the 20 newest of 25, m6 to m25, which is sublist 5 to 25.
        assertEquals(all.subList(5, 25), rows(list));

        // Scrolling to the top and idling the looper lays out row 0; the scroll listener is then
        // called by hand, since no real fling happens.
        list.setSelection(0);
        ShadowLooper.idleMainLooper();
        chat.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.loadmorePB).getVisibility());
        waitFor("the older page", () -> list.getCount() == 25);
        assertEquals(all, rows(list));
        assertEquals(View.GONE, chat.findViewById(R.id.loadmorePB).getVisibility());

        // ids far apart (timestamps 30 days apart) sort by id as well
        MessageAdapter adapter = ReflectionHelpers.getField(chat, "messageAdapter");
        ChatMessage older = adapter.getItem(0);
        ChatMessage newer = adapter.getItem(24);
        older.setMessageId(1700000000000L);
        newer.setMessageId(1702592000000L);
        // After this refresh the list holds only these two; older is passed second but must show
        // first, so the adapter orders by message id.
        adapter.refresh(Arrays.asList(newer, older));
        adapter.refresh();
        assertEquals(Arrays.asList("m1", "m25"), rows(list));
    }

    @Test
    public void textGoesBothWaysLiveAndTheOpenChatKeepsNoUnread() throws Exception {
        Events atBob = bobOnline();
        ChatConversationActivity_ chat = openChat(bob);
        ListView list = list(chat);
        bobSends("hi alice");
        waitFor("bob's message live", () -> rows(list).contains("hi alice"));
        // The chat is open while bob's message arrives, so its unread count stays 0.
        assertEquals(0, DemoHarness.chatManager().getConversation(ChatType.SINGLE, bob).getUnread());

        DemoHarness.type(chat, R.id.et_sendmessage, "hello bob");
        click(chat, R.id.btn_send);
        // Sending clears the input box at once, before the server answers.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        waitFor("alice's message at bob", () -> !atBob.received.isEmpty());
        assertEquals("hello bob", ((ChatMessageTextContent) atBob.<ChatMessage>next().getContent()).getText());
        waitFor("the send toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Alice's own message must be the last row, after bob's.
        assertEquals(list.getCount() - 1, rows(list).indexOf("hello bob"));

        click(chat, R.id.btn_right);
        // The title bar's right button opens user info for the chat target.
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserInfoActivity_.class.getName(), info.getComponent().getClassName());
        assertEquals(bob, info.getStringExtra("userId"));
    }

    @Test
    public void aPictureFromTheGalleryUploadsWithProgressAndBobSeesItsThumbnailAndTheBigImage() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A large picture makes scaling matter: the big image check below needs it shown far
        // smaller than 4000 pixels wide.
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "png", png); // a camera's size
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as a device: what is no picture decodes to null
        ChatConversationActivity_ chat = openChat(bob);
        pick(chat, R.id.btn_picture, png);
        ChatMessage sent = lastMessage(chat);
        View row = lastRow(chat);
        // The row's progress bar disappears when the upload finishes, and the message's progress
        // extra then reads 100.
        waitFor("the upload done", () -> row.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertEquals(100, sent.getContent().getExtra().get("progress").getAsInt());
        // The message id becomes positive once the server has accepted the message.
        waitFor("the message sent", () -> sent.getMessageId() > 0);
        row.findViewById(R.id.iv).performClick();
        assertShownAtScreenSize(next(chat, ShowBigImageActivity_.class));

        // A file that does not decode as a picture must still be sent rather than dropped.
        pick(chat, R.id.btn_picture, file("broken.png", "no picture".getBytes()));
        ChatMessage broken = lastMessage(chat);
        waitFor("the undecodable picture sent", () -> broken.getMessageId() > 0);
        click(chat, R.id.btn_take_picture);
        // The camera request carries its output Uri in EXTRA_OUTPUT.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Puts the picture where the activity expects the camera to have written it, under the
        // Uri's last path segment in its Pictures directory.
        Files.copy(png.toPath(), new File(chat.getExternalFilesDir("Pictures"), output.getLastPathSegment()).toPath());
        // The answer has no data; the activity must read the photo from the output file itself.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        ChatMessage photo = lastMessage(chat);
        // The sent photo's file is the full picture: its length matches the source byte for byte
        // in size.
        assertEquals(png.length(), new File(photo.getContent().getFile().getFilePath()).length());
        waitFor("the photo sent", () -> photo.getMessageId() > 0);

        DemoHarness.loginAs(bob);
        Activity atBob = openChat(alice);
        View bobRow = lastRow(atBob);
        ImageView thumbnail = (ImageView) bobRow.findViewById(R.id.iv);
        // bob's thumbnail counts as shown once it is a BitmapDrawable and the row's progress bar
        // is gone.
        waitFor("the thumbnail", () -> thumbnail.getDrawable() instanceof BitmapDrawable
                && bobRow.findViewById(R.id.pb).getVisibility() == View.GONE);
        new File(lastMessage(atBob).getContent().getFile().getFilePath()).delete(); // gone: the big image downloads
        thumbnail.performClick();
        assertShownAtScreenSize(next(atBob, ShowBigImageActivity_.class));
    }

    /**
     * Waits for the big image and checks it was scaled down: its width must stay under twice the
     * screen width, e.g. under 960 pixels on a 480-pixel-wide screen, not 4000.
     */
    private static void assertShownAtScreenSize(ShowBigImageActivity_ big) throws InterruptedException {
        ImageView image = (ImageView) big.findViewById(R.id.image);
        waitFor("the big image", () -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() < 2 * big.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void aTooShortVoiceIsRefusedAndALongerOneArrivesWithItsDuration() throws Exception {
        Events atBob = bobOnline();
        ChatConversationActivity_ chat = openChat(bob);
        View talk = chat.findViewById(R.id.btn_press_to_speak);
        touch(talk, MotionEvent.ACTION_DOWN);
        // A press released at once records for 0.0 seconds, below the 1-second minimum, so only a
        // toast appears and no row is added.
        touch(talk, MotionEvent.ACTION_UP);
        waitFor("the too-short toast", () -> "duration is 0.0, less then min duration 1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(chat).getCount());

        touch(talk, MotionEvent.ACTION_DOWN);
        // Advances the main looper's clock by 3 seconds while the button is held, which gives the
        // recording its duration.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        VoiceRecorder recorder = ReflectionHelpers.getField(chat, "voiceRecorder");
        // The recorder's file gets a few bytes beginning with the AMR header, so the sent voice
        // has content to upload.
        Files.write(recorder.getFile().toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        touch(talk, MotionEvent.ACTION_UP);
        View row = lastRow(chat);
        waitFor("alice's voice at bob", () -> !atBob.received.isEmpty());
        // The duration bob receives must be 3 seconds, within 0.01.
        assertEquals(3.0, atBob.<ChatMessage>next().getContent().getFile().getDuration(), 0.01);
        // Alice's own row shows the duration as whole seconds followed by a double quote.
        waitFor("the duration in alice's row", () -> "3\"".equals(((TextView) row.findViewById(R.id.tv)).getText().toString()));
    }

    @Test
    public void aVideoArrivesAndPlaysAfterItsDownload() throws Exception {
        byte[] video = new byte[50000];
        video[7] = 'v';
        ChatConversationActivity_ chat = openChat(bob);
        pick(chat, R.id.btn_video, file("clip.mp4", video));
        ChatMessage sent = lastMessage(chat);
        waitFor("the video sent", () -> sent.getMessageId() > 0);

        DemoHarness.loginAs(bob);
        Activity atBob = openChat(alice);
        View row = lastRow(atBob);
        // On bob's side the first click on a video not yet on the device starts its download
        // instead of playing.
        row.findViewById(R.id.iv).performClick();
        ImageView play = (ImageView) row.findViewById(R.id.playBtn);
        // The play button's drawable switches to video_download_btn_nor once the download is
        // complete.
        waitFor("the download", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.video_download_btn_nor);
        String path = lastMessage(atBob).getContent().getFile().getFilePath();
        // The downloaded file must equal the sent bytes exactly.
        assertArrayEquals(video, Files.readAllBytes(new File(path).toPath()));
        // With the file present, a click opens the player on that local path.
        row.findViewById(R.id.iv).performClick();
        ChatVideoPlayerActivity player = next(atBob, ChatVideoPlayerActivity.class);
        assertEquals(path, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());

        new File(path).delete();
        // With the file deleted, the player opens anyway, downloads the video itself and hides its
        // loading layout when done.
        row.findViewById(R.id.iv).performClick();
        ChatVideoPlayerActivity again = next(atBob, ChatVideoPlayerActivity.class);
        waitFor("the player's own download", () -> again.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        assertEquals(path, shadowOf((VideoView) again.findViewById(R.id.videoView)).getVideoPath());
        assertArrayEquals(video, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void theCurrentLocationIsSent() throws Exception {
        Events atBob = bobOnline();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Location is read only with the fine location permission granted and the GPS provider on
        // and holding a last known fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ChatConversationActivity_ chat = openChat(bob);
        click(chat, R.id.btn_more);
        click(chat, R.id.btn_location);
        waitFor("alice's location at bob", () -> !atBob.received.isEmpty());
        ChatMessage arrived = atBob.next();
        // bob receives a LOCATION message carrying the same coordinates, compared within 1e-6.
        assertEquals(ChatMessage.TYPE.LOCATION, arrived.getType());
        assertEquals(31.2304, arrived.getContent().getLocation().getLatitude(), 1e-6);
        assertEquals(121.4737, arrived.getContent().getLocation().getLongitude(), 1e-6);
        // The row shows the latitude to five decimals.
        assertTrue(rows(list(chat)).get(0).contains("31.23040"));

        ImServer.stop(); // no answer comes, so the poi stays unset
        click(chat, R.id.btn_location);
        // With the server stopped this second location gets no answer; its row must still not show
        // the text "null".
        String unanswered = rows(list(chat)).get(1);
        assertFalse(unanswered, unanswered.contains("null"));
    }
}
