/*
 * A video found through search, a user space or the hot list, carrying its file data, sharer,
 * flags and lists of play and download urls. It implements Parcelable so it can be passed between
 * Android components. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads the fields back in that same order. The two must
 * change together, because a field added to one side and not the other shifts every later read.
 * The remaining methods are plain getters and setters with no checks.
 */
package com.evsatix.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchVideoBean implements Parcelable {

    /**
     * From search
     */
    public static final int LOCATION_SEARCH = 1;
    /**
     * From a user space
     */
    public static final int LOCATION_USERSPACE = 2;
    /**
     * From hot videos
     */
    public static final int LOCATION_HOTVIDEO = 3;

    /**
     * dimension is text, so compare it with equals; any other value, null included, is not a 3D
     * video.
     */
    public static final String DIMENSION_3D = "3";

    /**
     * followed is a String here, unlike the int flags in the other beans, so "1" must be matched
     * as text.
     */
    public static final String USER_FOLLOWED = "1";

    /**
     * File id
     */
    private String fileId;
    /**
     * File name
     */
    private String fileName;
    /**
     * Video name
     */
    private String videoName;
    /**
     * Duration in seconds
     */
    private long duration;
    /**
     * Cover image
     */
    private String imgUrl;
    /**
     * Thumbnail
     */
    private String littleImgUrl;
    /**
     * Sharer's id
     */
    private String uid;
    /**
     * Sharer's name
     */
    private String userName;
    /**
     * Sharer's avatar
     */
    private String userIco;
    /**
     * Whether the sharer is followed; USER_FOLLOWED means followed
     */
    private String followed;
    /**
     * Why it is recommended
     */
    private String watchReason;
    /**
     * Video dimension; DIMENSION_3D means a 3D video
     */
    private String dimension;
    /**
     * Where the video came from, LOCATION_*
     */
    private int location;
    /**
     * Play count
     */
    private int playTimes;
    /**
     * Play urls
     */
    private List<SearchVideoPlayBean> playUrl;
    /**
     * Download urls
     */
    private List<SearchVideoDownloadBean> downloadUrl;

    /**
     * Builds an empty bean to be filled through its setters; every field starts as null or 0.
     */
    public SearchVideoBean() {
    }

    /**
     * Read in the order writeToParcel writes.
     */
    protected SearchVideoBean(Parcel in) {
        // Each read must match the type and position of its write; for example, duration is the
        // fourth value, read with readLong because writeToParcel writes it fourth with writeLong.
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
        // The two ints come after eleven strings and one long, which is exactly the sequence that
        // writeToParcel produces.
        location = in.readInt();
        playTimes = in.readInt();
        // Each typed list is rebuilt with its element type's CREATOR. writeTypedList writes a
        // marker for a null list, and createTypedArrayList returns null for that marker, so a null
        // list comes back as null.
        playUrl = in.createTypedArrayList(SearchVideoPlayBean.CREATOR);
        downloadUrl = in.createTypedArrayList(SearchVideoDownloadBean.CREATOR);
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<SearchVideoBean> CREATOR = new Creator<SearchVideoBean>() {
        @Override
        public SearchVideoBean createFromParcel(Parcel in) {
            return new SearchVideoBean(in);
        }

        @Override
        public SearchVideoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which is what Parcelable needs when
            // it creates arrays.
            return new SearchVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the format that the Parcel constructor reads, so keep both
        // in the same sequence.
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
        // The lists are written last; writeTypedList stores each element through that element's
        // own writeToParcel.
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

    /**
     * The value is in seconds; for example, 3661 is 1 hour, 1 minute and 1 second.
     */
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

    /**
     * The value is meant to be one of the LOCATION_* constants, but the setter accepts any int,
     * and the default of 0 matches none of them.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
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
