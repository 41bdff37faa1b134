/*
 * Stand-in for the push platform's TPS connector (not available), part of PushServer: it answers
 * tps/Connection's poll ("GET /?apiKey&apiVersion&appKeys&token&sign HTTP/1.1", no headers) with a
 * chunked response that stays open, one JSON object per chunk ({"ack":0,"msgs":[{appKey,content}]},
 * or {"ack":code}), and reads the device's raw "1" (message received) and "0" (heartbeat).
 */
package com.pelvavia.stub.push;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class PushConnector {
    private final ServerSocket server;

    PushConnector() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept, "push-connector");
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                daemon(() -> serve(new Link(socket)), "push-connector-link");
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static void serve(Link link) {
        PushServer.Device device = null;
        try {
            InputStream in = link.socket.getInputStream();
            Map<String, String> params = query(readHead(in));
            if (!PushServer.isSigned(params)) {
                link.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n");
                return;
            }
            link.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nTransfer-Encoding: chunked\r\n\r\n");
            device = PushServer.device(params.get("token"));
            if (device == null) {
                link.chunk(new JSONObject().put("ack", 104));
                return;
            }
            device.attach(link);
            for (int c; (c = in.read()) != -1; ) {
                if (c == '1') {
                    device.ack();
                } else if (c == '0') {
                    device.heartbeats.incrementAndGet();
                }
            }
        } catch (Exception e) {
            // the device went away
        } finally {
            if (device != null) {
                device.detach(link);
            }
            link.close();
        }
    }

    /** The request head, up to the empty line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            head.write(c);
            if (head.toString("UTF-8").endsWith("\r\n\r\n")) {
                break;
            }
        }
        return head.toString("UTF-8");
    }

    private static Map<String, String> query(String head) throws IOException {
        Map<String, String> params = new HashMap<>();
        String target = head.split(" ")[1];
        if (target.contains("?")) {
            for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** One device's open connection. */
    static final class Link {
        final Socket socket;

        Link(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(String text) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** One chunk: the size in bytes (hex), the JSON text, CRLF. */
        synchronized void chunk(JSONObject json) throws IOException {
            byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
            write(Integer.toHexString(data.length) + "\r\n" + json + "\r\n");
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }
}
