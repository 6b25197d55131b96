/*
 * Holds a user space listing as two separate lists, files and folders. Either list may be null
 * until set, and nothing in this class links a file to its folder.
 */
package com.evsatix.player.bean;

import java.util.List;

/**
 * Description: files and folders of a user space
 **/
public class UserSpaceFileListBean {

    private List<UserSpaceFileBean> files;
    private List<UserSpaceFolderBean> folders;

    public List<UserSpaceFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<UserSpaceFileBean> files) {
        this.files = files;
    }

    public List<UserSpaceFolderBean> getFolders() {
        return folders;
    }

    public void setFolders(List<UserSpaceFolderBean> folders) {
        this.folders = folders;
    }
}
