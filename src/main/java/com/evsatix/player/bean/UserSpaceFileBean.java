/*
 * One file in a user space, holding its id, name, image url and duration.
 */
package com.evsatix.player.bean;

public class UserSpaceFileBean {

    private String fileId;
    private String fileName;
    private String imgUrl;
    /**
     * Duration in seconds
     */
    private String duration;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Unlike SearchVideoBean's long, the duration here is text holding seconds, so it must be
     * parsed first; for example, "90" is 1 minute 30 seconds. Integer.parseInt throws on null or
     * non-numeric text.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
