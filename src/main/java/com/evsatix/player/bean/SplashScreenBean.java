/*
 * Describes a splash screen image plus a link, where linkType tells whether the link is a web page
 * or an in-app target. Any other linkType value is accepted without a check.
 */
package com.evsatix.player.bean;

public class SplashScreenBean {

    private String imgUrl;
    /**
     * 1 web page, 2 in-app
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
