package com.evsatix.player.player.models.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * 描述:播放记录,字段与play_video_history表的列对应
 **/
public class PlayHistoryEntity extends CacheEntry implements Parcelable {

    public String fileName;
    /**
     * 播放时间,单位秒
     */
    public long playDate;
    /**
     * 在线视频的文件id
     */
    public String playFileId;
    /**
     * 显示模式
     */
    public int playMode;
    /**
     * 播放类型,PlayBean.TYPE_*
     */
    public int playType;
    public String playUri;
    /**
     * 清晰度
     */
    public int videoSdHd;
    /**
     * 播放到的位置,单位毫秒
     */
    public long seekTime;
    /**
     * 总时长,单位毫秒
     */
    public long totalTime;
    public String playImgUrl;

    public PlayHistoryEntity() {
    }

    protected PlayHistoryEntity(Parcel in) {
        setId(in.readString());
        fileName = in.readString();
        playDate = in.readLong();
        playFileId = in.readString();
        playMode = in.readInt();
        playType = in.readInt();
        playUri = in.readString();
        videoSdHd = in.readInt();
        seekTime = in.readLong();
        totalTime = in.readLong();
        playImgUrl = in.readString();
    }

    public static final Creator<PlayHistoryEntity> CREATOR = new Creator<PlayHistoryEntity>() {
        @Override
        public PlayHistoryEntity createFromParcel(Parcel in) {
            return new PlayHistoryEntity(in);
        }

        @Override
        public PlayHistoryEntity[] newArray(int size) {
            return new PlayHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(fileName);
        dest.writeLong(playDate);
        dest.writeString(playFileId);
        dest.writeInt(playMode);
        dest.writeInt(playType);
        dest.writeString(playUri);
        dest.writeInt(videoSdHd);
        dest.writeLong(seekTime);
        dest.writeLong(totalTime);
        dest.writeString(playImgUrl);
    }
}
