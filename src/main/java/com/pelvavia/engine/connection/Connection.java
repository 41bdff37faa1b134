/*
 * Owns one engine.io socket and matches replies to requests. request stores the event and its
 * handler under a new id before sending, and handleMessage removes them when the reply with that
 * id arrives. A closed socket fails every request still waiting. Frames without a positive id are
 * pushed events, passed to the Listeners added with on, first by name and then by channel. socket
 * is guarded by the object's lock, and the maps are concurrent so requests, replies and closes may
 * overlap.
 */
package com.pelvavia.engine.connection;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.common.Listener;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.common.event.BaseEvent;
import com.pelvavia.engine.common.event.BaseEventHandler;
import com.pelvavia.engine.utils.LogUtils;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import io.socket.engineio.client.Socket;

/**
 * The engine.io connection to the IM server. Each request frame gets the next id; the reply with
 * that id goes to the request's handler. Frames with id 0 are events for the Listeners of their
 * name and channel.
 */
public class Connection {
    private static final String TAG = "TSB" + Connection.class.getSimpleName();

    private final Engine engine;
    private final String url;
    /**
     * incrementAndGet makes the first id 1, so a request id is never 0, the id a pushed event
     * carries.
     */
    private final AtomicLong nextId = new AtomicLong();
    /**
     * requests and handlers share keys, and an entry leaves both when its reply comes or the
     * socket closes.
     */
    private final Map<Long, BaseEvent> requests = new ConcurrentHashMap<Long, BaseEvent>();
    private final Map<Long, BaseEventHandler> handlers = new ConcurrentHashMap<Long, BaseEventHandler>();
    /**
     * Keyed by event name or channel; the copy-on-write lists let trigger iterate while on and off
     * change them.
     */
    private final ConcurrentHashMap<String, List<Listener>> listeners = new ConcurrentHashMap<String, List<Listener>>();
    private Socket socket;

    public Connection(Engine engine, String url) {
        this.engine = engine;
        this.url = url;
    }

    static String access$000() {
        return TAG;
    }

    /**
     * Joins the arguments with ", " for logging, and null or empty arguments give an empty string;
     * for example, {"timeout", 3} gives "timeout, 3".
     */
    static String access$100(Connection connection, Object[] args) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; args != null && i < args.length; i++) {
            text.append(i == 0 ? "" : ", ").append(args[i]);
        }
        return text.toString();
    }

    static void access$200(Connection connection, String message) {
        connection.handleMessage(message);
    }

    /**
     * Opens the socket unless one is open or opening; true when a new one was opened.
     */
    public synchronized boolean connect() {
        if (socket != null) {
            return false;
        }
        try {
            socket = new Socket(url);
        } catch (URISyntaxException e) {
            // Rethrown unchecked with the url as the message; socket stays null, so a later call
            // tries again.
            throw new IllegalArgumentException(url, e);
        }
        socket.on(Socket.EVENT_HANDSHAKE, new Connection$1(this));
        socket.on(Socket.EVENT_TRANSPORT, new Connection$2(this));
        socket.on(Socket.EVENT_FLUSH, new Connection$3(this));
        socket.on(Socket.EVENT_CLOSE, new Connection$4(this));
        socket.on(Socket.EVENT_ERROR, new Connection$5(this));
        socket.on(Socket.EVENT_MESSAGE, new Connection$6(this));
        socket.on(Socket.EVENT_OPEN, new Connection$7(this));
        socket.open();
        return true;
    }

    /**
     * Closes the socket; the requests still waiting get an error.
     */
    public void close() {
        synchronized (this) {
            if (socket == null) {
                return;
            }
            // off removes the socket's listeners first, so the handlers attached in connect do not
            // run for this close.
            socket.off();
            socket.close();
            socket = null;
        }
        // Runs after leaving the lock, so the error callbacks never run while the Connection's
        // monitor is held.
        failWaitingRequests();
    }

    /**
     * Sends the request (connecting first if needed); its reply goes to handler.
     */
    public void request(BaseEvent event, BaseEventHandler handler) {
        long id = nextId.incrementAndGet();
        event.setId(id);
        handler.setEngine(engine);
        // The handler and request are stored before sending, so even an immediate reply finds
        // them.
        requests.put(id, event);
        handlers.put(id, handler);
        // The lock makes connect and send use the same socket, which close or onSocketClosed
        // cannot clear in between.
        synchronized (this) {
            connect();
            socket.send(event.serialize());
        }
    }

    /**
     * The socket closed: no reply will come to the requests still waiting.
     */
    public void onSocketClosed(Object... args) {
        synchronized (this) {
            socket = null;
        }
        LogUtils.info(TAG, "Socket Close [msg=" + access$100(this, args) + "]");
        failWaitingRequests();
    }

    private void failWaitingRequests() {
        // remove returns null when handleMessage took the entry first, so each handler is failed
        // at most once.
        for (Long id : handlers.keySet()) {
            BaseEventHandler handler = handlers.remove(id);
            requests.remove(id);
            if (handler != null) {
                handler.onError(new ResponseError(-1, "connection closed"));
            }
        }
    }

    private void handleMessage(String message) {
        RawEvent event = new Gson().fromJson(message, RawEvent.class);
        // Any id above 0 is a reply, while 0 and negative ids are treated as pushed events.
        if (event.getId() > 0) {
            // Removing the entry before handle means a second reply with the same id only logs.
            BaseEventHandler handler = handlers.remove(event.getId());
            BaseEvent request = requests.remove(event.getId());
            if (handler == null) {
                LogUtils.info(TAG, "No request waits for the reply " + event.getId());
                return;
            }
            handler.handle(request, event);
            return;
        }
        JsonElement data = event.getData();
        // A primitive is passed as its string, so data 42 arrives as "42". Objects and arrays are
        // passed as a JsonElement, and missing data arrives as one null argument.
        Object arg = data != null && data.isJsonPrimitive() ? data.getAsString() : data;
        trigger(event.getName(), arg);
        // For example, a frame named "hello" on channel "demo" reaches the listeners of both
        // names.
        if (event.getChannel() != null) {
            trigger(event.getChannel(), arg);
        }
    }

    public void on(String event, Listener listener) {
        // putIfAbsent lets two racing calls end up on the same list. A listener added twice is
        // called twice, and off removes one copy.
        listeners.putIfAbsent(event, new CopyOnWriteArrayList<Listener>());
        listeners.get(event).add(listener);
    }

    public void off(String event, Listener listener) {
        List<Listener> list = listeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Calls the listeners of event; one that throws does not stop the others.
     */
    public void trigger(String event, Object... args) {
        List<Listener> list = listeners.get(event);
        if (list == null) {
            return;
        }
        for (Listener listener : list) {
            try {
                listener.call(args);
            } catch (RuntimeException e) {
                LogUtils.error(TAG, e);
            }
        }
    }
}
