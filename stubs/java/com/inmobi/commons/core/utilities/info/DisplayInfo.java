// Stand-in for the InMobi ad SDK (not served by any registry): the display, in pings.
package com.inmobi.commons.core.utilities.info;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class DisplayInfo {
    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static Map<String, String> getDisplayParams() {
        return new HashMap<>();
    }
}
