/*
 * Holds one play history row as public fields that callers set directly, and can be written to a
 * Parcel. The parcel holds the CacheEntry id first, then the fields in declaration order. Example
 * of the units: a video stopped at one minute of a two-minute file has seekTime 60000 and
 * totalTime 120000.
 */
package com.evsatix.player.player.models.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * Description: a play history record; fields match the columns of the play_video_history table
 **/
public class PlayHistoryEntity extends CacheEntry implements Parcelable {

    public String fileName;
    /**
     * Time played, in seconds
     */
    public long playDate;
    /**
     * File id of an online video
     */
    public String playFileId;
    /**
     * Display mode
     */
    public int playMode;
    /**
     * Play type, PlayBean.TYPE_*
     */
    public int playType;
    public String playUri;
    /**
     * Quality
     */
    public int videoSdHd;
    /**
     * Position played to, in milliseconds
     */
    public long seekTime;
    /**
     * Total duration in milliseconds
     */
    public long totalTime;
    public String playImgUrl;

    public PlayHistoryEntity() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, including the id first; a mismatch
     * shifts every later field.
     */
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

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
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
        // No file descriptors are written, so this returns 0.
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
