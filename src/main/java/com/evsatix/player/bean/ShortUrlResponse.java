package com.evsatix.player.bean;

/**
 * 描述:短链接
 **/
public class ShortUrlResponse {

    /**
     * 短链接地址
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
