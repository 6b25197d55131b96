/*
 * A MediaSource for a video the scan found. The CREATOR rebuilds it from a Parcel through the
 * protected constructor, which leaves all reading to MediaSource.
 */
package com.evsatix.player.player.scan.entity;

import android.os.Parcel;

import com.evsatix.player.base.models.db.entity.MediaSource;

/**
 * Description: a local video found by the scan
 **/
public class CacheVideoEntity extends MediaSource {

    public CacheVideoEntity() {
    }

    protected CacheVideoEntity(Parcel in) {
        super(in);
    }

    /**
     * Lets a Parcel produce this subtype instead of a plain MediaSource.
     */
    public static final Creator<CacheVideoEntity> CREATOR = new Creator<CacheVideoEntity>() {
        @Override
        public CacheVideoEntity createFromParcel(Parcel in) {
            return new CacheVideoEntity(in);
        }

        @Override
        public CacheVideoEntity[] newArray(int size) {
            return new CacheVideoEntity[size];
        }
    };
}
