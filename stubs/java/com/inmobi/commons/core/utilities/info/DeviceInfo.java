// Stand-in for the InMobi ad SDK (not served by any registry): no Device parameters are sent.
package com.inmobi.commons.core.utilities.info;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    public static Map<String, String> getDeviceParams() {
        return new HashMap<>();
    }
}
