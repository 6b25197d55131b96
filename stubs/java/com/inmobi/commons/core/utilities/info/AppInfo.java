// Stand-in for the InMobi ad SDK (not served by any registry): no App parameters are sent.
package com.inmobi.commons.core.utilities.info;

import java.util.HashMap;
import java.util.Map;

public class AppInfo {
    public static Map<String, String> getAppParams() {
        return new HashMap<>();
    }
}
