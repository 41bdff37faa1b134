/*
 * Tests how Connection routes incoming frames, using a loopback ServerSocket that accepts and
 * never writes, so every frame the engine sees is one the test handed in. Replies go to pending
 * requests by id, and events go to listeners by name and by channel. The second test drops the
 * connection and expects every pending request to fail with code -1 and an error event to fire.
 */
package com.pelvavia.engine.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.ImServerTestBase;
import com.pelvavia.engine.common.event.RequestEvent;
import com.pelvavia.engine.common.event.ResultEventHandler;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Against a server that accepts and never answers, so only the frames the test hands in arrive.
 */
public class ConnectionTest extends ImServerTestBase {

    @Test
    public void repliesGoToTheRequestOfTheirIdAndEventsToListenersOfNameAndChannel() throws Exception {
        // Port 0 lets the system pick a free port; the socket is bound to loopback only.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Engine engine = new Engine(org.robolectric.RuntimeEnvironment.getApplication(), "http://localhost:" + silent.getLocalPort());
            Connection connection = engine.getConnection();
            Result<String> first = new Result<>();
            Result<String> second = new Result<>();
            // The two requests are sent in call order, and the frames below rely on them holding
            // ids 1 and 2.
            connection.request(new RequestEvent("group:info"), new ResultEventHandler<String>(String.class, first));
            connection.request(new RequestEvent("group:users"), new ResultEventHandler<String>(String.class, second));
            Events hello = listen(engine, "hello");
            Events demo = listen(engine, "demo");

            // The reply for id 2 comes before the one for id 1, and each still reaches its own
            // request, so replies are matched by id, not by arrival order.
            Connection.access$200(connection, "{\"id\":2,\"name\":\"group:users\",\"data\":{\"result\":\"two\"}}");
            Connection.access$200(connection, "{\"id\":1,\"name\":\"group:info\",\"data\":{\"error\":{\"code\":403,\"message\":\"no\"}}}");
            // A frame with an already answered id 1 and the name hello reaches nothing:
            // hello.received is empty after its one expected event.
            Connection.access$200(connection, "{\"id\":1,\"name\":\"hello\",\"data\":{\"result\":\"late\"}}");
            // Id 0 with a channel is an event; it is delivered once to the listener of its name
            // and once to the listener of its channel.
            Connection.access$200(connection, "{\"id\":0,\"name\":\"hello\",\"channel\":\"demo\",\"data\":\"bob\"}");

            assertEquals("two", second.get());
            assertEquals(403, first.error().getCode());
            assertEquals("no", first.error().getMessage());
            assertEquals("bob", hello.next());
            assertEquals("bob", demo.next());
            assertTrue(hello.received.isEmpty());
            engine.getConnection().close();
        }
    }

    @Test
    public void aLostConnectionFailsTheWaitingRequestsAndFiresError() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Engine engine = new Engine(org.robolectric.RuntimeEnvironment.getApplication(), "http://localhost:" + server.getLocalPort());
        Events errors = listen(engine, "error");
        Result<String> waiting = new Result<>();
        engine.getConnection().request(new RequestEvent("group:mine"), new ResultEventHandler<String>(String.class, waiting));

        // Accepting and then closing the socket drops the connection; the waiting request fails
        // with code -1 and one error event fires.
        server.accept().close();
        server.close();

        assertEquals(-1, waiting.error().getCode());
        errors.next();
    }
}
