/*
 * Holds one downloadable video variant: source URL, target file name and id, frame size, byte size
 * and a quality label. It travels between components as a Parcelable. The Parcel order is
 * destFileName, destFileId, url, frameHeight, frameWidth, fileSize, descType, which is not the
 * order the fields are declared in, so the constructor and writeToParcel must stay matched to each
 * other.
 */
package com.evsatix.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchVideoDownloadBean implements Parcelable {
    /**
     * 下载链接
     */
    private String url;
    /**
     * 目标文件名称
     */
    private String destFileName;
    /**
     * 目标文件Id
     */
    private String destFileId;
    /**
     * 视频帧高
     */
    private int frameHeight;
    /**
     * 视频帧宽
     */
    private int frameWidth;
    /**
     * 文件大小
     */
    private long fileSize;
    /**
     * 视频清晰度
     */
    private String descType;

    /**
     * Leaves the strings null and the numbers 0; callers fill it through the setters.
     */
    public SearchVideoDownloadBean() {
    }

    /**
     * Must read in the same order writeToParcel writes; reading url first, for example, would put
     * the file name into url.
     */
    protected SearchVideoDownloadBean(Parcel in) {
        destFileName = in.readString();
        destFileId = in.readString();
        url = in.readString();
        frameHeight = in.readInt();
        frameWidth = in.readInt();
        fileSize = in.readLong();
        descType = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<SearchVideoDownloadBean> CREATOR = new Creator<SearchVideoDownloadBean>() {
        @Override
        public SearchVideoDownloadBean createFromParcel(Parcel in) {
            return new SearchVideoDownloadBean(in);
        }

        @Override
        public SearchVideoDownloadBean[] newArray(int size) {
            return new SearchVideoDownloadBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fileSize is written as a long and must be read back with readLong, or every later field
        // shifts.
        dest.writeString(destFileName);
        dest.writeString(destFileId);
        dest.writeString(url);
        dest.writeInt(frameHeight);
        dest.writeInt(frameWidth);
        dest.writeLong(fileSize);
        dest.writeString(descType);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getDescType() {
        return descType;
    }

    public void setDescType(String descType) {
        this.descType = descType;
    }

    public String getDestFileId() {
        return destFileId;
    }

    public void setDestFileId(String destFileId) {
        this.destFileId = destFileId;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /**
     * Despite the parameter name, this sets destFileName.
     */
    public void setDestFileName(String fileName) {
        this.destFileName = fileName;
    }
}
