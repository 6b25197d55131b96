/*
 * Image entry for sending that holds only a file path, which ShareSelectModelImpl sets.
 */
package com.evsatix.player.share.models.sharefilesscan.entity;

public class ShareImageItem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
