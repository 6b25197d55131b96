package com.evsatix.player.base.models.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * Description: a playable video file; each subclass provides its own CREATOR
 **/
public abstract class MediaSource extends CacheEntry implements Parcelable {

    /**
     * File path or uri
     */
    private String path;

    private String name;

    /**
     * Duration in milliseconds
     */
    private long duration;

    /**
     * Last playback position in milliseconds
     */
    private long playPosition;

    protected MediaSource() {
    }

    /**
     * Subclasses read their own fields after these, in the order they write them.
     */
    protected MediaSource(Parcel in) {
        setId(in.readString());
        path = in.readString();
        name = in.readString();
        duration = in.readLong();
        playPosition = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(duration);
        dest.writeLong(playPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two entries for the same file are the same video, whichever list they were loaded into.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSource) || path == null) {
            return false;
        }
        return path.equals(((MediaSource) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }
}
