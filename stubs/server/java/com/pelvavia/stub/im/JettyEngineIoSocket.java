/*
 * Part of the IM server stand-in: the websocket side of engine.io on Jetty 9.4. Frames are read and
 * written under the server's one lock, so a reply, a push and engine.io's own pongs and upgrade
 * packets never write to a websocket at the same time.
 */
package com.pelvavia.stub.im;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.parseqs.ParseQS;

final class JettyEngineIoSocket extends EngineIoWebSocket implements WebSocketListener {
    private final EngineIoServer server;
    private final Object lock;
    private Session session;
    private Map<String, String> query;

    JettyEngineIoSocket(EngineIoServer server, Object lock) {
        this.server = server;
        this.lock = lock;
    }

    @Override
    public void onWebSocketConnect(Session session) {
        synchronized (lock) {
            this.session = session;
            query = ParseQS.decode(session.getUpgradeRequest().getQueryString());
            server.handleWebSocket(this);
        }
    }

    @Override
    public void onWebSocketText(String message) {
        synchronized (lock) {
            emit("message", message);
        }
    }

    @Override
    public void onWebSocketBinary(byte[] payload, int offset, int length) {
        synchronized (lock) {
            emit("message", (Object) Arrays.copyOfRange(payload, offset, offset + length));
        }
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        synchronized (lock) {
            emit("close");
        }
    }

    @Override
    public void onWebSocketError(Throwable cause) {
        synchronized (lock) {
            emit("error", "write error", cause.getMessage());
        }
    }

    @Override
    public Map<String, String> getQuery() {
        return query;
    }

    @Override
    public void write(String message) throws IOException {
        session.getRemote().sendString(message);
    }

    @Override
    public void write(byte[] message) throws IOException {
        session.getRemote().sendBytes(ByteBuffer.wrap(message));
    }

    @Override
    public void close() {
        session.close();
    }
}
