package com.evsatix.player.bean;

/**
 * 描述:应用,用于加载应用图标
 **/
public class AppInfo {

    private String name;
    private String packageName;
    /**
     * 安装包路径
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
