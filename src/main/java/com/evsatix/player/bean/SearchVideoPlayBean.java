/*
 * One play url together with its quality code. It is made Parcelable so it can travel inside
 * SearchVideoBean's play list. writeToParcel writes url and then descType, and the Parcel
 * constructor reads them back in that order.
 */
package com.evsatix.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: a video play url
 **/
public class SearchVideoPlayBean implements Parcelable {
    /**
     * Play url
     */
    private String url;
    /**
     * Quality: 1 SD, 2 HD
     */
    private int descType;

    public SearchVideoPlayBean() {
    }

    /**
     * The order must mirror writeToParcel, string first and then int. Changing the order on only
     * one side would corrupt both values.
     */
    protected SearchVideoPlayBean(Parcel in) {
        url = in.readString();
        descType = in.readInt();
    }

    public static final Creator<SearchVideoPlayBean> CREATOR = new Creator<SearchVideoPlayBean>() {
        @Override
        public SearchVideoPlayBean createFromParcel(Parcel in) {
            return new SearchVideoPlayBean(in);
        }

        @Override
        public SearchVideoPlayBean[] newArray(int size) {
            return new SearchVideoPlayBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(descType);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDescType() {
        return descType;
    }

    public void setDescType(int descType) {
        this.descType = descType;
    }
}
