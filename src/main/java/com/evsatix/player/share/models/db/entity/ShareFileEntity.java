/*
 * A MediaSource that also records a share type and carries it through a Parcel. The parcel
 * constructor reads the superclass fields first and the share type last, in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.evsatix.player.share.models.db.entity;

import android.os.Parcel;

import com.evsatix.player.base.models.db.entity.MediaSource;

/**
 * Description: a received shared file
 **/
public class ShareFileEntity extends MediaSource {

    /**
     * If 2, path is a uri; otherwise a file path
     */
    private int shareType;

    public ShareFileEntity() {
    }

    protected ShareFileEntity(Parcel in) {
        super(in);
        // This read must stay after super(in) and mirror the writeInt position below; otherwise
        // every field after the superclass data would be read back shifted.
        shareType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(shareType);
    }

    public static final Creator<ShareFileEntity> CREATOR = new Creator<ShareFileEntity>() {
        @Override
        public ShareFileEntity createFromParcel(Parcel in) {
            return new ShareFileEntity(in);
        }

        @Override
        public ShareFileEntity[] newArray(int size) {
            return new ShareFileEntity[size];
        }
    };

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
