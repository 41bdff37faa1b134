/*
 * Keeps a single connection to a polling server open and reads pushed data from it. poll loops
 * while the network is up. Each round, connect picks an address from a list fetched through the
 * SELECT_CONNECTOR API, retrying every minute and moving to the next entry after each failure. A
 * signed request path is then sent over the shared Connection, and the link is closed ten seconds
 * later before the next round. heartbeat uses the same Connection and connected flag, so it only
 * acts between a successful connect and the following close.
 */
package com.pelvavia.push.tps;

import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.http.NetworkStatus;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.HttpUtils;
import com.pelvavia.push.utils.SignUtils;
import com.pelvavia.push.utils.StrUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connection Manager for the connection to the polling servers.
 *
 */
class ConnectionManager {
    private static final String TAG = PushLogger.getFormattedTag(ConnectionManager.class.getSimpleName());

    private static ConnectionManager instance = null;

    /**
     * Set only by a successful Connection.connect and cleared on any exception or close; poll,
     * heartbeat and isConnected all depend on it.
     */
    private boolean connected = false;
    private URL mPollingURL = null;
    private List<String> mPollingAddrList = new ArrayList<String>();
    /**
     * Count of failed connect attempts. It selects the list entry by modulo, and once it exceeds
     * five per address it forces a fresh list that reports the current addresses as unavailable.
     */
    private int haveTry = 0;
    private Connection connection = null;

    private static final String TPS_API_VERSION = "1.1";
    private static final String TPS_API_KEY     = "andriodsdk1.0";

    /**
     * Wait between failed connect attempts: 60,000 ms, one minute.
     */
    private static final int POLL_CONNECT_SLEEP = 1 * 60 * 1000;

    /**
     * Get the ConnectionManager instance, (Singleton).
     *
     * @return The unique instance of the ConnectionManager
     */
    public synchronized static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }

        return instance;
    }

    /**
     * Instantiation of ConnectionManager.
     */
    private ConnectionManager() {
        connection = Connection.getInstance();
    }

    public void registerMessageListener(Connection.MessageListener listener) {
        connection.setMessageListener(listener);
    }

    /**
     * Push the data through stream from polling server.
     */
    public void poll() {
    	PushLogger.info(TAG, "Begin to poll");

        // Start to receive data from polling server
        while (NetworkStatus.isConnected()) {
            try {
                connect();

                if (connected) {
                    String apiParams = HttpUtils.getParamsString(getPollingParams());
                    connection.poll(mPollingURL.getPath() + "/?" + apiParams);
                    
                    // Keeps the connection open ten seconds before the close below; an interrupt
                    // during this wait ends polling altogether.
                    Thread.sleep(10 * 1000);
                }
            } catch (InterruptedException e) {
                closePollingConnection();
                break;
            } catch (Exception e) {
                connected = false;
                PushLogger.error(TAG, e);
            }

            closePollingConnection();
        }

        PushLogger.info(TAG, String.format("Polling failed { network: %s }", NetworkStatus.isConnected()));
    }

    public void heartbeat() {
        // A heartbeat needs the link opened by poll; a send failure closes the connection and
        // clears connected.
        if (connected) {
            try {
                connection.heartbeat();
                PushLogger.error(TAG, "0");
            } catch (Exception e) {
                PushLogger.error(TAG, e);
                closePollingConnection();
            }
        } else {
            PushLogger.warn(TAG, "Send heartbeat while not connecting the polling server.");
        }
    }

    boolean isConnected() {
        return connected;
    }

    /**
     * Get the connector to be used from the cache and request API for new cache if no valid cache exists.
     *
     * @throws InterruptedException 
     */
    private void connect() throws InterruptedException {
        // The empty start value makes the first nextPollingServerURL call fetch a fresh address
        // list; later passes hand back the failed URL so the list is reused.
        String connector = "";
		PushLogger.info(TAG, "At first, get connectors");

        while (NetworkStatus.isConnected() && !connected) {
            try {
                connector = nextPollingServerURL(connector);

                if (connector != null) {
                    mPollingURL = new URL(connector);
                    // Connection receives only host and port; the URL path stays in mPollingURL
                    // for the poll request.
                    connected = connection.connect(mPollingURL.getHost() + ":" + mPollingURL.getPort());
                    if (!connected) {
                        haveTry++;
                    }
                }
            } catch (Exception e) {
                connected = false;

                haveTry++;
                PushLogger.error(TAG, e);
            }
            if (connected == false) {
                Thread.sleep(POLL_CONNECT_SLEEP);
                PushLogger.error(TAG, "Connect to polling server: " +  connector + " failed!");
            }
        }

        if (connected == false) {
            PushLogger.info(TAG, String.format("Get connector failed { network: %s, connected: %s }",
                    NetworkStatus.isConnected(), connected));
        }
    }

    void closePollingConnection() {
        connection.close();
        connected = false;
    }

    private String nextPollingServerURL(String currentUrl) throws JSONException {
        // Example: with 3 addresses maxTry is 15, so entries 0, 1 and 2 are tried in turn. When
        // haveTry reaches 16, the list is refetched with all three reported unavailable, and the
        // counter is reset to 0.
        int maxTry = (mPollingAddrList == null ? 1 : mPollingAddrList.size()) * 5;

        String unavailableAddres = "";
        if (haveTry > maxTry || StrUtils.isEmpty(currentUrl)) {
            if (haveTry > maxTry) {
                unavailableAddres = StrUtils.join(mPollingAddrList, ",");
                haveTry = 0;
            }
            mPollingAddrList = this.getPollingServerAddrs(unavailableAddres);
        }

        // A null list, from a network failure, a non-success ack or an empty addrs array, yields
        // null. connect then skips the attempt and sleeps a minute without counting a try.
        return mPollingAddrList == null ? null : mPollingAddrList.get(haveTry % mPollingAddrList.size());
    }

    private List<String> getPollingServerAddrs(String unavailableAddres) throws JSONException {
        List<String> list = null;
        String appIds = StrUtils.linkJSONArrayByComma(TPSPreference.getInstance().getAppIds());

        PushResponse response = APIManager.getInstance().resolve(APIManager.API.SELECT_CONNECTOR, appIds, unavailableAddres);
        // A network failure or a non-success ack is passed to TPSManager and leaves the result
        // null.
        if (response.getCode() == PushResponse.NETWORK_FAILURE) {
            TPSManager.getInstance().handleAckCode(TPSManager.ACKCode.NETWORK_ISSUE);
        } else  {
            JSONObject addressesJsonObject = (JSONObject) response.getBody();
            if (addressesJsonObject.has("ack")) {
                int ack = addressesJsonObject.getInt("ack");
                TPSManager.ACKCode ackCode = TPSManager.ACKCode.getACK(ack);
                if (ackCode != TPSManager.ACKCode.SUCCESS) {
                    TPSManager.getInstance().handleAckCode(ackCode);
                    return list;
                } 
            }

            List<String> addrs = new ArrayList<String>();
            if (addressesJsonObject.has("addrs")) {
                JSONArray addressJsonArray = addressesJsonObject.getJSONArray("addrs");
                for (int i = 0; i < addressJsonArray.length(); i++) {
                    addrs.add("http://" + addressJsonArray.getString(i));
                }

                // An empty array becomes null, so callers never index into an empty list.
                if (addrs.size() < 1) {
                    addrs = null;
                }

                list = addrs;
            }
        }

        return list;
    }

    private TreeMap<String, String> getPollingParams() throws Exception {
        // TreeMap gives the parameters a stable, sorted key order for signing; sign is added only
        // after signing, so it is not part of its own input.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", TPSPreference.getInstance().getToken());
        params.put("apiVersion", TPS_API_VERSION);
        params.put("apiKey", TPS_API_KEY);
        params.put("appKeys", StrUtils.linkJSONArrayByComma(TPSPreference.getInstance().getAppIds()));

        String signature = SignUtils.generateSignature(params);
        params.put("sign", signature);

        return params;
    }
}
