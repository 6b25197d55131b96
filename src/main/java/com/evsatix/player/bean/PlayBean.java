/*
 * Carries a play request between Android components as a Parcelable: a TYPE_ code, a SOURCE_ code
 * and one payload, which is a folder, a search result, a Uri or a history entry. Each constructor
 * fills only the payload it takes, so every other payload stays null. writeToParcel and the Parcel
 * constructor must handle fields in the same order: type, source, videoDirectory, searchVideoBean,
 * uri, descType, historyBean. getDescTypeUri is a static helper that reads a URL out of the search
 * payload.
 */
package com.evsatix.player.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;

/**
 * 描述:播放对象实体类
 **/
public class PlayBean implements Parcelable {

    /**
     * 播放列表
     */
    public static final int TYPE_PLAYLIST = 10112;
    /**
     * 搜索
     */
    public static final int TYPE_SEARCH = 10113;
    /**
     * 私密视频
     */
    public static final int TYPE_PRIVATE = 10114;
    /**
     * 收到的视频
     */
    public static final int TYPE_RECEIVED = 10115;
    /**
     * 本地视频
     */
    public static final int TYPE_LOCAL = 10116;
    /**
     * 指定Uri视频
     */
    public static final int TYPE_URI = 10117;
    /**
     * 已下载
     */
    public static final int TYPE_DOWNLOAD = 10118;
    /**
     * 播放记录
     */
    public static final int TYPE_HISTORY = 10119;


    /**
     * 被选中的播放来源列表
     */
    public static final int SOURCE_PLAYLIST = 11101;
    /**
     * 选中播放来源列表的视频文件夹
     */
    public static final int SOURCE_PLAYLIST_PLAY_FOLDER = 11102;

    /**
     * 播放类型
     */
    public int type = 0;
    /**
     * 播放来源
     */
    public int source = SOURCE_PLAYLIST;
    /**
     * 视频文件夹实体
     */
    public PlayFolder videoDirectory;
    /**
     * uri
     */
    public Uri uri;
    /**
     * url类型
     */
    public int descType;

    /**
     * 搜索视频实体
     */
    public SearchVideoBean searchVideoBean;

    /**
     * 播放记录
     */
    public PlayHistoryEntity historyBean;

    /**
     * Search constructor: source keeps its default SOURCE_PLAYLIST and descType stays 0.
     */
    public PlayBean(int type, SearchVideoBean searchVideoBean) {
        this.type = type;
        this.searchVideoBean = searchVideoBean;
    }

    /**
     * The only constructor that sets source; like the other folder and Uri constructors it sets
     * descType to 1.
     */
    public PlayBean(int type, int source, PlayFolder videoDirectory) {
        this.type = type;
        this.source = source;
        this.videoDirectory = videoDirectory;
        this.descType = 1;
    }

    /**
     * source stays at the default SOURCE_PLAYLIST.
     */
    public PlayBean(int type, PlayFolder videoDirectory) {
        this.type = type;
        this.videoDirectory = videoDirectory;
        this.descType = 1;
    }

    /**
     * History constructor: descType stays 0 and source stays SOURCE_PLAYLIST.
     */
    public PlayBean(int type, PlayHistoryEntity historyBean) {
        this.type = type;
        this.historyBean = historyBean;
    }

    /**
     * Uri constructor: source stays SOURCE_PLAYLIST and descType is set to 1.
     */
    public PlayBean(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
        this.descType = 1;
    }

    /**
     * Uses the desc_type argument, not playBean.descType. It returns null for a null bean, for a
     * desc_type other than 1 or 2, for a missing search bean or URL list, or when nothing matches.
     * Otherwise it returns the URL of the first list entry whose desc type equals desc_type.
     * Example: entries with desc types [2, 1] and desc_type 1 give the second entry's URL.
     */
    public static String getDescTypeUri(int desc_type, PlayBean playBean) {
        if (playBean == null)
            return null;
        if (desc_type == 1 || desc_type == 2) {
            if (playBean.getSearchVideoBean() == null || playBean.getSearchVideoBean().getPlayUrl() == null)
                return null;
            for (int i = 0; i < playBean.getSearchVideoBean().getPlayUrl().size(); i++) {
                if (playBean.getSearchVideoBean().getPlayUrl().get(i).getDescType() == desc_type) {
                    return playBean.getSearchVideoBean().getPlayUrl().get(i).getUrl();
                }
            }
        }
        return null;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, and both must change together,
     * or later fields come back misaligned. Each nested Parcelable is read with its own class's
     * loader, and a null that was written comes back as null.
     */
    protected PlayBean(Parcel in) {
        type = in.readInt();
        source = in.readInt();
        videoDirectory = in.readParcelable(PlayFolder.class.getClassLoader());
        searchVideoBean = in.readParcelable(SearchVideoBean.class.getClassLoader());
        uri = in.readParcelable(Uri.class.getClassLoader());
        descType = in.readInt();
        historyBean = in.readParcelable(PlayHistoryEntity.class.getClassLoader());
    }

    public SearchVideoBean getSearchVideoBean() {
        return searchVideoBean;
    }

    public void setSearchVideoBean(SearchVideoBean searchVideoBean) {
        this.searchVideoBean = searchVideoBean;
    }

    public int getDescType() {
        return descType;
    }

    public void setDescType(int descType) {
        this.descType = descType;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public PlayFolder getVideoDirectory() {
        return videoDirectory;
    }

    public void setVideoDirectory(PlayFolder videoDirectory) {
        this.videoDirectory = videoDirectory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with PlayBean(Parcel); adding a field means adding it
        // at the same position on both sides.
        dest.writeInt(type);
        dest.writeInt(source);
        dest.writeParcelable(videoDirectory, flags);
        dest.writeParcelable(searchVideoBean, flags);
        dest.writeParcelable(uri, flags);
        dest.writeInt(descType);
        dest.writeParcelable(historyBean, flags);
    }

    /**
     * Parcelable requires this CREATOR to rebuild a PlayBean from a Parcel.
     */
    public static final Creator<PlayBean> CREATOR = new Creator<PlayBean>() {
        @Override
        public PlayBean createFromParcel(Parcel in) {
            return new PlayBean(in);
        }

        @Override
        public PlayBean[] newArray(int size) {
            return new PlayBean[size];
        }
    };

}
