// Stand-in for the InMobi ad SDK (not served by any registry): no Session parameters are sent.
package com.inmobi.commons.core.utilities.info;

import java.util.HashMap;
import java.util.Map;

public class SessionInfo {
    private static final SessionInfo instance = new SessionInfo();

    public static SessionInfo getInstance() {
        return instance;
    }

    public Map<String, String> getSessionParams() {
        return new HashMap<>();
    }
}
