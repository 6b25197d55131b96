// Stand-in for the InMobi ad SDK (not served by any registry): sends click and event pings.
// No ping leaves the device here.
package com.inmobi.rendering.click;

import android.content.Context;

import com.inmobi.commons.core.network.NetworkError.ErrorCode;

import java.util.HashMap;
import java.util.Map;

public class PingManager {
    static final String TAG = PingManager.class.getSimpleName();
    static final IdGenerator idGenerator = new IdGenerator();
    private static PingManager instance;
    long startTime;
    Context context;

    public static synchronized PingManager getInstance() {
        if (instance == null) {
            instance = new PingManager();
        }
        return instance;
    }

    static HashMap<String, String> getRequestParams(ClickEvent event) {
        return event.params == null ? new HashMap<String, String>() : new HashMap<String, String>(event.params);
    }

    public void ping(String url, Map<String, String> params, boolean redirect) {
    }

    void submitClick(ClickEvent event) {
    }

    void handleConnectivityChange() {
    }

    void handlePingFailure(ClickEvent event) {
    }

    static class IdGenerator {
        private int lastId;

        synchronized int getLastId() {
            return lastId;
        }
    }

    static class HttpClickPinger {
        HttpClickPinger(Context context) {
        }

        void ping(ClickEvent event) {
        }
    }

    static class WebViewClickPinger {
        WebViewClickPinger(Context context) {
        }

        void ping(ClickEvent event) {
        }
    }

    interface PingResultCallback {
        void onPingSuccess(ClickEvent event);

        void onPingFailure(ClickEvent event, ErrorCode code);
    }

    static class ClickPingListener {
        final PingManager owner;

        ClickPingListener(PingManager owner) {
            this.owner = owner;
        }

        void handleSuccess(ClickEvent event) {
        }

        void handleFailure(ClickEvent event) {
        }
    }
}
