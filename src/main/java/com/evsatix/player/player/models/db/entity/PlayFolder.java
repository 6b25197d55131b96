/*
 * Carries one play_folder row: PlayFolderDao fills its fields, and Parcelable lets the object be
 * written to and rebuilt from a Parcel. A video of type 1102 holds its single media entry in
 * mediaList. shareFileEntity travels only through the parcel, since PlayFolderDao neither stores
 * nor reads it.
 */
package com.evsatix.player.player.models.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsatix.player.base.data.db.CacheEntry;
import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: a video folder; type 1102 is a single video
 **/
public class PlayFolder extends CacheEntry implements Parcelable {

    /**
     * Id of the parent folder
     */
    private String folderId;

    private String folderName;

    /**
     * 1102 single video, 1003 default folder, 1005 subfolder
     */
    private int folderType;

    private String path;

    /**
     * Videos in the folder
     */
    private List<MediaSource> mediaList = new ArrayList<>();

    /**
     * Received shared file
     */
    private ShareFileEntity shareFileEntity;

    public PlayFolder() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one must be
     * made in the other. readList appends into mediaList, which the field initializer has already
     * created before this body runs.
     */
    protected PlayFolder(Parcel in) {
        setId(in.readString());
        folderId = in.readString();
        folderName = in.readString();
        folderType = in.readInt();
        path = in.readString();
        in.readList(mediaList, MediaSource.class.getClassLoader());
        shareFileEntity = in.readParcelable(ShareFileEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild PlayFolder objects and arrays from a
     * Parcel.
     */
    public static final Creator<PlayFolder> CREATOR = new Creator<PlayFolder>() {
        @Override
        public PlayFolder createFromParcel(Parcel in) {
            return new PlayFolder(in);
        }

        @Override
        public PlayFolder[] newArray(int size) {
            return new PlayFolder[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(folderId);
        dest.writeString(folderName);
        dest.writeInt(folderType);
        dest.writeString(path);
        // writeList writes each element with writeValue, so every MediaSource in the list must be
        // a type Parcel can write.
        dest.writeList(mediaList);
        dest.writeParcelable(shareFileEntity, flags);
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<MediaSource> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaSource> mediaList) {
        // Replaces the list itself rather than copying into it, so later changes the caller makes
        // to that list show here.
        this.mediaList = mediaList;
    }

    public ShareFileEntity getShareFileEntity() {
        return shareFileEntity;
    }

    public void setShareFileEntity(ShareFileEntity shareFileEntity) {
        this.shareFileEntity = shareFileEntity;
    }
}
