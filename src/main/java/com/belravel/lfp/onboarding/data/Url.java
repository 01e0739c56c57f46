/*
 * Holds a link's display text and address, filled by Gson from the JSON keys text and url, and
 * sent through Parcels as two strings.
 */
package com.belravel.lfp.onboarding.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A Url entry of the terms and conditions configuration. */
public class Url implements Parcelable {
    @SerializedName("text")
    private String mText;
    @SerializedName("url")
    private String mUrl;

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeString(mUrl);
    }

    /**
     * Reads text before url to match writeToParcel. Both are strings, so an order mismatch would
     * not fail; it would swap them.
     */
    protected Url(Parcel in) {
        mText = in.readString();
        mUrl = in.readString();
    }

    public static final Creator<Url> CREATOR = new Creator<Url>() {
        @Override
        public Url createFromParcel(Parcel source) {
            return new Url(source);
        }

        @Override
        public Url[] newArray(int size) {
            return new Url[size];
        }
    };
}
