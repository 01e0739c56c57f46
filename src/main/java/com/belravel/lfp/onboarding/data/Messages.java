/*
 * Holds a title and a text, which Gson fills from the JSON keys title and text. It travels as a
 * Parcelable by writing both strings and reading them back in the same order.
 */
package com.belravel.lfp.onboarding.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A Messages entry of the terms and conditions configuration. */
public class Messages implements Parcelable {
    @SerializedName("title")
    private String mTitle;
    @SerializedName("text")
    private String mText;

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mText);
    }

    /**
     * Reads title then text, the order writeToParcel writes them. Swapping either side would
     * silently swap the two values.
     */
    protected Messages(Parcel in) {
        mTitle = in.readString();
        mText = in.readString();
    }

    public static final Creator<Messages> CREATOR = new Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel source) {
            return new Messages(source);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };
}
