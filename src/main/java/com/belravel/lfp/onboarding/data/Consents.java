/*
 * Holds one consent entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. Every field is read-only
 * except the selected flag, which the screen changes through setSelected. A Parcel is read back
 * strictly by position, so writeToParcel and the Parcel constructor must handle the nine fields in
 * the same order.
 */
package com.belravel.lfp.onboarding.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One consent of the terms and conditions configuration: its id, the profile field it sets, its
 * texts and whether it is required. "selected" is the user's choice on screen.
 */
public class Consents implements Parcelable {
    @SerializedName("id")
    private String mId;
    @SerializedName("profileField")
    private String mProfileField;
    @SerializedName("title")
    private String mConsentTitle;
    @SerializedName("type")
    private String mConsentType;
    @SerializedName("text")
    private String mText;
    @SerializedName("required")
    private boolean mIsRequired;
    @SerializedName("registrationRequired")
    private boolean mRegistrationRequired;
    @SerializedName("analyticsTag")
    private String mAnalyticsTag;
    @SerializedName("selected")
    private boolean mSelected;

    /**
     * Empty constructor for Gson, which then sets the fields by reflection from the JSON keys.
     */
    public Consents() {
    }

    public String getId() {
        return mId;
    }

    public String getProfileField() {
        return mProfileField;
    }

    public String getConsentTitle() {
        return mConsentTitle;
    }

    public String getConsentType() {
        return mConsentType;
    }

    public String getText() {
        return mText;
    }

    public boolean getIsRequired() {
        return mIsRequired;
    }

    public boolean isRegistrationRequired() {
        return mRegistrationRequired;
    }

    public String getmAnalyticsTag() {
        return mAnalyticsTag;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mProfileField);
        dest.writeString(mConsentTitle);
        dest.writeString(mConsentType);
        dest.writeString(mText);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (mIsRequired ? 1 : 0));
        dest.writeByte((byte) (mRegistrationRequired ? 1 : 0));
        dest.writeString(mAnalyticsTag);
        dest.writeByte((byte) (mSelected ? 1 : 0));
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A new field must go at
     * the same place in both methods.
     */
    protected Consents(Parcel in) {
        mId = in.readString();
        mProfileField = in.readString();
        mConsentTitle = in.readString();
        mConsentType = in.readString();
        mText = in.readString();
        mIsRequired = in.readByte() != 0;
        mRegistrationRequired = in.readByte() != 0;
        mAnalyticsTag = in.readString();
        mSelected = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR so the framework can rebuild Consents objects
     * and arrays from a Parcel.
     */
    public static final Creator<Consents> CREATOR = new Creator<Consents>() {
        @Override
        public Consents createFromParcel(Parcel source) {
            return new Consents(source);
        }

        @Override
        public Consents[] newArray(int size) {
            return new Consents[size];
        }
    };
}
