/*
 * Runs Connection against a loopback socket server that answers each poll with a hand-written
 * chunked HTTP response. It checks that chunk sizes are read as byte counts, that each whole chunk
 * goes to the message listener and is acknowledged, and that a stream ending without a closing
 * chunk ends poll(). The server thread serves the responses in order, one accepted socket each, so
 * the test connects and polls once per response. The second response is cut off inside a chunk and
 * must surface as an exception.
 */
package com.pelvavia.push.tps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Test
    public void chunkSizesCountBytesEachChunkIsAcknowledgedAndTheStreamEndEndsThePoll() throws Exception {
        String first = "{\"ack\":0,\"msgs\":[{\"appKey\":\"k\",\"content\":{\"com_pushyun_nid\":\"n1\",\"body\":\"你好，世界 \uD83D\uDE00\"}}]}";
        String second = "{\"ack\":0}";
        // The third chunk holds a raw newline, so the reader must follow the declared size rather
        // than split on lines.
        String third = "{\"ack\":0,\n\"n\":\"n3\"}"; // a bare newline inside
        // the second poll's stream ends inside a chunk
        String[] responses = { chunk(first) + chunk(second) + chunk(third), "ff\r\n{\"ack\":0" };
        StringBuilder acks = new StringBuilder();
        try (ServerSocket connector = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                for (String response : responses) {
                    try (Socket socket = connector.accept()) {
                        socket.setSoTimeout(5000);
                        InputStream in = socket.getInputStream();
                        for (String head = ""; !head.endsWith("\r\n\r\n"); head += (char) in.read()) {
                            // the request
                        }
                        OutputStream out = socket.getOutputStream();
                        out.write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n" + response)
                                .getBytes(StandardCharsets.UTF_8));
                        out.flush();
                        // The first response has three chunks, so three single-byte acks are
                        // expected; none are expected for the cut-off one.
                        for (int i = response.startsWith("ff") ? 0 : 3; i > 0; i--) {
                            acks.append((char) in.read());
                        }
                        socket.shutdownOutput(); // the stream ends without a last chunk
                        // Blocks until the client closes or the 5 s timeout fires; a timeout would
                        // be appended to acks and break the final check.
                        in.read();
                    } catch (Exception e) {
                        acks.append(e);
                    }
                }
            });
            server.start();

            Connection connection = Connection.getInstance();
            List<String> received = new ArrayList<>();
            connection.setMessageListener(json -> received.add(json.toString()));
            for (int poll = 0; poll < responses.length; poll++) {
                assertTrue(connection.connect("localhost:" + connector.getLocalPort()));
                Thread poller = new Thread(() -> {
                    try {
                        connection.poll("/?token=t");
                    } catch (Exception e) {
                        received.add(e.toString());
                    }
                });
                poller.start();
                poller.join(10000);
                // Closing before the assertion frees a poller stuck in a read, so a failure does
                // not leave that thread running.
                boolean spinning = poller.isAlive();
                connection.close();
                assertFalse("poll() keeps running at the end of the stream", spinning);
            }
            Connection.instance = null;
            server.join(10000);

            // Three messages come from the first stream, plus the exception text from the
            // truncated second one.
            assertEquals(4, received.size());
            assertTrue(received.get(0), received.get(0).contains("你好，世界 \uD83D\uDE00"));
            assertTrue(received.get(2), received.get(2).contains("n3"));
            assertTrue(received.get(3), received.get(3).contains("Truncated chunk"));
            assertEquals("111", acks.toString());
        }
        assertSame(TPSManager.ACKCode.NETWORK_ISSUE, TPSManager.ACKCode.getACK(-1));
        assertSame(TPSManager.ACKCode.UNKNOWN, TPSManager.ACKCode.getACK(42));
    }

    private static String chunk(String json) {
        // The size is the UTF-8 byte count in hex: {"ack":0} is 9 bytes, so its chunk reads 9,
        // CRLF, the JSON, CRLF. The Chinese and emoji in the first message make its byte count
        // larger than its char count.
        return Integer.toHexString(json.getBytes(StandardCharsets.UTF_8).length) + "\r\n" + json + "\r\n";
    }
}
