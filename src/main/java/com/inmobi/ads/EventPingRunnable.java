/*
 * Builds the parameter map for an sdkpubreq event of the given type and pings it to the event URL
 * from the ad unit's config through PingManager.
 */
package com.inmobi.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.inmobi.commons.core.utilities.info.AppInfo;
import com.inmobi.commons.core.utilities.info.DeviceInfo;
import com.inmobi.commons.core.utilities.info.DisplayInfo;
import com.inmobi.commons.core.utilities.info.NetworkInfo;
import com.inmobi.commons.core.utilities.info.SessionInfo;
import com.inmobi.commons.core.utilities.uid.UidHelper;
import com.inmobi.rendering.click.PingManager;

class EventPingRunnable implements Runnable {
    final String eventType;
    final AdUnit adUnit;

    EventPingRunnable(final AdUnit adUnit, final String eventType) {
        this.adUnit = adUnit;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        // Keys are written in order, so a later source overwrites an earlier one with the same
        // key. Network, device, session and UID values come after the event fields and win any
        // clash.
        final Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.putAll(DisplayInfo.getDisplayParams());
        hashMap.putAll(AppInfo.getAppParams());
        hashMap.put("event-name", "sdkpubreq");
        hashMap.put("event-type", this.eventType);
        hashMap.put("adtype", this.adUnit.getAdType());
        hashMap.put("im-plid", String.valueOf(this.adUnit.getPlacementId()));
        // A new random UUID on each run gives every ping its own event id.
        hashMap.put("event-id", UUID.randomUUID().toString());
        hashMap.putAll(NetworkInfo.getInstance().getNetworkParams());
        hashMap.putAll(DeviceInfo.getDeviceParams());
        hashMap.putAll(SessionInfo.getInstance().getSessionParams());
        // The UID settings come from the ad unit's config, so the identifiers sent follow that
        // config.
        hashMap.putAll(new UidHelper(this.adUnit.getConfig().getUidConfig().getSettings()).getUidMap());
        PingManager.getInstance().ping(this.adUnit.getConfig().getEventUrl(), hashMap, true);
    }
}
