package com.evsatix.player.own.models.db.entity;

/**
 * Description: a download task
 **/
public class DownloadEntity {

    /**
     * Download url
     */
    private String url;
    /**
     * Name of the saved file
     */
    private String fileName;
    /**
     * File size in bytes
     */
    private long fileSize;
    /**
     * Id of the downloaded file; each id is downloaded only once
     */
    private String destFileId;
    /**
     * Id of the video
     */
    private String fileId;
    /**
     * Cover image
     */
    private String imgUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getDestFileId() {
        return destFileId;
    }

    public void setDestFileId(String destFileId) {
        this.destFileId = destFileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
