/*
 * One folder in a user space listing, where fileId identifies the folder and folderName labels it.
 */
package com.evsatix.player.bean;

public class UserSpaceFolderBean {

    private String fileId;
    private String folderName;
    private String fileCount;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * fileCount is a String, so it must be converted before any arithmetic; for example, "12" must
     * be parsed to 12.
     */
    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }
}
