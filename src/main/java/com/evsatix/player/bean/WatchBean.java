package com.evsatix.player.bean;

/**
 * 描述:看点
 **/
public class WatchBean {

    private String name;
    private String url;
    /**
     * 10023看点 10024更多
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
