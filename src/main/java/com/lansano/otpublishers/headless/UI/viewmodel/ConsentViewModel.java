/*
 * Holds the state for a consent screen that lists preference-center groups. loadGroups reads the
 * group array from the CMP preferences file when ColorUtil.isCmpEnabled is set, and otherwise from
 * the SDK's legacy preference-center JSON. It narrows that array to the ids in groupIdsLiveData,
 * turns each entry into a VendorGroup in the Grant, Deny or NoToggle state, applies the searchText
 * filter and publishes the result to filteredGroupsLiveData. updateAllowAllState then derives
 * allowAllLiveData from that published list, so it has to run after the list is set.
 * hasDisallowedGroup asks the injected ConsentGroupHelper about each id, and checked JSON errors
 * leave loadGroups unchecked through rethrow.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lansano.otpublishers.headless.Internal.Helper.AppPreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Helper.ConsentGroupHelper;
import com.lansano.otpublishers.headless.Internal.Helper.GroupFilterHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceManagerHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.DualSharedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.Internal.profile.ProfileManager;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentToggleState;
import com.lansano.otpublishers.headless.UI.DataModels.VendorGroup;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.AndroidViewModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ConsentViewModel extends AndroidViewModel {
    /**
     * In non-CMP mode loadGroups reads the legacy group data from this object; while it is null
     * that path returns without publishing any groups.
     */
    public OTPublishersHeadlessSDK sdk;
    public String headerText;
    public String descriptionText;
    public String footerText;
    public boolean isExpanded;
    public String linkText;
    public final ConsentGroupHelper helper;
    public boolean isEnabled;
    /**
     * An empty string turns the name filter off in loadGroups; any other value keeps only groups
     * whose name contains it, ignoring case.
     */
    public String searchText = "";
    public final PreferenceManagerHelper preferenceManagerHelper;
    public final AppPreferenceHelper appPreferenceHelper;
    public final ArrayList groupsList;
    public final LinkedHashMap groupStatusMap;
    /**
     * Fallback id list for hasDisallowedGroup, read only when groupIdsLiveData holds null or an
     * empty list; it starts empty, so with both empty that check returns false.
     */
    public String[] allowedGroupIds;
    /**
     * Starts as an empty list; loadGroups passes its value to GroupFilterHelper.filterGroups to
     * choose which groups are shown, and hasDisallowedGroup reads it before falling back to
     * allowedGroupIds.
     */
    public final MutableLiveData groupIdsLiveData = new MutableLiveData(EmptyList.INSTANCE);
    /**
     * Holds the VendorGroup list last published by loadGroups; updateAllowAllState scans it, and
     * it starts as an empty list rather than null.
     */
    public final MutableLiveData filteredGroupsLiveData = new MutableLiveData(EmptyList.INSTANCE);
    public final MutableLiveData consentLiveData = new MutableLiveData();
    /**
     * Written only by updateAllowAllState: true when no shown group is in the Deny state.
     */
    public final MutableLiveData allowAllLiveData;

    public ConsentViewModel(Application application, ConsentGroupHelper helper) {
        super(application);
        this.helper = helper;
        this.isEnabled = true;
        this.preferenceManagerHelper = new PreferenceManagerHelper(getApplication(), (byte) 1);
        this.appPreferenceHelper = new AppPreferenceHelper(getApplication());
        this.groupsList = new ArrayList<>();
        this.groupStatusMap = new LinkedHashMap<>();
        this.allowedGroupIds = new String[0];
        this.allowAllLiveData = new MutableLiveData();
    }

    public final void loadGroups() {
        try {
            // Each of the setup blocks that follow reads OT_ENABLE_MULTI_PROFILE from the
            // default-user store chosen by ColorUtil.isCmpEnabled. When that flag is true, the
            // block builds profile-scoped preferences for the OT_ACTIVE_PROFILE_ID held in a
            // default-user file, and when ProfileManager has no key for that id the default
            // profile key names the file. isMultiProfileDefault is assigned on every path through
            // the first block before the later checks read it.
            Context application = getApplication();
            SharedPreferences defaultUserPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            boolean cmpMode = ColorUtil.isCmpEnabled;
            Boolean isMultiProfileDefault;
            ottUserSetup:
            {
                if (cmpMode) {
                    SharedPreferences preferences = (cmpMode
                            ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                            : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                    isMultiProfileDefault = Boolean.FALSE;
                    if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                        String profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + profileId);
                        StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                        ProfileManager profileManager = new ProfileManager(application);
                        String profileKey = profileManager.getProfileKey(profileId);
                        SharedPreferences userPreferences = application.getSharedPreferences(builder.append(profileKey == null
                                ? profileManager.getDefaultProfileKey() : profileKey).toString(), Context.MODE_PRIVATE);
                        new DualSharedPreferences(defaultUserPreferences, userPreferences);
                        break ottUserSetup;
                    }
                }
                SharedPreferences preferences = (ColorUtil.isCmpEnabled
                        ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                        : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                isMultiProfileDefault = Boolean.FALSE;
                if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                    String profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                    ProfileManager profileManager = new ProfileManager(application);
                    String profileKey = profileManager.getProfileKey(profileId);
                    SharedPreferences userPreferences = application.getSharedPreferences(builder.append(profileKey == null
                            ? profileManager.getDefaultProfileKey() : profileKey).toString(), Context.MODE_PRIVATE);
                    new DualSharedPreferences(defaultUserPreferences, userPreferences);
                }
            }
            SharedPreferences ottDefaultUserPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            boolean cmpModeForOtt = ColorUtil.isCmpEnabled;
            ottProfileSetup:
            {
                if (cmpModeForOtt) {
                    SharedPreferences preferences = (cmpModeForOtt
                            ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                            : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                    if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                        String profileId = ottDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + profileId);
                        new ProfileSharedPreferences(application, ottDefaultUserPreferences, profileId, (byte) 0);
                        break ottProfileSetup;
                    }
                }
                SharedPreferences preferences = (ColorUtil.isCmpEnabled
                        ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                        : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                    String profileId = ottDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    new ProfileSharedPreferences(application, ottDefaultUserPreferences, profileId, (byte) 1);
                }
            }
            SharedPreferences cmpDefaultUserPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    0);
            boolean cmpModeForCmpUser = ColorUtil.isCmpEnabled;
            cmpProfileSetup:
            {
                if (cmpModeForCmpUser) {
                    SharedPreferences preferences = (cmpModeForCmpUser
                            ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                            : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                    if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                        String profileId = cmpDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + profileId);
                        new ProfileSharedPreferences(application, cmpDefaultUserPreferences, profileId, (byte) 0);
                        break cmpProfileSetup;
                    }
                }
                SharedPreferences preferences = (ColorUtil.isCmpEnabled
                        ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                        : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                if (preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                    String profileId = cmpDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    new ProfileSharedPreferences(application, cmpDefaultUserPreferences, profileId, (byte) 1);
                }
            }
            SharedPreferences ottDefaultPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            boolean cmpModeForUser = ColorUtil.isCmpEnabled;
            if (cmpModeForUser && ((cmpModeForUser
                            ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                            : new PreferenceStore(0, application, "OTT_DEFAULT_USER"))
                            .getSharedPreferences()).getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                String profileId = ottDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + profileId);
                        StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                ProfileManager profileManager = new ProfileManager(application);
                String profileKey = profileManager.getProfileKey(profileId);
                SharedPreferences userPreferences = application.getSharedPreferences(builder.append(profileKey == null
                        ? profileManager.getDefaultProfileKey() : profileKey).toString(), Context.MODE_PRIVATE);
                new DualSharedPreferences(ottDefaultPreferences, userPreferences);
            } else if (((ColorUtil.isCmpEnabled
                            ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                            : new PreferenceStore(0, application, "OTT_DEFAULT_USER"))
                            .getSharedPreferences()).getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                String profileId = ottDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                ProfileManager profileManager = new ProfileManager(application);
                String profileKey = profileManager.getProfileKey(profileId);
                SharedPreferences userPreferences = application.getSharedPreferences(builder.append(profileKey == null
                        ? profileManager.getDefaultProfileKey() : profileKey).toString(), Context.MODE_PRIVATE);
                new DualSharedPreferences(ottDefaultPreferences, userPreferences);
            }
            new JSONArray();
            int index;
            JSONArray groups;
            // In CMP mode the groups come from the OT_CMP_PC_GROUPS preference string; otherwise
            // they come from the SDK's legacy preference-center JSON. Both paths leave index at 0
            // for the conversion loop below.
            if (ColorUtil.isCmpEnabled) {
                Context cmpContext = getApplication();
                new JSONObject();
                new JSONObject();
                index = 0;
                SharedPreferences cmpPreferences = cmpContext.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        0);
                boolean cmpModeForGroups = ColorUtil.isCmpEnabled;
                SharedPreferences ottUserShPref;
                SharedPreferences cmpUserShPref;
                int profileFound;
                // Picks the preferences object that holds the CMP data. With
                // OT_ENABLE_MULTI_PROFILE set, a ProfileSharedPreferences is built for
                // OT_ACTIVE_PROFILE_ID (byte flag 0 when the CMP flag is on, 1 otherwise); without
                // it profileFound stays 0 and nothing is built.
                cmpProfileLookup:
                {
                    if (cmpModeForGroups) {
                        if (((cmpModeForGroups
                                        ? new PreferenceStore(0, cmpContext, ".OT_CMP_DEFAULT_USER")
                                        : new PreferenceStore(0, cmpContext, "OTT_DEFAULT_USER")).getSharedPreferences()).getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                            String profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + profileId);
                            ottUserShPref = new ProfileSharedPreferences(cmpContext, cmpPreferences, profileId, (byte) 0);
                            cmpUserShPref = null;
                            profileFound = 1;
                            break cmpProfileLookup;
                        }
                    }
                    if (!((ColorUtil.isCmpEnabled
                                    ? new PreferenceStore(0, cmpContext, ".OT_CMP_DEFAULT_USER")
                                    : new PreferenceStore(0, cmpContext, "OTT_DEFAULT_USER")).getSharedPreferences()).getBoolean("OT_ENABLE_MULTI_PROFILE", isMultiProfileDefault)) {
                        ottUserShPref = null;
                        cmpUserShPref = null;
                        profileFound = 0;
                    } else {
                        String profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        cmpUserShPref = new ProfileSharedPreferences(cmpContext, cmpPreferences, profileId, (byte) 1);
                        ottUserShPref = null;
                        profileFound = 1;
                    }
                }
                // Swaps in the profile-scoped object only when one was built; profileFound 0 keeps
                // cmpPreferences pointing at the OT_CMP_DEFAULT_USER file.
                if (ColorUtil.isCmpEnabled && profileFound != 0) {
                    cmpPreferences = ottUserShPref;
                } else if (profileFound != 0) {
                    cmpPreferences = cmpUserShPref;
                }
                String consentStatusMap = PreferenceUtils.getConsentStatusMap(cmpPreferences, cmpPreferences);
                String liStatusMap = cmpPreferences.getString("OT_CMP_LI_STATUS_MAP", null);
                // A non-empty but malformed status map makes the JSONObject constructor throw
                // JSONException, which leaves loadGroups through rethrow before any groups are
                // published.
                if (consentStatusMap != null && consentStatusMap.length() != 0) {
                    new JSONObject(consentStatusMap);
                }
                if (liStatusMap != null && liStatusMap.length() != 0) {
                    new JSONObject(liStatusMap);
                }
                groups = new JSONArray();
                // A missing or empty OT_CMP_PC_GROUPS value yields an empty array, so an empty
                // list is published instead of an error; a malformed value throws JSONException
                // out of loadGroups.
                String pcGroups = cmpPreferences.getString("OT_CMP_PC_GROUPS", "");
                if (pcGroups != null && pcGroups.length() != 0) {
                    groups = new JSONArray(pcGroups);
                }
            } else {
                index = 0;
                OTPublishersHeadlessSDK sdk = this.sdk;
                // Returning here skips both the LiveData update and updateAllowAllState, so the
                // previously published groups and allow-all flag stay as they were.
                if (sdk == null) {
                    return;
                }
                JSONObject legacyPreferenceCenterData = sdk.getLegacyPreferenceCenterData();
                if (legacyPreferenceCenterData == null) {
                    return;
                }
                JSONArray emptyGroups = new JSONArray();
                // A legacy payload without a Groups array is treated as having no groups instead
                // of failing the whole load.
                try {
                    groups = legacyPreferenceCenterData.getJSONArray("Groups");
                } catch (Exception ex) {
                    groups = emptyGroups;
                }
            }
            // Only groups selected by the ids in groupIdsLiveData survive; the loop below converts
            // these, not the raw array.
            JSONArray filteredGroups = GroupFilterHelper.filterGroups((List) ColorUtil.requireValue(this.groupIdsLiveData), groups);
            // Wraps this view model's getConsentStatus(String) as a one-argument callable; each
            // invoke returns a boxed Number that is read back as an int.
            ConsentStatusReference getConsentStatus = new ConsentStatusReference(1, this, ConsentViewModel.class, "getConsentStatus",
                    "getConsentStatus(Ljava/lang/String;)I", 0);
            ArrayList vendorGroups = new ArrayList<>();
            int length = filteredGroups.length();
            for (; index < length; index++) {
                JSONObject jObject = filteredGroups.getJSONObject(index);
                // Entries without SdkId are looked up with "-1" passed as the fallback id.
                String sdkId = ColorUtil.optString(jObject, "SdkId", "-1");
                int consentStatus = ((Number) getConsentStatus.invoke(sdkId)).intValue();
                String name = ColorUtil.optString(jObject, "Name", "");
                String description = null;
                // A missing Description leaves the description null on the VendorGroup instead of
                // aborting the load.
                try {
                    description = jObject.getString("Description");
                } catch (Exception ex) {
                    // the description is optional
                }
                // Status 1 maps to Grant, 0 maps to Deny and every other value maps to NoToggle;
                // for example, a status of -1 gives a group shown without a toggle.
                ConsentToggleState consentToggleState = consentStatus != 0
                        ? consentStatus != 1 ? ConsentToggleState.NoToggle : ConsentToggleState.Grant
                        : ConsentToggleState.Deny;
                vendorGroups.add(new VendorGroup(sdkId, name, description, consentToggleState));
            }
            // The name search runs after the id filter and the status lookup, so groups removed
            // here were still queried. For example, searchText "ana" keeps a group named
            // "Analytics" because the match ignores case.
            if (searchText.length() > 0) {
                ArrayList matchingGroups = new ArrayList<>();
                for (Object group : vendorGroups) {
                    if (StringsKt.contains(((VendorGroup) group).name, searchText, true)) {
                        matchingGroups.add(group);
                    }
                }
                vendorGroups = matchingGroups;
            }
            // Publishing has to come before updateAllowAllState, because that method reads this
            // LiveData's current value.
            filteredGroupsLiveData.setValue(vendorGroups);
            updateAllowAllState();
        } catch (Throwable throwable) {
            // Any failure, including JSONException from parsing, propagates unchanged to the
            // caller instead of being logged or swallowed.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true as soon as the helper rejects one id, taking ids from groupIdsLiveData when it
     * has entries and from allowedGroupIds otherwise. Example: ids ["C1","C2"] with C2 not allowed
     * gives true after two checks; with no ids at all the loop never runs and the result is false.
     */
    public final boolean hasDisallowedGroup() {
        LiveData groupIds = this.groupIdsLiveData;
        Collection collection = (Collection) groupIds.getValue();
        List list;
        if (collection != null && !collection.isEmpty()) {
            list = (List) groupIds.getValue();
        } else {
            list = ArraysKt.toList(allowedGroupIds);
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            String groupId = (String) list.get(index);
            if (!helper.isGroupAllowed(groupId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes allowAllLiveData from the published groups: a single Deny makes it false, while
     * Grant and NoToggle groups do not count against it. An empty list has nothing denied, so it
     * yields true.
     */
    public final void updateAllowAllState() {
        Iterable iterable = (Iterable) ColorUtil.requireValue(filteredGroupsLiveData);
        boolean hasDenied = false;
        // The emptiness shortcut applies only to Collection instances; any other Iterable is
        // simply iterated.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object group : iterable) {
                if (((VendorGroup) group).status == ConsentToggleState.Deny) {
                    hasDenied = true;
                    break;
                }
            }
        }
        Boolean allowAll = !hasDenied;
        allowAllLiveData.setValue(allowAll);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
