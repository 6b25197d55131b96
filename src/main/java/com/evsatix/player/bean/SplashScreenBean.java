package com.evsatix.player.bean;

/**
 * 描述:闪屏
 **/
public class SplashScreenBean {

    private String imgUrl;
    /**
     * 1网页 2应用内
     */
    private int linkType;
    private String link;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
