/*
 * An Application subclass that builds the single Engine at startup and exposes it, the current
 * chat user and the login token through the static instance.
 */
package com.pelvavia.engine.demo;

import android.app.Application;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.ChatUser;
import com.pelvavia.push.PushManager;

/**
 * The demo's application: creates the engine against the server named by the engine_server
 * setting, registers the demo's logging listeners, starts the push SDK and keeps the demo server's
 * login token.
 */
public class App extends Application {
    public static final long serialVersionUID = 0L;

    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    private static App instance;

    private Engine engine;
    private String token;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        engine = new Engine(this, getString(R.string.engine_server));
        engine.on("channel", new ChannelListener(this));
        engine.on("channel", new ChannelListenerTwo(this));
        engine.on("demo", new DemoListener(this));
        engine.on("hello", new HelloListener(this));
        PushManager.init(this);
    }

    public Engine getEngine() {
        return engine;
    }

    public ChatUser getChatUser() {
        // Asks the engine's chat manager on every call; nothing is cached here.
        return engine.getChatManager().getChatUser();
    }

    public String getToken() {
        return token;
    }

    /**
     * Keeps the token and hands it to the engine's HTTP client, which sends it with post(..., true).
     */
    public void setToken(String token) {
        this.token = token;
        // Needs the engine to exist, so it works only after onCreate has run.
        engine.getHttpsClient().setToken(token);
    }
}
