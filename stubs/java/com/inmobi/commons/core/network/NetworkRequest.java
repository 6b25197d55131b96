// Stand-in for the InMobi ad SDK (not served by any registry): a network request.
package com.inmobi.commons.core.network;

import java.util.Map;

public class NetworkRequest {
    public NetworkRequest(RequestMethod method, String url, boolean flag, Object extra) {
    }

    public void addParams(Map<String, String> params) {
    }

    public enum RequestMethod {
        GET
    }
}
