/*
 * Holds one server URL and builds the three collaborators that share it: the engine.io connection,
 * the HTTP client and the chat manager, each reachable through a getter. The chat manager
 * registers its push listener on the connection while it is being built, so the connection must
 * already exist by then. The application context is kept in a static field, so code without an
 * Engine reference can reach it, for example the chat cache and the location lookup.
 */
package com.pelvavia.engine;

import android.content.Context;

import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.common.Listener;
import com.pelvavia.engine.connection.Connection;
import com.pelvavia.engine.http.HttpsClient;

/**
 * The engine: its chat manager, its engine.io connection to the server and its HTTP client.
 */
public class Engine {
    /**
     * Static and shared by every Engine, so each new Engine overwrites it; the last one built
     * wins.
     */
    private static Context context;

    private final String serverUrl;
    private final Connection connection;
    private final HttpsClient httpsClient;
    private final ChatManager chatManager;

    /**
     * @param serverUrl the IM server, e.g. http://www.demo-server.example (a setting of the app)
     */
    public Engine(Context context, String serverUrl) {
        // The application context is preferred so that passing an Activity does not keep that
        // Activity alive; when it is null, the given context is used as is.
        Context application = context.getApplicationContext();
        Engine.context = application != null ? application : context;
        this.serverUrl = serverUrl;
        // The connection is built before the chat manager because ChatManager's constructor calls
        // engine.getConnection().on(...) and would get null otherwise.
        this.connection = new Connection(this, serverUrl);
        this.httpsClient = new HttpsClient();
        this.chatManager = new ChatManager(this);
    }

    public static Context getContext() {
        return context;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public HttpsClient getHttpsClient() {
        return httpsClient;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * An event frame from the server (a reply goes to its request's handler instead) fires the
     * listeners of its name and of its channel; "error" fires on socket errors.
     */
    public void on(String event, Listener listener) {
        connection.on(event, listener);
    }

    public void off(String event, Listener listener) {
        connection.off(event, listener);
    }
}
