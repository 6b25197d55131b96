/*
 * Holds the client details that get reported as six String fields, each written by its own setter
 * and read by its own getter. Nothing is checked or derived, so every field stays null until it is
 * set.
 */
package com.evsatix.player.bean;

/**
 * Description: client info that gets reported
 **/
public class ClientInfo {

    private String clientId;
    private String deviceId;
    private String packageName;
    /**
     * versionCode
     */
    private String appVersion;
    /**
     * OS version
     */
    private String sysVersion;
    /**
     * Channel
     */
    private String channel;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The value is stored as text, so a numeric version code must be turned into a String before
     * it is set here.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
