/*
 * Robolectric test base that runs the chat Engine against a stub IM server started once per test
 * class. Tests get engines from newEngine or login; login registers a fresh unique account and
 * logs in with it. Every engine made through newEngine is logged out after each test. Result turns
 * callback-based engine calls into blocking ones, and await and error wrap it; Events queues event
 * arguments and Progress records percentages. Every wait fails the test after 20 seconds.
 */
package com.pelvavia.engine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.ChatUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageContent;
import com.pelvavia.engine.common.Listener;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.stub.im.ImServer;

import org.apache.http.Header;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Engines of fresh demo accounts, logged in to the stub IM server, and waits with deadlines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class ImServerTestBase {
    protected static final String SERVER = "http://www.demo-server.example";
    /**
     * Static, so it is shared by all test classes in the run and every generated name gets its own
     * counter value.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    private final List<Engine> engines = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        ImServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ImServer.stop();
    }

    @After
    public void logout() {
        for (Engine engine : engines) {
            engine.getChatManager().logout();
        }
    }

    protected static String name(String prefix) {
        // The counter plus the last five digits of the clock. E.g. prefix "a", counter 3 at
        // 1234567890123 ms gives "a3x90123"; the clock part makes clashes with accounts from
        // earlier runs unlikely.
        return prefix + USERS.incrementAndGet() + "x" + System.currentTimeMillis() % 100000;
    }

    protected Engine newEngine() {
        Engine engine = new Engine(RuntimeEnvironment.getApplication(), SERVER);
        engines.add(engine);
        return engine;
    }

    /** Registers the name on the demo server (if new) and logs in with its token. */
    protected Engine login(Engine engine, String name) {
        RequestParams params = new RequestParams("username", name, "password", "secret");
        // The register response is ignored, so a name that is already taken still goes on to
        // login.
        post(engine, "register", params);
        // Login must answer with JSON holding a string token. A failed post returns null, and the
        // parse then throws.
        String token = JsonParser.parseString(post(engine, "login", params)).getAsJsonObject().get("token").getAsString();
        // Blocks until the chat login callback fires, and fails the test if that callback reports
        // an error.
        ImServerTestBase.<ChatUser>await(cb -> engine.getChatManager().login(name, token, cb));
        return engine;
    }

    protected Engine login(String prefix) {
        return login(newEngine(), name(prefix));
    }

    protected static String id(Engine engine) {
        return engine.getChatManager().getChatUser().getUserId();
    }

    protected static String post(Engine engine, String action, RequestParams params) {
        CountDownLatch done = new CountDownLatch(1);
        String[] body = new String[1];
        // Both callbacks release the latch, so a failed request returns null instead of hanging;
        // the one-element array lets the anonymous handler hand back the body.
        engine.getHttpsClient().post(SERVER + "/api/engineDemo/" + action, params, new AsyncHttpResponseHandler(true) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                body[0] = new String(responseBody, StandardCharsets.UTF_8);
                done.countDown();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                done.countDown();
            }
        }, false);
        await(done);
        return body[0];
    }

    protected static ChatMessage send(Engine from, ChatType type, String to, ChatMessageContent content) {
        return await(cb -> from.getChatManager().sendMessage(new ChatMessage(type, to, content), cb));
    }

    /**
     * The call receives a fresh Result as its callback; get then blocks for up to 20 s and turns
     * an onError into an AssertionError.
     */
    protected static <T> T await(Consumer<EngineCallback<T>> call) {
        Result<T> result = new Result<>();
        call.accept(result);
        return result.get();
    }

    /**
     * The mirror of await for calls that are expected to fail: it returns the ResponseError, and
     * fails the test if onSuccess fired instead.
     */
    protected static <T> ResponseError error(Consumer<EngineCallback<T>> call) {
        Result<T> result = new Result<>();
        call.accept(result);
        return result.error();
    }

    static void await(CountDownLatch latch) {
        try {
            // Every wait in this base has a 20-second deadline; an interrupt becomes an
            // AssertionError, so callers need no checked exception.
            assertTrue("timed out", latch.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Result<T> implements EngineCallback<T> {
        /**
         * The latch publishes data and error across threads: countDown follows the field write,
         * and await returns only after the countDown.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private T data;
        private ResponseError error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done.countDown();
        }

        @Override
        public void onError(ResponseError error) {
            this.error = error;
            done.countDown();
        }

        public T get() {
            await(done);
            if (error != null) {
                throw new AssertionError(error.toString());
            }
            return data;
        }

        public ResponseError error() {
            await(done);
            assertNotNull("an error was expected", error);
            return error;
        }
    }

    /** The first argument of each call of an engine event. */
    public static class Events implements Listener {
        public final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

        @Override
        public void call(Object... args) {
            // Null or argument-less events are stored as "" because LinkedBlockingQueue rejects
            // null elements.
            received.add(args.length == 0 || args[0] == null ? "" : args[0]);
        }

        @SuppressWarnings("unchecked")
        public <T> T next() {
            try {
                // Waits up to 20 s for the next event and fails the test if none arrives.
                Object event = received.poll(20, TimeUnit.SECONDS);
                assertNotNull("no event came", event);
                return (T) event;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        /** The next message of the given type, skipping others (e.g. a group's EVENT lines). */
        public ChatMessage next(ChatMessage.TYPE type) {
            ChatMessage message = next();
            // Recursive: each non-matching event is consumed and discarded, with its own 20-second
            // wait, and an event that is not a ChatMessage fails with ClassCastException.
            return message.getType() == type ? message : next(type);
        }
    }

    protected static Events listen(Engine engine, String event) {
        Events events = new Events();
        // Events that fire after this registration are queued until next takes them.
        engine.on(event, events);
        return events;
    }

    public static class Progress implements ProgressCallback {
        /**
         * A copy-on-write list, so progress reported from engine threads can be read by the test
         * thread without locking.
         */
        public final List<Integer> values = new CopyOnWriteArrayList<>();

        @Override
        public void progress(int percent) {
            values.add(percent);
        }
    }
}
