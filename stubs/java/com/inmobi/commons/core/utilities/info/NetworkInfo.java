// Stand-in for the InMobi ad SDK (not served by any registry): no Network parameters are sent.
package com.inmobi.commons.core.utilities.info;

import java.util.HashMap;
import java.util.Map;

public class NetworkInfo {
    private static final NetworkInfo instance = new NetworkInfo();

    public static NetworkInfo getInstance() {
        return instance;
    }

    public Map<String, String> getNetworkParams() {
        return new HashMap<>();
    }
}
