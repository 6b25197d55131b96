package com.evsatix.player.share.models.sharefilesscan.entity;

/**
 * 描述:可分享的图片
 **/
public class ShareImageItem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
