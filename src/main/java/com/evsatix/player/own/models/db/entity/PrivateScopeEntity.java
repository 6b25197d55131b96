/*
 * Adds a size in bytes to a MediaSource and carries that size through a Parcel along with the
 * parent's fields. This lets the entity be written out and rebuilt.
 */
package com.evsatix.player.own.models.db.entity;

import android.os.Parcel;

import com.evsatix.player.base.models.db.entity.MediaSource;

/**
 * Description: a video in the private space
 **/
public class PrivateScopeEntity extends MediaSource {

    /**
     * File size in bytes
     */
    private long fileSize;

    public PrivateScopeEntity() {
    }

    /**
     * Reads in the same order that writeToParcel writes: the parent's fields first, then fileSize.
     * A change to either order breaks reading.
     */
    protected PrivateScopeEntity(Parcel in) {
        super(in);
        fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(fileSize);
    }

    /**
     * Android rebuilds Parcelable objects through this public static CREATOR field, so the field
     * must keep this name.
     */
    public static final Creator<PrivateScopeEntity> CREATOR = new Creator<PrivateScopeEntity>() {
        @Override
        public PrivateScopeEntity createFromParcel(Parcel in) {
            return new PrivateScopeEntity(in);
        }

        @Override
        public PrivateScopeEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PrivateScopeEntity[size];
        }
    };

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
