// Stand-in for the InMobi ad SDK (not served by any registry): an ad unit's config.
package com.inmobi.ads;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    private final UidConfig uidConfig = new UidConfig();
    private String eventUrl;

    String getEventUrl() {
        return eventUrl;
    }

    UidConfig getUidConfig() {
        return uidConfig;
    }

    static class UidConfig {
        private final Map<String, Boolean> settings = new HashMap<>();

        Map<String, Boolean> getSettings() {
            return settings;
        }
    }
}
