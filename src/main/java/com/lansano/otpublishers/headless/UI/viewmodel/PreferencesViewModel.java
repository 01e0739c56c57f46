/*
 * Holds the headless SDK, the chosen SharedPreferences and a LiveData of UIData for the
 * preferences screen. getTitle and getDescription read the current UIData and prefer text from its
 * properties, using the top-level title or description when that text is null or empty. Both
 * return null while no UIData has been posted.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.DataModels.UIData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PreferencesViewModel extends AndroidViewModel {
    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    /**
     * The same MutableLiveData instance as mutableData, stored under a second name.
     */
    public final MutableLiveData data;
    public final MutableLiveData mutableData;

    public PreferencesViewModel(Application application, OTPublishersHeadlessSDK oTPublishersHeadlessSDK, SharedPreferences sharedPreferences) {
        super(application);
        application.getClass();
        // The preferences must be non-null, and this check enforces it; the SDK reference is
        // stored without a check.
        sharedPreferences.getClass();
        this.sdk = oTPublishersHeadlessSDK;
        this.preferences = sharedPreferences;
        MutableLiveData newData = new MutableLiveData();
        this.mutableData = newData;
        this.data = newData;
    }

    public final String getDescription() {
        String description;
        UIData uiData = (UIData) this.mutableData.getValue();
        // When uiData is present, its properties object is read without a null check.
        if (uiData != null) {
            description = uiData.properties.descriptionProperty.text;
        } else {
            description = null;
        }
        // An empty string counts as missing, so for example a descriptionProperty text of "" falls
        // through to uiData.description.
        if (description == null || description.length() == 0) {
            description = null;
        }
        if (description == null) {
            // The LiveData value is read a second time here; if nothing has been posted, the
            // result is null.
            UIData latestData = (UIData) this.mutableData.getValue();
            if (latestData != null) {
                return latestData.description;
            }
            return null;
        }
        return description;
    }

    public final String getTitle() {
        String title;
        UIData uiData = (UIData) this.mutableData.getValue();
        if (uiData != null) {
            // The title comes from the property's value field, unlike the description, which uses
            // its text field.
            title = uiData.properties.titleProperty.value;
        } else {
            title = null;
        }
        // An empty value counts as missing, so for example a titleProperty value of "" returns
        // uiData.title instead.
        if (title == null || title.length() == 0) {
            title = null;
        }
        if (title == null) {
            UIData latestData = (UIData) this.mutableData.getValue();
            if (latestData != null) {
                return latestData.title;
            }
            return null;
        }
        return title;
    }
}
