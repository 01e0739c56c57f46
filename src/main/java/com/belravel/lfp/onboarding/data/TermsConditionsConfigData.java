/*
 * Holds the terms-and-conditions configuration that Gson fills from JSON keys such as "version",
 * "consents" and "urls", and carries it between Android components as a Parcelable. The consent
 * list is the source for every derived getter. Some split consents into registration-required and
 * guest groups, others into required and optional ones, and most id getters return each consent's
 * profile field. Each id getter rebuilds its backing field from the consents on every call, so
 * those fields only hold the last result. Only the ten fields written in writeToParcel survive
 * parcelling, so defaultCountry and the id lists are null after unparcelling.
 */
package com.belravel.lfp.onboarding.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TermsConditionsConfigData implements Parcelable {

    @SerializedName("version")
    private String mVersion;

    @SerializedName("lastUpdated")
    private String mLastUpdatedDate;

    @SerializedName("title")
    private String mPageTitle;

    @SerializedName("acceptText")
    private String mAcceptText;

    @SerializedName("fullText")
    private String mFullPolicy;

    @SerializedName("consents")
    private List<Consents> mConsents;

    @SerializedName("messages")
    private List<Messages> mMessages;

    @SerializedName("urls")
    private List<Url> mUrls;

    @SerializedName("expandText")
    private String mExpandText;

    /**
     * Kept as the raw JSON string, and isGDPREnabled returns it unchanged without converting it to
     * a boolean.
     */
    @SerializedName("enabled")
    private String mGDPREnabled;

    @SerializedName("defaultCountry")
    private String defaultCountry;

    /**
     * None of these lists is filled by Gson or the parcel; each is overwritten by its matching
     * getter on every call.
     */
    private List<String> mRequiredConsentIdList;
    private List<String> mOptionalConsentIdList;
    private List<String> mRequiredGuestConsentIdList;
    private List<String> mOptionalGuestConsentIdList;
    private List<String> mConsentIdList;
    private List<String> mGuestConsentIdList;

    /**
     * Written only by getAntipiracyConsent, which replaces it on every call.
     */
    private Consents mAPConsent;

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }


    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getLastUpdatedDate() {
        return mLastUpdatedDate;
    }

    public void setLastUpdatedDate(String updatedDate) {
        mLastUpdatedDate = updatedDate;
    }

    public String getAcceptText() {
        return mAcceptText;
    }

    public void setAcceptText(String acceptText) {
        mAcceptText = acceptText;
    }

    public String getFullPolicy() {
        return mFullPolicy;
    }

    public void setFullPolicy(String fullPolicy) {
        mFullPolicy = fullPolicy;
    }

    public List<Messages> getMessages() {
        return mMessages;
    }

    public void setMessages(List<Messages> messages) {
        mMessages = messages;
    }

    public List<Consents> getConsents() {
        return mConsents;
    }

    /**
     * Iterates mConsents directly, so the consents must be set first, because a for-each over a
     * null list throws NullPointerException.
     */
    public List<Consents> getRegisteredConsents() {
        List<Consents> registeredConsentList = new ArrayList<>();
        for (Consents consent : mConsents) {
            if (consent.isRegistrationRequired()) {
                registeredConsentList.add(consent);
            }
        }
        return registeredConsentList;
    }

    /**
     * Exact complement of getRegisteredConsents, so the two lists together contain every consent
     * exactly once, in the original order.
     */
    public List<Consents> getGuestConsents() {
        List<Consents> guestConsentList = new ArrayList<>();
        for (Consents consent : mConsents) {
            if (!consent.isRegistrationRequired()) {
                guestConsentList.add(consent);
            }
        }
        return guestConsentList;
    }

    public void setConsents(List<Consents> consents) {
        mConsents = consents;
    }

    public List<Url> getUrls() {
        return mUrls;
    }

    public void setUrls(List<Url> urls) {
        mUrls = urls;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
    }

    /**
     * For example, with consents A (required, registration) and B (optional, guest), this returns
     * [A's field], the optional list returns [B's field], the required guest list returns [] and
     * the optional guest list returns [B's field].
     */
    public List<String> getRequiredConsentIdList() {
        mRequiredConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            if (consent.getIsRequired()) {
                mRequiredConsentIdList.add(consent.getProfileField());
            }
        }
        return mRequiredConsentIdList;
    }

    public List<String> getOptionalConsentIdList() {
        mOptionalConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            if (!consent.getIsRequired()) {
                mOptionalConsentIdList.add(consent.getProfileField());
            }
        }
        return mOptionalConsentIdList;
    }

    /**
     * Guest means isRegistrationRequired is false; only consents that are also required are kept.
     */
    public List<String> getRequiredGuestConsentIdList() {
        mRequiredGuestConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            if (!consent.isRegistrationRequired() && consent.getIsRequired()) {
                mRequiredGuestConsentIdList.add(consent.getProfileField());
            }
        }
        return mRequiredGuestConsentIdList;
    }

    public List<String> getOptionalGuestConsentIdList() {
        mOptionalGuestConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            if (!consent.isRegistrationRequired() && !consent.getIsRequired()) {
                mOptionalGuestConsentIdList.add(consent.getProfileField());
            }
        }
        return mOptionalGuestConsentIdList;
    }

    /**
     * Keeps every consent's profile field in list order, duplicates included.
     */
    public List<String> getConsentIdList() {
        mConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            mConsentIdList.add(consent.getProfileField());
        }
        return mConsentIdList;
    }

    /**
     * Returns the last consent whose profile field equals "legal_fraud", or a new empty Consents
     * if none matches. Because equals is called on each profile field, every consent needs a
     * non-null profile field here.
     */
    public Consents getAntipiracyConsent() {
        mAPConsent = new Consents();
        for (Consents consent : getConsents()) {
            if (consent.getProfileField().equals("legal_fraud")) {
                mAPConsent = consent;
            }
        }
        return mAPConsent;
    }

    public List<String> getGuestConsentIdList() {
        mGuestConsentIdList = new ArrayList<>();
        for (Consents consent : getConsents()) {
            if (!consent.isRegistrationRequired()) {
                mGuestConsentIdList.add(consent.getProfileField());
            }
        }
        return mGuestConsentIdList;
    }

    public String isGDPREnabled() {
        return mGDPREnabled;
    }

    public void setGDPREnabled(String GDPREnabled) {
        mGDPREnabled = GDPREnabled;
    }

    public String getExpandText() {
        return mExpandText;
    }

    public void setExpandText(String expandText) {
        mExpandText = expandText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly, because the
     * Parcel has no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mVersion);
        dest.writeValue(this.mPageTitle);
        dest.writeValue(this.mFullPolicy);
        dest.writeValue(this.mLastUpdatedDate);
        dest.writeValue(this.mAcceptText);
        dest.writeTypedList(this.mMessages);
        dest.writeTypedList(this.mConsents);
        dest.writeTypedList(this.mUrls);
        dest.writeValue(this.mExpandText);
        dest.writeValue(this.mGDPREnabled);
    }

    public TermsConditionsConfigData() {
    }

    // Reads fields in the same order writeToParcel writes them
    protected TermsConditionsConfigData(Parcel in) {
        this.mVersion = (String) in.readValue(String.class.getClassLoader());
        this.mPageTitle = (String) in.readValue(String.class.getClassLoader());
        this.mFullPolicy = (String) in.readValue(String.class.getClassLoader());
        this.mLastUpdatedDate = (String) in.readValue(String.class.getClassLoader());
        this.mAcceptText = (String) in.readValue(String.class.getClassLoader());
        // Each typed list is rebuilt through the element class's own CREATOR, so Messages,
        // Consents and Url must each be Parcelable.
        this.mMessages = in.createTypedArrayList(Messages.CREATOR);
        this.mConsents = in.createTypedArrayList(Consents.CREATOR);
        this.mUrls = in.createTypedArrayList(Url.CREATOR);
        this.mExpandText = (String) in.readValue(String.class.getClassLoader());
        this.mGDPREnabled = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, for example when the object is
     * passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<TermsConditionsConfigData> CREATOR = new Parcelable.Creator<TermsConditionsConfigData>() {
        @Override
        public TermsConditionsConfigData createFromParcel(Parcel source) {
            return new TermsConditionsConfigData(source);
        }

        @Override
        public TermsConditionsConfigData[] newArray(int size) {
            return new TermsConditionsConfigData[size];
        }
    };
}
