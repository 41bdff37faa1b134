/*
 * Static helpers tie the demo app's Robolectric tests to the IM/demo and push servers. post,
 * register and token create accounts and fetch tokens over HTTP; launch, start and next build
 * activities from intents; type and click act on views; call, loginAs and sendAs drive the engine
 * directly. Nearly every wait goes through waitFor, which idles the main looper, because loopj
 * callbacks and runOnUiThread work are posted there and run only while the test idles it. The
 * servers keep their data for the JVM's lifetime, so names come from newName, and logout must run
 * after each test.
 */
package com.pelvavia.engine.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.ChatUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.account.view.activity.LoginActivity_;
import com.pelvavia.push.PushTestBase;
import com.pelvavia.stub.im.ImServer;
import com.pelvavia.stub.push.PushServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Shared test steps for the demo app under Robolectric (tests run with the manifest's App, as
 * Android starts the app): the stub servers, accounts on the demo server, the launcher, the login
 * through the UI, waits that idle the main looper, and a printout of a screen.
 */
public final class DemoHarness {
    public static final String API = "http://www.demo-server.example/api/engineDemo/";
    public static final String PASSWORD = "secret1";
    /**
     * Static, so it counts across every test in the JVM.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private DemoHarness() {
    }

    /** Starts the IM/demo server (127.0.0.1:80) and the push server (8081) unless they run; they keep their data while they run. */
    public static void startServers() throws Exception {
        ImServer.start();
        PushServer.start();
    }

    /** A user name no other test used (the servers live as long as the JVM). */
    public static String newName(String prefix) {
        // The counter keeps names apart within this JVM, and the nanoTime suffix, taken modulo
        // 1000000 and written in base 36, separates them from names left by earlier runs on
        // servers that are still up; for example, prefix "reg", count 3 and 123456 give
        // "reg3_2n9c".
        return prefix + COUNTER.incrementAndGet() + "_" + Long.toString(System.nanoTime() % 1000000, 36);
    }

    /** A blocking POST to the demo server's API; answers the status and the body. */
    public static String[] post(String call, String... nameValues) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        StringBuilder form = new StringBuilder();
        // Arguments alternate between name and value; each pair is URL-encoded and joined with
        // "&", and an odd count throws on the missing last value.
        for (int i = 0; i < nameValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; from 400 up the body is on the
        // error stream, which may be null and then leaves the body empty.
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
        }
        // The status is returned as text so that callers can compare it with "200" or "401".
        return new String[]{String.valueOf(status), body.toString("UTF-8")};
    }

    /** Registers a new account (password PASSWORD) through the API; answers its name. */
    public static String register(String prefix) throws Exception {
        String name = newName(prefix);
        String[] answer = post("register", "username", name, "password", PASSWORD);
        // The response body is the assertion's message, so a refusal shows the server's reason.
        assertEquals(answer[1], "200", answer[0]);
        return name;
    }

    /** Logs a user in on the demo server; answers its token. */
    public static String token(String name) throws Exception {
        String[] answer = post("login", "username", name, "password", PASSWORD);
        assertEquals(answer[1], "200", answer[0]);
        JsonElement user = JsonParser.parseString(answer[1]);
        // The login answer is a JSON object whose token field holds the token.
        return user.getAsJsonObject().get("token").getAsString();
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage answers null when no activity is declared as launcher.
        assertNotNull("the manifest names a launcher", intent);
        return start(intent);
    }

    /** Builds and shows the activity an Intent names (the way the system would start it). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The intent must name a component; setup() then takes the activity through create, start
        // and resume and makes it visible.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next activity that from starts and shows it; fails unless it is of class cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent[] started = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return start(started[0]);
    }

    /**
     * Runs the main looper (loopj and runOnUiThread post there; its clock moves on, so animations
     * end) until cond holds; 15 s at most.
     */
    public static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling for 10 ms of looper time runs the due tasks and moves the clock on, so
            // delayed posts fire, and the real sleep below gives network threads time to answer.
            shadowMainLooper().idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean()) {
                return;
            }
            // The 15 s deadline is measured in real time, and fail throws, which ends the loop.
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(5);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        // performClick runs the listener at once; whatever the listener posts runs only during a
        // later waitFor.
        view.performClick();
    }

    /** Types name and PASSWORD on the login screen, logs in and answers the main screen. */
    public static MainActivity_ login(Activity login, String name) throws Exception {
        type(login, R.id.etUsername, name);
        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.btnLogin);
        return next(login, MainActivity_.class);
    }

    /** Launches the app and logs a newly registered user in; answers the main screen. */
    public static MainActivity_ registerAndLogin(String prefix) throws Exception {
        startServers();
        String name = register(prefix);
        Activity login = launch();
        assertEquals(LoginActivity_.class, login.getClass());
        return login(login, name);
    }

    /** Logs the app's engine in as another registered user (as the login screen would). */
    public static void loginAs(String name) throws Exception {
        String token = token(name);
        // The token is stored on the App before the engine login, as the login screen does.
        App.getInstance().setToken(token);
        DemoHarness.<ChatUser>call(cb -> chatManager().login(name, token, cb));
    }

    /** Sends a text as another user, from a second engine in this process (that user's phone). */
    public static void sendAs(String from, String to, String text) throws Exception {
        String token = token(from);
        // A second Engine on the app's configured server stands for the other user's device, and
        // finally logs it out even when the send fails.
        Engine phone = new Engine(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.engine_server));
        try {
            DemoHarness.<ChatUser>call(cb -> phone.getChatManager().login(from, token, cb));
            DemoHarness.<ChatMessage>call(cb -> phone.getChatManager().sendMessage(
                    new ChatMessage(ChatType.SINGLE, to, new ChatMessageTextContent(text)), cb));
        } finally {
            phone.getChatManager().logout();
        }
    }

    /** Closes the app's engine connection and ends its push SDK (call after each test: each test's App has its own). */
    public static void logout() {
        // Skips the engine when no App instance exists.
        if (App.getInstance() != null) {
            chatManager().logout();
        }
        try {
            PushTestBase.resetSdk(); // the App's push SDK ends with its process
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ChatManager chatManager() {
        return App.getInstance().getEngine().getChatManager();
    }

    /** Runs an engine call and waits for its callback; answers the result, fails on its error. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<EngineCallback<T>> call) throws Exception {
        // A one-element array marks success and a two-element array marks an error, so a null
        // result is still told apart from no answer yet.
        AtomicReference<Object[]> result = new AtomicReference<>();
        call.accept(new EngineCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.set(new Object[]{value});
            }

            @Override
            public void onError(ResponseError error) {
                result.set(new Object[]{null, error});
            }
        });
        waitFor("the engine's answer", () -> result.get() != null);
        // fail throws, so the cast below runs only on success.
        if (result.get().length > 1) {
            fail("engine error: " + result.get()[1]);
        }
        return (T) result.get()[0];
    }

    /** The demo's LogUtils lines that hold text, in the order they were logged. */
    public static List<String> logLines(String text) {
        return ShadowLog.getLogsForTag("LogUtils").stream().map(log -> log.msg)
                .filter(msg -> msg.contains(text)).collect(Collectors.toList());
    }

    /** The rows a list shows, each as its texts joined by " | " (the adapter's own views). */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // getView with a null convertView builds fresh row views from the adapter, so every row is
        // listed, whether or not it is on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            describe(list.getAdapter().getView(i, null, list), row, "");
            // With an empty indent every line starts with a class name; the regex strips it, and
            // the lines are joined, so "TextView: bob\nTextView: hi" becomes "bob | hi".
            rows.add(row.toString().trim().replaceAll("(?m)^\\w+: ", "").replace("\n", " | "));
        }
        return rows;
    }

    /** The logged-in user's id. */
    public static String me() {
        return App.getInstance().getChatUser().getUserId();
    }

    /** What a screen shows: its shown texts, fields and buttons, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "]\n");
        // Starts from the decor view, so the whole window is covered.
        describe(activity.getWindow().getDecorView(), out, "  ");
        return out.toString();
    }

    private static void describe(View view, StringBuilder out, String indent) {
        // Skips views that are not VISIBLE, and attached views with no visible rectangle such as
        // scrolled-away content; detached views, such as freshly built adapter rows, skip the
        // rectangle check.
        if (view.getVisibility() != View.VISIBLE || view.isAttachedToWindow() && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // TextViews and their subclasses (buttons, fields, check boxes) are leaves, while other
        // ViewGroups are walked in child order at the same indent.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Password fields show one star per character, and an empty EditText shows its hint in
            // parentheses.
            String shown = text.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? text.getText().toString().replaceAll(".", "*") : text.getText().toString();
            String hint = text instanceof EditText && text.length() == 0 && text.getHint() != null
                    ? "(" + text.getHint() + ")" : "";
            out.append(indent).append(view.getClass().getSimpleName()).append(": ").append(shown).append(hint)
                    .append(view.isEnabled() ? "" : " [disabled]").append(view.isSelected() ? " [selected]" : "")
                    .append(text instanceof CompoundButton && ((CompoundButton) text).isChecked() ? " [checked]" : "")
                    .append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent);
            }
        }
    }
}
