package com.evsatix.player.bean;

import com.evsatix.fileshare.protocol.model.ShapHot;

/**
 * Description: the currently connected hotspot
 **/
public class ShapHotResultBean {

    /**
     * The sharer behind the hotspot; null if it is not a sharing hotspot
     */
    private ShapHot shapHot;

    private String ssid;

    public ShapHotResultBean(ShapHot shapHot, String ssid) {
        this.shapHot = shapHot;
        this.ssid = ssid;
    }

    public ShapHot getShapHot() {
        return shapHot;
    }

    public String getSsid() {
        return ssid;
    }
}
