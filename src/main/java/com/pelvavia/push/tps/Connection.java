/*
 * Singleton client for a long-lived polling socket. connect opens or reuses a TCP socket. poll
 * sends one bare HTTP/1.1 GET, then reads the chunked reply, treating each chunk as a JSON
 * message. Failing ack codes go to TPSManager; other messages go to the MessageListener, and "1"
 * is written back when the listener accepts one. heartbeat writes a single character on the same
 * stream. Socket, reader and writer are shared fields, so connect must succeed before poll or
 * heartbeat, and close resets them for a fresh connect.
 */
package com.pelvavia.push.tps;

import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.MalformedChunkCodingException;
import org.json.JSONException;
import org.json.JSONObject;

class Connection {
    private static final String TAG = PushLogger.getFormattedTag(Connection.class.getSimpleName());

    static Connection instance;

    private final int CONNECT_TIMEOUT = 300000;
    private final String ACK_RECEIVED = "1";
    @SuppressWarnings("unused")
    private final int SOCKET_READ_TIMEOUT = 30 * 60 * 1000;
    private final String CHUCKED_STRING = "Transfer-Encoding: chunked";
    private final int READ_TIMEOUT = -1;
    private final String NEW_LINE = "\r\n";
    /**
     * The heartbeat is one character with no line end, written and flushed on the same stream that
     * poll uses.
     */
    private static final String HEARTBEAT_VALUE = "0";

    private Socket mSocket = null;
    private BufferedReader mReader = null;
    private BufferedWriter mWriter = null;

    private MessageListener mListener = null;

    /**
     * Get the connect instance.
     *
     * @return an instance of the connection
     */
    public synchronized static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }

        return instance;
    }

    /**
     * Private constructor (Singleton).
     */
    private Connection() {
    }

    void setMessageListener(MessageListener listener) {
        mListener = listener;
    }

    /**
     * Connect to the TPS server.
     *
     * @param pollingAddress server end point as host:port
     * @return true, connected
     * @throws ConnectionBrokenException
     */
    boolean connect(String pollingAddress) throws ConnectionBrokenException {
        try {
            PushLogger.debug(TAG, "Connecting polling server: " + pollingAddress);

            // A closed socket cannot be reconnected, so a new unconnected one replaces it;
            // TCP_NODELAY sends the tiny ack and heartbeat writes without Nagle delay.
            if (mSocket == null || mSocket.isClosed()) {
                mSocket = new Socket();
                mSocket.setTcpNoDelay(true);
            }
            // A connected socket with both directions still open is kept; only new reader and
            // writer wrappers are built around its streams.
            if (mSocket.isConnected() && !mSocket.isInputShutdown() && !mSocket.isOutputShutdown()) {
                PushLogger.debug(TAG, "Reuse opened socket.");

                mReader = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));
                mWriter = new BufferedWriter(new OutputStreamWriter(mSocket.getOutputStream(), "UTF8"));
            } else {
                // The socket is connected but one direction is shut down. It is closed and
                // replaced, because Socket.connect throws on a socket that is already connected.
                if (mSocket.isConnected()) {
                    PushLogger.error(TAG, "Half open connection detected.");
                    close();
                    mSocket = new Socket();
                    mSocket.setTcpNoDelay(true);
                }
                // pollingAddress must be host:port, e.g. "h:443" gives host h and port 443.
                // Without a numeric port the split or the parse throws, and the generic catch
                // below turns that into a false return.
                String[] serverEnd = pollingAddress.split(":");
                mSocket.connect(new InetSocketAddress(serverEnd[0], Integer.valueOf(serverEnd[1])), CONNECT_TIMEOUT);
                mReader = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));
                mWriter = new BufferedWriter(new OutputStreamWriter(mSocket.getOutputStream(), "UTF8"));

                PushLogger.debug(TAG, "Successfully connected to polling server: " + pollingAddress + ", local port "
                        + mSocket.getLocalPort());
            }

            return true;
        } catch (NoRouteToHostException e) {
            PushLogger.error(TAG, e);
            // Network-level failures are rethrown as ConnectionBrokenException carrying the
            // address, so callers can tell a broken link from the false return of other failures.
            throw new ConnectionBrokenException(pollingAddress, e);
        } catch (SocketException e) {
            PushLogger.error(TAG, e);

            // Only a failure with this message calls close(), so the next connect starts from a
            // new socket instead of the broken descriptor.
            if (e.getMessage().contains("Bad file number")) {
                close();
            }

            throw new ConnectionBrokenException(pollingAddress, e);
        } catch (Exception e) {
            PushLogger.error(TAG, "Failed to connect polling server: " + pollingAddress, e);
        }

        return false;
    }

    void poll(String path) throws Exception {
        PushLogger.debug(TAG, "Polling...");

        StringBuffer msgBuffer = new StringBuffer();
        // A request line followed by an empty line, with no headers; write flushes it at once.
        msgBuffer.append("GET ").append(path).append(" HTTP/1.1").append(NEW_LINE).append(NEW_LINE);
        write(msgBuffer.toString());

        // Consumes the status line and the headers up to the first blank line; an empty result
        // means the stream ended first, and then no chunked header can be found.
        String validData = this.readUntil(mReader, NEW_LINE + NEW_LINE);
        // Only the presence of this header text decides; the status code is never checked.
        boolean chunkableFlag = validData.contains(CHUCKED_STRING);

        if (chunkableFlag) {
            // Chunk sizes arrive as hex lines. A size of 0 (the last chunk) or -1 (end of stream)
            // ends the loop, and a non-hex line throws out of poll.
            int chuckSize = getChuckedSize(mReader);
            String chuckDataString;

            while (chuckSize > 0) {
                if (chuckSize > 0) {
                    chuckDataString = getChuckedData(mReader, chuckSize);
                    chuckDataString = chuckDataString.trim();

                    try {
                        JSONObject json = new JSONObject(chuckDataString);
                        // A missing or non-integer "ack" throws JSONException, which is only
                        // logged before the next chunk is read.
                        int ackCode = json.getInt("ack");
                        TPSManager.ACKCode result = TPSManager.ACKCode.getACK(ackCode);

                        // Any non-success ack is handed to TPSManager and ends this poll at once;
                        // the rest of the response is not read.
                        if (result != TPSManager.ACKCode.SUCCESS) { // Error
                        	TPSManager.getInstance().handleAckCode(result);
                            break;
                        } 

                        // Without a listener, messages are dropped and never acknowledged; with
                        // one, "1" is written only when receiveMessage returns true.
                        if (mListener != null) {
                            boolean processed = mListener.receiveMessage(json);

                            if (processed) {
                                write(ACK_RECEIVED);
                            }
                        }
                    } catch (JSONException e) {
                        PushLogger.error(TAG, e);
                    }

                    chuckSize = getChuckedSize(mReader);
                } else {
                    chuckSize = getChuckedSize(mReader);
                }
            }

            PushLogger.warn(TAG, "Received end chuck.");
        } else {
            PushLogger.error(TAG, "Encoding is not chucked");
        }
    }

    void heartbeat() throws IOException {
        write(HEARTBEAT_VALUE);
    }

    /**
     * Close the connection.
     */
    void close() {
        // Closes the reader, then the writer, then the socket. An exception skips the remaining
        // closes, but mSocket is cleared either way, so the next connect builds a new socket.
        if (mSocket != null) {
            try {
                if (mReader != null) {
                    mReader.close();
                    mReader = null;
                }

                if (mWriter != null) {
                    mWriter.close();
                    mWriter = null;
                }

                mSocket.close();
            } catch (Exception e) {
                PushLogger.warn(TAG, e);
            }

            mSocket = null;
        }

        PushLogger.debug(TAG, "Closed the connection to polling server.");
    }

    private void write(String data) throws IOException {
        PushLogger.debug(TAG, "Write data to socket: " + data);

        mWriter.write(data);
        mWriter.flush();
    }

    /**
     * Get the chunk size of the data.
     *
     * @param in BufferedReader of the socket connection
     * @return chunk size, -1 when no line could be read
     * @throws Exception
     */
    private int getChuckedSize(BufferedReader in) throws Exception {
        int chuckSize = 0;

        if (in != null) {
            String line = in.readLine();
            if (line == null) {
                chuckSize = -1;
            } else {
                // Chunk extensions after ';' are ignored: for "1a;name=x" the size is hex 1a = 26.
                int separator = line.indexOf(';');
                if (separator < 0) {
                    separator = line.length();
                }

                try {
                    chuckSize = Integer.parseInt(line.substring(0, separator).trim(), 16);
                    PushLogger.debug(TAG, "Received chuck, size: " + chuckSize);
                } catch (NumberFormatException e) {
                    // A line that is not hex, an empty line included, aborts with
                    // MalformedChunkCodingException instead of returning a size.
                    throw new MalformedChunkCodingException("Bad chunk header");
                }
            }
        }

        return chuckSize;
    }

    /**
     * Read the body data from chunked data.
     * Keep reading characters from the buffer until chuckSize bytes (UTF-8) have been read, then
     * the line end that closes the chunk; return the text of those chuckSize bytes.
     *
     * @param buffer reader of the socket connection
     * @param chuckSize size of the chunk
     * @return the chunk data
     * @throws IOException also when the stream ends inside the chunk
     */
    private String getChuckedData(BufferedReader buffer, int chuckSize) throws IOException {
        if (chuckSize <= 0) {
            return "";
        }

        StringBuffer chuckDataBuffer = new StringBuffer("");
        int msgLength = 0;

        // The chunk size counts bytes but the reader yields chars, so each char adds its UTF-8
        // length; e.g. "aé€" counts 1 + 2 + 3 = 6.
        while (msgLength < chuckSize) {
            try {
                int data = buffer.read();
                if (data == -1) {
                    throw new MalformedChunkCodingException("Truncated chunk");
                }

                chuckDataBuffer.append((char) data);
                // its UTF-8 bytes: each half of a surrogate pair counts 2 of the pair's 4
                msgLength += data < 0x80 ? 1 : data < 0x800 || Character.isSurrogate((char) data) ? 2 : 3;
            } catch (SocketTimeoutException e) {
                // A read timeout is logged and the loop tries the same position again, so a slow
                // chunk waits instead of failing.
                PushLogger.warn(TAG, e);
            } catch (SocketException e) {
                PushLogger.warn(TAG, e);

                String eMessage = e.getMessage();
                // Socket errors whose message contains ETIMEDOUT are retried like timeouts; any
                // other socket error propagates out of poll.
                if (!StrUtils.isEmpty(eMessage) && eMessage.contains("ETIMEDOUT")) {
                    continue;
                }

                throw e;
            }
        }

        // Discards the CRLF that follows each chunk's data, so the next readLine sees the
        // following size line.
        buffer.readLine();
        // Re-encodes the collected text and keeps only its first chuckSize bytes, so the result
        // never exceeds the announced size even if the last char overshot it.
        return new String(chuckDataBuffer.toString().getBytes("UTF-8"), 0, chuckSize, "UTF-8");
    }

    /**
     * Read message until the endKey.
     *
     * @param buffer reader of the socket connection
     * @param endKey delimiter to stop at
     * @return the data before the endKey, or an empty string if it was not found
     * @throws IOException
     */
    private String readUntil(BufferedReader buffer, String endKey) throws IOException {
        StringBuffer msgBuffer = new StringBuffer("");
        String validData = "";

        // readLine strips line ends and each one is added back as CRLF, so the blank line after
        // the headers appears as two CRLFs in a row; the search scans the whole buffer after every
        // line.
        while (true) {
            String data = buffer.readLine();
            if (data == null) {
                break;
            }

            msgBuffer.append(data + NEW_LINE);
            int index = msgBuffer.indexOf(endKey);

            if (index != -1) {
                validData = msgBuffer.substring(0, index);
                break;
            }
        }

        PushLogger.debug(TAG, "Received data: " + validData);

        return validData;
    }

    /**
     * A non-static inner class, so it is created through a Connection instance. Only the cause's
     * message is kept, not the cause itself, and brokenUrl records the address.
     */
    public class ConnectionBrokenException extends IOException {
        private static final long serialVersionUID = 1345L;

        public String brokenUrl = "";

        public ConnectionBrokenException(String url, Throwable inner) {
            super(inner.getMessage());
            brokenUrl = url;
        }
    }

    public interface MessageListener {
        boolean receiveMessage(JSONObject message);
    }
}
