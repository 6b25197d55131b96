package com.evsatix.fileshare.protocol.model;

/**
 * A device taking part in a share: its user's name and avatar index, and where it can be reached.
 */
public class SharePoint {

  private String name;

  private int headImg;

  private String host;

  private int port;

  public SharePoint(String name, int headImg) {
    this.name = name;
    this.headImg = headImg;
  }

  public String getName() {
    return name;
  }

  public int getHeadImg() {
    return headImg;
  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }
}
