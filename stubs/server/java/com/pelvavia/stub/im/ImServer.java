/*
 * Stand-in for the IM server and the demo app's HTTP server (www.demo-server.example), which cannot
 * be had: a small working replacement on embedded Jetty, bound to 127.0.0.1:80. It keeps its data in
 * memory: engine.io at /engine.io/ (ImService), the demo API under /api/engineDemo/ and the media file
 * store under /files/ (DemoApi).
 */
package com.pelvavia.stub.im;

import com.google.gson.JsonElement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoSocket;

public final class ImServer {
    private static final int PORT = 80;
    /** A server started by another class loader (another Robolectric sandbox) in this JVM. */
    private static final String RUNNING = ImServer.class.getName() + ".stop";
    private static Server server;
    private static ImService im;

    private ImServer() {
    }

    /** Starts the server unless it runs; a new start has empty data. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        DemoApi demoApi = new DemoApi();
        im = new ImService(demoApi);
        EngineIoServer engineIo = new EngineIoServer();
        engineIo.on("connection", args -> im.attach((EngineIoSocket) args[0]));

        ServletContextHandler context = new ServletContextHandler();
        ServletHolder engineIoHolder = new ServletHolder(new EngineIoServlet(engineIo, im));
        engineIoHolder.setAsyncSupported(true);
        context.addServlet(engineIoHolder, "/engine.io/*");
        ServletHolder apiHolder = new ServletHolder(new ApiServlet(demoApi));
        apiHolder.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        context.addServlet(apiHolder, "/*");

        Server jetty = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        jetty.setHandler(context);
        try {
            jetty.start();
        } catch (Exception e) {
            throw new IllegalStateException("the IM server could not start on port " + PORT, e);
        }
        server = jetty;
        Runnable stop = ImServer::stop;
        System.getProperties().put(RUNNING, stop);
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            server = null;
            im = null;
            System.getProperties().remove(RUNNING);
        }
    }

    /** The server's part of an event: sends the frame (name, channel, data) to every user online. */
    public static synchronized void sendEvent(String name, String channel, JsonElement data) {
        im.broadcast(name, channel, data);
    }

    /**
     * engine.io: websocket upgrades go to Jetty's websocket factory, polling to the engine.io server;
     * both under the IM service's lock (engine.io's sockets are not thread-safe).
     */
    static final class EngineIoServlet extends WebSocketServlet {
        private final EngineIoServer engineIo;
        private final Object lock;

        EngineIoServlet(EngineIoServer engineIo, Object lock) {
            this.engineIo = engineIo;
            this.lock = lock;
        }

        @Override
        public void configure(WebSocketServletFactory factory) {
            factory.setCreator((request, response) -> new JettyEngineIoSocket(engineIo, lock));
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                super.service(request, response);
            } else {
                synchronized (lock) {
                    engineIo.handleRequest(request, response);
                }
            }
        }
    }

    static final class ApiServlet extends HttpServlet {
        private final DemoApi demoApi;

        ApiServlet(DemoApi demoApi) {
            this.demoApi = demoApi;
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            demoApi.serve(request, response);
        }
    }
}
