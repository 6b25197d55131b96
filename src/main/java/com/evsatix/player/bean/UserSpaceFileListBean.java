package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:个人空间的文件和文件夹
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
