// Stand-in for the AppsFlyer attribution SDK (not served by any registry): nothing is reported.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setGCMProjectNumber(Context context, String projectNumber) {
    }

    public void setAndroidIdData(String androidId) {
    }

    public void setImeiData(String imei) {
    }

    public void setCustomerUserId(String userId) {
    }

    public void startTracking(Application application, String devKey) {
    }

    /**
     * Sends nothing in this stub, unlike the real SDK, which reports the in-app event.
     */
    public void trackEvent(Context context, String name, Map<String, Object> values) {
    }
}
