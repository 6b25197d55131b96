package com.evsatix.fileshare.protocol.model;

/**
 * A sender's hotspot, known by its SSID.
 */
public class ShapHot extends SharePoint {

  private String ssid;

  public ShapHot(String ssid, String name, int headImg) {
    super(name, headImg);
    this.ssid = ssid;
  }

  public String getSsid() {
    return ssid;
  }
}
