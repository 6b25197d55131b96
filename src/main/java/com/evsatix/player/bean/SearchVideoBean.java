package com.evsatix.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:搜索视频实体类
 **/
public class SearchVideoBean implements Parcelable {

    /**
     * 来自搜索
     */
    public static final int LOCATION_SEARCH = 1;
    /**
     * 来自个人空间
     */
    public static final int LOCATION_USERSPACE = 2;
    /**
     * 来自热门视频
     */
    public static final int LOCATION_HOTVIDEO = 3;

    public static final String DIMENSION_3D = "3";

    public static final String USER_FOLLOWED = "1";

    /**
     * 文件id
     */
    private String fileId;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 视频名称
     */
    private String videoName;
    /**
     * 时长,单位秒
     */
    private long duration;
    /**
     * 封面图
     */
    private String imgUrl;
    /**
     * 缩略图
     */
    private String littleImgUrl;
    /**
     * 分享者id
     */
    private String uid;
    /**
     * 分享者名称
     */
    private String userName;
    /**
     * 分享者头像
     */
    private String userIco;
    /**
     * 是否已关注分享者,USER_FOLLOWED为已关注
     */
    private String followed;
    /**
     * 推荐理由
     */
    private String watchReason;
    /**
     * 视频维度,DIMENSION_3D为3D视频
     */
    private String dimension;
    /**
     * 视频来源,LOCATION_*
     */
    private int location;
    /**
     * 播放次数
     */
    private int playTimes;
    /**
     * 播放地址
     */
    private List<SearchVideoPlayBean> playUrl;
    /**
     * 下载地址
     */
    private List<SearchVideoDownloadBean> downloadUrl;

    public SearchVideoBean() {
    }

    /**
     * Read in the order writeToParcel writes.
     */
    protected SearchVideoBean(Parcel in) {
        fileId = in.readString();
        fileName = in.readString();
        videoName = in.readString();
        duration = in.readLong();
        imgUrl = in.readString();
        littleImgUrl = in.readString();
        uid = in.readString();
        userName = in.readString();
        userIco = in.readString();
        followed = in.readString();
        watchReason = in.readString();
        dimension = in.readString();
        location = in.readInt();
        playTimes = in.readInt();
        playUrl = in.createTypedArrayList(SearchVideoPlayBean.CREATOR);
        downloadUrl = in.createTypedArrayList(SearchVideoDownloadBean.CREATOR);
    }

    public static final Creator<SearchVideoBean> CREATOR = new Creator<SearchVideoBean>() {
        @Override
        public SearchVideoBean createFromParcel(Parcel in) {
            return new SearchVideoBean(in);
        }

        @Override
        public SearchVideoBean[] newArray(int size) {
            return new SearchVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(fileName);
        dest.writeString(videoName);
        dest.writeLong(duration);
        dest.writeString(imgUrl);
        dest.writeString(littleImgUrl);
        dest.writeString(uid);
        dest.writeString(userName);
        dest.writeString(userIco);
        dest.writeString(followed);
        dest.writeString(watchReason);
        dest.writeString(dimension);
        dest.writeInt(location);
        dest.writeInt(playTimes);
        dest.writeTypedList(playUrl);
        dest.writeTypedList(downloadUrl);
    }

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

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLittleImgUrl() {
        return littleImgUrl;
    }

    public void setLittleImgUrl(String littleImgUrl) {
        this.littleImgUrl = littleImgUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getWatchReason() {
        return watchReason;
    }

    public void setWatchReason(String watchReason) {
        this.watchReason = watchReason;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public List<SearchVideoPlayBean> getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(List<SearchVideoPlayBean> playUrl) {
        this.playUrl = playUrl;
    }

    public List<SearchVideoDownloadBean> getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(List<SearchVideoDownloadBean> downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
