// Stand-in for the InMobi ad SDK (not served by any registry): error reports are only logged.
package com.inmobi.commons.core.telemetry;

import android.util.Log;

public class TelemetryManager {
    private static final TelemetryManager instance = new TelemetryManager();

    public static TelemetryManager getInstance() {
        return instance;
    }

    public void reportError(ErrorEvent event) {
        Log.e("InMobi", "error", event.error);
    }
}
