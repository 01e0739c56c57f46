/*
 * Backs a vendor list screen whose selectedTab names one of three tabs: "iab", "google" or
 * "general". refreshVendorList fetches the current tab's vendor JSON from the SDK, narrows IAB and
 * general vendors by the purpose maps when these have entries, and filters the result by
 * searchQuery. It then converts the result to VendorItems in that tab's LiveData, hands the
 * filtered JSON to OTVendorUtils and recomputes hasChangesLiveData from the tab's items. A null
 * sdk, or a null vendorUtils while an IAB purpose map is set, yields an empty vendor object
 * instead of an error. getBackgroundColor combines the theme data in themeLiveData with themeType.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentGroupHelper;
import com.lansano.otpublishers.headless.Internal.Helper.GeneralVendorHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentState;
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem;
import com.lansano.otpublishers.headless.UI.DataModels.VendorListData;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class VendorViewModel extends AndroidViewModel {
    /**
     * Theme code; only the value 11 is checked here, where it switches the fallback background to
     * "#2F2F2F".
     */
    public int themeType;
    public OTPublishersHeadlessSDK sdk;
    public OTVendorUtils vendorUtils;
    public GroupUiModel groupUiModel;
    public final ConsentGroupHelper helper;
    /**
     * Passed to PreferenceUtils.filterVendorList on every refresh; it starts empty.
     */
    public String searchQuery;
    public final MutableLiveData themeLiveData;
    /**
     * Starts on "iab"; refreshVendorList and isIabTab branch on this value.
     */
    public final MutableLiveData selectedTab;
    /**
     * Set by refreshVendorList to true when no vendor in the current tab is denied, to false when
     * at least one is, and to null when that tab's list has never been published.
     */
    public final MutableLiveData hasChangesLiveData;
    /**
     * Purpose filters for the IAB and general tabs; an empty map means the full SDK list for that
     * tab is used.
     */
    public final MutableLiveData purposeVendorMapLiveData;
    public final MutableLiveData generalVendorMapLiveData;
    public final MutableLiveData iabVendorListLiveData;
    public final MutableLiveData googleVendorListLiveData;
    public final MutableLiveData generalVendorListLiveData;

    public VendorViewModel(Application application, ConsentGroupHelper helper) {
        super(application);
        this.helper = helper;
        this.searchQuery = "";
        this.themeLiveData = new MutableLiveData();
        this.selectedTab = new MutableLiveData("iab");
        this.hasChangesLiveData = new MutableLiveData();
        this.purposeVendorMapLiveData = new MutableLiveData(new LinkedHashMap());
        this.generalVendorMapLiveData = new MutableLiveData(new LinkedHashMap());
        this.iabVendorListLiveData = new MutableLiveData();
        this.googleVendorListLiveData = new MutableLiveData();
        this.generalVendorListLiveData = new MutableLiveData();
    }

    /**
     * Falls back only when the theme's pcBackgroundColor is null or empty: themeType 11 gives
     * "#2F2F2F" and any other value gives "#FFFFFF". A non-empty configured color, for example
     * "#112233", is returned unchanged.
     */
    public final String getBackgroundColor() {
        final VendorListData vendorListData = (VendorListData) ColorUtil.requireValue(this.themeLiveData);
        String pcBackgroundColor = vendorListData.getPcBackgroundColor();
        if (pcBackgroundColor == null || pcBackgroundColor.length() == 0) {
            pcBackgroundColor = null;
        }
        if (pcBackgroundColor == null) {
            pcBackgroundColor = ((this.themeType == 11) ? "#2F2F2F" : "#FFFFFF");
        }
        return pcBackgroundColor;
    }

    /**
     * The comparison ignores case, so "IAB" also counts as the IAB tab.
     */
    public final boolean isIabTab() {
        return "iab".equalsIgnoreCase((String) ColorUtil.requireValue(this.selectedTab));
    }

    public final void refreshVendorList() {
        final String tab = (String) this.selectedTab.getValue();
        JSONObject jsonObject;
        // The hash comparisons only pre-select a branch, and equals confirms each one. A null or
        // unknown tab falls out of the block to an empty JSONObject without updating any vendor
        // list.
        vendorList:
        {
            if (tab != null) {
                final int hashCode = tab.hashCode();
                final String consentStatusKey = "consentStatus";
                if (hashCode != -1240244679) {
                    if (hashCode != -80148248) {
                        if (hashCode == 104010 && tab.equals("iab")) {
                            JSONObject vendorsByPurpose;
                            // With a purpose map, vendors are narrowed through vendorUtils; if
                            // vendorUtils is null the tab shows nothing, even when the SDK has
                            // vendors.
                            if (!((Map) ColorUtil.requireValue(this.purposeVendorMapLiveData)).isEmpty()) {
                                final OTVendorUtils vendorUtils = this.vendorUtils;
                                if (vendorUtils != null) {
                                    final Map map = (Map) ColorUtil.requireValue(this.purposeVendorMapLiveData);
                                    final OTPublishersHeadlessSDK sdk = this.sdk;
                                    vendorsByPurpose = vendorUtils.getVendorsByPurpose(map,
                                            sdk != null ? sdk.getVendorListUI("iab") : null);
                                } else {
                                    vendorsByPurpose = null;
                                }
                            } else {
                                final OTPublishersHeadlessSDK sdk = this.sdk;
                                if (sdk != null) {
                                    vendorsByPurpose = sdk.getVendorListUI("iab");
                                } else {
                                    vendorsByPurpose = null;
                                }
                            }
                            if (vendorsByPurpose != null) {
                                // The leading flag passed to filterVendorList differs by tab:
                                // false for IAB and Google, true for general.
                                jsonObject = PreferenceUtils.filterVendorList(false, this.searchQuery, vendorsByPurpose, vendorsByPurpose);
                            } else {
                                jsonObject = new JSONObject();
                            }
                            // Items are built with type 1 and the key "consent", or
                            // "consentStatus" when ColorUtil.isCmpEnabled is set; the general tab
                            // uses type 2 and no key.
                            this.iabVendorListLiveData.setValue(PreferenceUtils.toVendorItems(1, (!ColorUtil.isCmpEnabled) ? "consent" : consentStatusKey, jsonObject));
                            break vendorList;
                        }
                    } else if (tab.equals("general")) {
                        JSONObject generalVendors;
                        if (!((Map) ColorUtil.requireValue(this.generalVendorMapLiveData)).isEmpty()) {
                            final Map map = (Map) ColorUtil.requireValue(this.generalVendorMapLiveData);
                            final OTPublishersHeadlessSDK sdk = this.sdk;
                            generalVendors = GeneralVendorHelper.getVendorsByPurpose(map,
                                    sdk != null ? sdk.getVendorListUI("general") : null);
                        } else {
                            final OTPublishersHeadlessSDK sdk = this.sdk;
                            if (sdk != null) {
                                generalVendors = sdk.getVendorListUI("general");
                            } else {
                                generalVendors = null;
                            }
                        }
                        if (generalVendors != null) {
                            jsonObject = PreferenceUtils.filterVendorList(true, this.searchQuery, generalVendors, generalVendors);
                        } else {
                            jsonObject = new JSONObject();
                        }
                        this.generalVendorListLiveData.setValue(PreferenceUtils.toVendorItems(2, null, jsonObject));
                        break vendorList;
                    }
                } else if (tab.equals("google")) {
                    final OTPublishersHeadlessSDK sdk = this.sdk;
                    JSONObject vendorListUI;
                    if (sdk != null) {
                        vendorListUI = sdk.getVendorListUI("google");
                    } else {
                        vendorListUI = null;
                    }
                    if (vendorListUI != null) {
                        jsonObject = PreferenceUtils.filterVendorList(false, this.searchQuery, vendorListUI, vendorListUI);
                    } else {
                        jsonObject = new JSONObject();
                    }
                    this.googleVendorListLiveData.setValue(PreferenceUtils.toVendorItems(1, (!ColorUtil.isCmpEnabled) ? "consent" : consentStatusKey, jsonObject));
                    break vendorList;
                }
            }
            jsonObject = new JSONObject();
        }
        // Reads the tab again, so this section uses the value current after the list update; for
        // an unknown tab it still passes the empty JSONObject to setFilteredList.
        final String currentTab = (String) this.selectedTab.getValue();
        if (currentTab != null) {
            final OTVendorUtils vendorUtils = this.vendorUtils;
            if (vendorUtils != null) {
                vendorUtils.setFilteredList(currentTab, jsonObject, true);
            }
            Boolean hasDenied;
            if (currentTab.equals("google")) {
                final List googleItems = (List) this.googleVendorListLiveData.getValue();
                if (googleItems != null) {
                    boolean denied = false;
                    for (Object item : googleItems) {
                        if (((VendorItem) item).consentState == ConsentState.Deny) {
                            denied = true;
                            break;
                        }
                    }
                    hasDenied = denied;
                } else {
                    hasDenied = null;
                }
            } else if (currentTab.equals("general")) {
                final List generalItems = (List) this.generalVendorListLiveData.getValue();
                if (generalItems != null) {
                    boolean denied = false;
                    for (Object item : generalItems) {
                        if (((VendorItem) item).consentState == ConsentState.Deny) {
                            denied = true;
                            break;
                        }
                    }
                    hasDenied = denied;
                } else {
                    hasDenied = null;
                }
            } else {
                final List iabItems = (List) this.iabVendorListLiveData.getValue();
                if (iabItems != null) {
                    boolean denied = false;
                    for (Object item : iabItems) {
                        if (((VendorItem) item).consentState == ConsentState.Deny) {
                            denied = true;
                            break;
                        }
                    }
                    hasDenied = denied;
                } else {
                    hasDenied = null;
                }
            }
            // Inverts the flag: a list with one Deny item gives hasDenied true and publishes
            // false, a list with no Deny item publishes true, and a list never set keeps null.
            Boolean value = hasDenied != null ? Boolean.valueOf(!hasDenied.booleanValue()) : null;
            this.hasChangesLiveData.setValue(value);
        }
    }
}
