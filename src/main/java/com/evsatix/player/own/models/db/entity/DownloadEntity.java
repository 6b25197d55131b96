package com.evsatix.player.own.models.db.entity;

/**
 * 描述:下载任务
 **/
public class DownloadEntity {

    /**
     * 下载地址
     */
    private String url;
    /**
     * 保存的文件名
     */
    private String fileName;
    /**
     * 文件大小,单位字节
     */
    private long fileSize;
    /**
     * 下载文件的id,一个id只下载一次
     */
    private String destFileId;
    /**
     * 视频的id
     */
    private String fileId;
    /**
     * 封面图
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
