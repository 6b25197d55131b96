/*
 * One entry of the hot video feed. A plain video, a promotion and an ad all use this same class,
 * and dataType tells which fields apply. The video and user fields describe a video, the pmt
 * fields describe a promotion, and advertBean holds the ad. HOTVIDEO names the key under which the
 * feed is cached. Each field keeps its default of null or 0 until its setter runs.
 */
package com.evsatix.player.bean;

public class HotVideoBean {

    /**
     * Cache key
     */
    public static final String HOTVIDEO = "hot_video_cache";
    /**
     * Promotion video
     */
    public static final int DATATYPE_ACVITITY_VIDEO = 2;
    /**
     * Promotion web page
     */
    public static final int DATATYPE_ACVITITY_WEB = 3;

    /**
     * videoType holds text, so compare it with equals; == on two Strings only checks whether they
     * are the same object.
     */
    public static final String VIDEO_TYPE_HOT = "1";

    public static final String VIDEO_TYPE_NEW = "2";

    /**
     * isFollowed is compared against this value, so any other number, including the default 0,
     * does not count as followed.
     */
    public static final int FOLLOWED = 1;

    /**
     * Data type: 1 video, DATATYPE_* promotion, 4 ad
     */
    private int dataType;
    private String videoId;
    private String videoName;
    private String videoIconUrl;
    /**
     * VIDEO_TYPE_HOT or VIDEO_TYPE_NEW
     */
    private String videoType;
    /**
     * Duration in seconds
     */
    private long videoDuration;
    private String userId;
    private String userName;
    private String userIcon;
    private int userVideoCount;
    /**
     * FOLLOWED means followed
     */
    private int isFollowed;
    /**
     * Promotion image
     */
    private String pmtImgUrl;
    /**
     * Promotion text
     */
    private String pmtContent;
    /**
     * Promotion web page url
     */
    private String pmtUrl;
    /**
     * The ad; only set when dataType is 4
     */
    private AdvertBean advertBean;

    /**
     * Nothing in this class ties the other fields to this value. setDataType neither clears nor
     * checks them, so a bean whose type is changed keeps whatever promotion or ad fields were set
     * before.
     */
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoIconUrl() {
        return videoIconUrl;
    }

    public void setVideoIconUrl(String videoIconUrl) {
        this.videoIconUrl = videoIconUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     * The value is in whole seconds; for example, 125 means 2 minutes and 5 seconds.
     */
    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserVideoCount() {
        return userVideoCount;
    }

    public void setUserVideoCount(int userVideoCount) {
        this.userVideoCount = userVideoCount;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    /**
     * Any int is accepted; store FOLLOWED to mark the user as followed.
     */
    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getPmtImgUrl() {
        return pmtImgUrl;
    }

    public void setPmtImgUrl(String pmtImgUrl) {
        this.pmtImgUrl = pmtImgUrl;
    }

    public String getPmtContent() {
        return pmtContent;
    }

    public void setPmtContent(String pmtContent) {
        this.pmtContent = pmtContent;
    }

    public String getPmtUrl() {
        return pmtUrl;
    }

    public void setPmtUrl(String pmtUrl) {
        this.pmtUrl = pmtUrl;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    /**
     * The ad is stored as given, with no check against dataType.
     */
    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }
}
