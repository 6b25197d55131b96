package com.evsatix.player.bean;

import com.evsatix.fileshare.protocol.model.ShapHot;

/**
 * 描述:当前连接的热点
 **/
public class ShapHotResultBean {

    /**
     * 热点对应的分享者,不是分享热点时为null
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
