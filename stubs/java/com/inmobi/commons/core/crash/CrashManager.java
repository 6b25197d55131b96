// Stand-in for the InMobi ad SDK (not served by any registry): crash reports are only logged.
package com.inmobi.commons.core.crash;

import android.util.Log;

public class CrashManager {
    private static final CrashManager instance = new CrashManager();

    public static CrashManager getInstance() {
        return instance;
    }

    public void report(CrashEvent event) {
        Log.e("InMobi", "crash", event.error);
    }
}
