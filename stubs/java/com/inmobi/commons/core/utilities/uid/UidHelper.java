// Stand-in for the InMobi ad SDK (not served by any registry): the user ids sent in pings;
// none is sent here.
package com.inmobi.commons.core.utilities.uid;

import java.util.HashMap;
import java.util.Map;

public class UidHelper {
    public UidHelper(Map<String, Boolean> settings) {
    }

    public Map<String, String> getUidMap() {
        return new HashMap<>();
    }
}
