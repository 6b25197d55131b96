package com.evsatix.player.bean;

/**
 * Description: an app, used to load the app icon
 **/
public class AppInfo {

    private String name;
    private String packageName;
    /**
     * Path of the apk file
     */
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
