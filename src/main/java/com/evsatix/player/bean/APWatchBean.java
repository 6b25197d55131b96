/*
 * Plain holder for a hotspot's SSID and whether wifi is enabled, read and written through
 * accessors.
 */
package com.evsatix.player.bean;

/**
 * Description: hotspot state
 **/
public class APWatchBean {

    private String ssid;
    /**
     * False until set.
     */
    private boolean wifiEnable;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public boolean isWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(boolean wifiEnable) {
        this.wifiEnable = wifiEnable;
    }
}
