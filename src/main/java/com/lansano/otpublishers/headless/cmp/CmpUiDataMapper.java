/*
 * Maps consent-management JSON into the property objects that the banner, preference-centre,
 * purpose-details and vendor-list screens read. Some entry points load stored JSON from
 * SharedPreferences. They first pick either the default preferences file or a per-profile
 * ProfileSharedPreferences, depending on the multi-profile flag. The other entry points take JSON
 * from the caller. Every colour goes through ColorUtil.getColor or an inline choice driven by the
 * instance uiMode, and small helpers turn sub-objects into TextProperty, LinkProperty and button
 * properties. parseCmpUiModel builds a GroupUiModel, and applyPurposeTreeUi must run after it,
 * because it writes the purpose-details theme and group description into that model. Methods that
 * do not declare JSONException pass it on unchecked through rethrow.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OtUtils;
import com.lansano.otpublishers.headless.Internal.Network.MenuProperty;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentDataModel;
import com.lansano.otpublishers.headless.UI.DataModels.CustomPreferenceModel;
import com.lansano.otpublishers.headless.UI.DataModels.PurposeDataModel;
import com.lansano.otpublishers.headless.UI.Helper.TextHelper;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;
import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.PurposeDetailsTheme;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyParser;
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListTheme;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupDescriptionModel;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListModel;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConsentPreferencesHolder;
import unnamed.PcUiModel;
import unnamed.SearchBarProperty;
import unnamed.StyleBundle;
import unnamed.TextProperty;

public final class CmpUiDataMapper {

    /**
     * Used only to open SharedPreferences and to build PreferenceStore and
     * ProfileSharedPreferences instances when stored UCP, banner, vendor or last-consented data is
     * read.
     */
    public final Context context;
    /**
     * Passed to every ColorUtil call and compared with 11 in the inline colour choices. One mapper
     * instance therefore yields colours for a single mode, and mapping the same JSON for another
     * mode needs a new mapper.
     */
    public final int uiMode;

    // Both constructor variants initialise the mapper identically.
    public CmpUiDataMapper(int uiMode, Context context, byte variant) {
        // Fails with NullPointerException here, so a missing context shows up at construction
        // rather than at the first preference read.
        Objects.requireNonNull(context);
        this.context = context;
        this.uiMode = uiMode;
    }

    /**
     * Returns a label styled with the group's item-title font and the given colour. The
     * description becomes its text, and the label is marked shown only when the description is
     * non-empty. With an empty allowAllConsentText, show and text keep the TextProperty defaults.
     * The caller must have filled groupUiProperty.itemTitle, because its font size is read here.
     */
    public static TextProperty createLabelWithDescription(GroupUiProperty groupUiProperty,
                                                          String groupNameTextColor,
                                                          String groupDescription) {
        TextProperty groupName = new TextProperty((byte) 6);
        groupName.textColor = groupNameTextColor;

        FontProperty fontProperty = new FontProperty((byte) 1);
        String fontSize = groupUiProperty.itemTitle.font.value;
        // A null font size leaves the FontProperty's constructed value in place instead of
        // overwriting it with null.
        if (fontSize != null) {
            fontProperty.value = fontSize;
        }
        groupName.font = fontProperty;

        if (!OtUtils.isNullOrEmpty(groupDescription)) {
            groupName.show = "true";
            groupName.text = groupDescription;
        }
        return groupName;
    }


    /**
     * Same styling as createLabelWithDescription, but the text comes from the "text" key of the
     * given object. Callers write that key into button JSON right before calling. When the key is
     * absent, the label keeps its default text and show values.
     */
    public static TextProperty createLabelWithText(GroupUiProperty groupUiProperty,
                                                   String groupNameTextColor,
                                                   JSONObject jsonObject) {
        TextProperty groupName = new TextProperty((byte) 6);
        groupName.textColor = groupNameTextColor;

        FontProperty fontProperty = new FontProperty((byte) 1);
        String fontSize = groupUiProperty.itemTitle.font.value;
        if (fontSize != null) {
            fontProperty.value = fontSize;
        }
        groupName.font = fontProperty;

        if (jsonObject.has("text")) {
            groupName.text = jsonObject.optString("text", "");
        }
        return groupName;
    }

    /**
     * Returns a label that carries only colour and item-title font. Callers set the text
     * afterwards when they need one. Every call creates a new TextProperty, so labels built from
     * the same input are still separate objects.
     */
    public static TextProperty createLabel(GroupUiProperty groupUiProperty,
                                           String groupNameTextColor) {
        TextProperty groupName = new TextProperty((byte) 6);
        groupName.textColor = groupNameTextColor;

        FontProperty fontProperty = new FontProperty((byte) 1);
        String fontSize = groupUiProperty.itemTitle.font.value;
        if (fontSize != null) {
            fontProperty.value = fontSize;
        }

        groupName.font = fontProperty;
        return groupName;
    }

    /**
     * Loads the stored UCP JSON for the active profile into a ConsentPreferencesHolder: header
     * texts, summary title and description, and a purpose list with nested custom preferences and
     * options. When nothing is stored, the holder is returned as constructed, with hasData
     * untouched. Malformed stored JSON leaves as an unchecked JSONException.
     */
    public static ConsentPreferencesHolder buildUcpData(final Context context) {
        try {
            final ConsentPreferencesHolder ucpData = new ConsentPreferencesHolder((byte) 4);
            // The default preferences file. It always supplies OT_ACTIVE_PROFILE_ID, and it is the
            // data source whenever multi-profile is off.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isMultiProfile = false;
            SharedPreferences profilePreferences = null;

            // This profile lookup is repeated word for word in buildBannerProperties,
            // parseCmpUiModel and parseVendorListData. In CMP mode the multi-profile flag is read
            // from the ".OT_CMP_DEFAULT_USER" store, and when it is set, a
            // ProfileSharedPreferences for the active profile id is built with byte argument 0.
            if (ColorUtil.isCmpEnabled) {
                // isCmpEnabled is already true inside this block, so the ".OT_CMP_DEFAULT_USER"
                // store is always the one opened here.
                SharedPreferences otSharedPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();

                isMultiProfile = otSharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                //get active profile ID and create profile specific instance of preference
                if (isMultiProfile) {
                    final String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId);
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 0);
                }
            }

            // Runs when CMP mode is off, or when it is on but the flag read false. With CMP mode
            // off, the flag comes from the "OTT_DEFAULT_USER" store. With it on, the same CMP
            // store is read again. A profile instance created here gets byte argument 1 instead of
            // 0.
            if (!ColorUtil.isCmpEnabled || !isMultiProfile) {
                final SharedPreferences otPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                isMultiProfile = otPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                if (isMultiProfile) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 1);
                }
            }
            // Both arms of the outer condition give profilePreferences whenever isMultiProfile is
            // true. The choice therefore comes down to the profile-specific preferences when
            // multi-profile is on, and the default file otherwise. Example: CMP off and the flag
            // true in "OTT_DEFAULT_USER" means the instance built in the second block is read.
            final SharedPreferences consentPreferencesUCP = ColorUtil.isCmpEnabled && isMultiProfile ? profilePreferences :
                    isMultiProfile ? profilePreferences : sharedPreferences;

            // A missing key gives "", which skips all parsing and returns the holder unchanged.
            final String purposesData = consentPreferencesUCP.getString("OT_CMP_UCP_DATA", "");

            if (purposesData != null && !purposesData.isEmpty()) {
                // If the stored text is not valid JSON, this constructor throws JSONException,
                // which reaches the catch below.
                final JSONObject jsonObject = new JSONObject(purposesData);
                if (jsonObject.has("ucPurposesData")) {
                    final JSONObject ucpPurposesData = jsonObject.getJSONObject("ucPurposesData");
                    // hasData is set as soon as ucPurposesData exists, even when general, summary
                    // and purposes are all absent.
                    ucpData.hasData = "true";
                    // getJSONObject throws if "general" is present but not an object, and that
                    // aborts the whole build.
                    if (ucpPurposesData.has("general")) {
                        final JSONObject ucpGeneralData = ucpPurposesData.getJSONObject("general");
                        ucpData.pageHeader = ucpGeneralData.optString("pageHeader");
                        ucpData.optionsTitle = ucpGeneralData.optString("cpOptionsTitle");
                    }
                    if (ucpPurposesData.has("summary")) {
                        final JSONObject ucpSummaryData = ucpPurposesData.getJSONObject("summary");
                        final JSONObject cpTitle = ucpSummaryData.optJSONObject("title");
                        final JSONObject cpDescription = ucpSummaryData.optJSONObject("description");

                        final TextProperty titleProperty = ucpData.titleProperty;
                        // An empty or absent title object sets show to "false" and leaves the text
                        // untouched. Otherwise the text is copied and the title is shown. The
                        // description below follows the same rule.
                        if (!JsonHelper.isEmptyJson(cpTitle)) {
                            titleProperty.text = cpTitle.optString("text");
                            ucpData.titleProperty.show = "true";
                        } else {
                            titleProperty.show = "false";
                        }

                        final TextProperty descriptionProperty = ucpData.descriptionProperty;
                        if (!JsonHelper.isEmptyJson(cpDescription)) {
                            descriptionProperty.text = cpDescription.optString("text");
                            ucpData.descriptionProperty.show = "true";
                        } else {
                            descriptionProperty.show = "false";
                        }
                    }
                    if (ucpPurposesData.has("purposes")) {
                        JSONArray purposesArray = ucpPurposesData.getJSONArray("purposes");
                        // A single list gathers every purpose. It is re-attached to
                        // ucpData.purposes on each pass, so once the loop ends the holder points
                        // at the full list. An empty purposes array leaves ucpData.purposes as
                        // constructed.
                        ArrayList selectedLsItems = new ArrayList();
                        for (int purposesIndex = 0, purposesCount = purposesArray.length(); purposesIndex < purposesCount; purposesIndex++) {
                            final JSONObject purposesJSONObject = purposesArray.getJSONObject(purposesIndex);
                            ArrayList customPreferenceList = new ArrayList();
                            final PurposeDataModel purposeData = new PurposeDataModel();
                            purposeData.id = purposesJSONObject.optString("id");
                            purposeData.label = purposesJSONObject.optString("label");
                            purposeData.description = purposesJSONObject.optString("description");
                            // optInt gives 0 for a missing or non-numeric consentStatus, so such
                            // purposes read "0". consentState starts as a copy of that value and
                            // may be replaced further down.
                            purposeData.consentStatus = String.valueOf(purposesJSONObject.optInt("consentStatus"));
                            purposeData.consentState = String.valueOf(purposesJSONObject.optInt("consentStatus"));
                            purposeData.version = String.valueOf(purposesJSONObject.optInt("version"));
                            // Read as a long so that lifespans beyond int range keep their value
                            // in the string.
                            purposeData.consentLifeSpan = String.valueOf(purposesJSONObject.optLong("consentLifeSpan"));
                            if (purposesJSONObject.has("customPreferences")) {
                                final JSONArray customPreferences = purposesJSONObject.getJSONArray("customPreferences");
                                for (int customPreferencesIndex = 0, customPreferencesCount = customPreferences.length(); customPreferencesIndex < customPreferencesCount; customPreferencesIndex++) {
                                    final JSONObject customPreferenceJsonObject = customPreferences.getJSONObject(customPreferencesIndex);
                                    final CustomPreferenceModel consentCustomPreferencesUCP = new CustomPreferenceModel();
                                    consentCustomPreferencesUCP.id = customPreferenceJsonObject.optString("id");
                                    consentCustomPreferencesUCP.name = customPreferenceJsonObject.optString("name");
                                    consentCustomPreferencesUCP.description = customPreferenceJsonObject.optString("description");
                                    consentCustomPreferencesUCP.displayAs = customPreferenceJsonObject.optString("displayAs");
                                    // Every custom preference on a purpose sets consentState to
                                    // "OPT_IN", whatever its stored consentStatus was. A purpose
                                    // whose customPreferences array is empty keeps the copied
                                    // status.
                                    purposeData.consentState = "OPT_IN";
                                    purposesJSONObject.optString("id");
                                    if (customPreferenceJsonObject.has("options")) {
                                        final JSONArray options = customPreferenceJsonObject.getJSONArray("options");
                                        final ArrayList consentList = new ArrayList();
                                        for (int optionsIndex = 0, optionsCount = options.length(); optionsIndex < optionsCount; optionsIndex++) {
                                            final JSONObject optionsJson = options.getJSONObject(optionsIndex);
                                            final ConsentDataModel CPModel = new ConsentDataModel();
                                            CPModel.optionId = optionsJson.optString("id");
                                            // Each option overwrites the purpose-level
                                            // consentStatus, so the purpose ends up with the
                                            // status of the last option of its last custom
                                            // preference. Example: purpose status 1 and options
                                            // with statuses 0 then 2 give consentStatus "2" and
                                            // consentState "OPT_IN".
                                            purposeData.consentStatus = String.valueOf(optionsJson.optInt("consentStatus"));
                                            CPModel.consentStatus = String.valueOf(optionsJson.optInt("consentStatus"));
                                            CPModel.optionName = optionsJson.optString("label");
                                            CPModel.order = String.valueOf(optionsJson.optInt("order"));
                                            // optBoolean returns false when isDefault is missing,
                                            // so the stored string is then "false". A missing
                                            // order becomes "0" in the same way.
                                            CPModel.isDefault = String.valueOf(optionsJson.optBoolean("isDefault"));
                                            // Each option records its purpose id and
                                            // custom-preference id, so an option taken out of the
                                            // tree can still be matched to its parents.
                                            CPModel.purposeId = purposesJSONObject.optString("id");
                                            CPModel.preferenceId = customPreferenceJsonObject.optString("id");
                                            consentList.add(CPModel);
                                        }
                                        consentCustomPreferencesUCP.options = consentList;
                                    }
                                    customPreferenceList.add(consentCustomPreferencesUCP);
                                }
                                // A purpose without a customPreferences key keeps the model's
                                // initial customPreferences value rather than receiving an empty
                                // list.
                                purposeData.customPreferences = customPreferenceList;
                            }
                            selectedLsItems.add(purposeData);
                            ucpData.purposes = selectedLsItems;
                        }
                    }
                    // The log line relies on the holder's string form.
                    OTLogger.log(Log.DEBUG, "OTCMP", "UCP Data : " + ucpData);
                }

            }
            return ucpData;
        } catch (JSONException exception) {
            // rethrow itself throws the original JSONException. The throw keyword only tells the
            // compiler that this path does not return.
            throw rethrow(exception);
        }
    }

    /**
     * Builds search-bar colours and placeholder text. With uiMode 11 only the dark value counts:
     * textColor "#FFF" with textColorDark "" yields "". In every other mode the light value is
     * used and the dark one is ignored. The one resolved text colour is reused for the
     * placeholder, the search icon and the clear icon.
     */
    public static SearchBarProperty createSearchBarProperty(JSONObject jsonObject, int uiMode) {
        SearchBarProperty property = new SearchBarProperty((byte) 2);
        // Colours are only assigned when textColor is present. Without it, all four colour fields
        // keep the SearchBarProperty defaults.
        if (jsonObject.has("textColor")) {
            String textColor = jsonObject.optString("textColor");
            String textColorDark = jsonObject.optString("textColorDark");
            // mode 11 selects the dark colour variant
            textColor = uiMode == 11 ? !OtUtils.isNullOrEmpty(textColorDark) ? textColorDark : "" :
                    OtUtils.isNullOrEmpty(textColor) ? "" : textColor;
            property.textColor = Objects.requireNonNull(textColor);
            property.placeholderColor = textColor;
            property.iconColor = textColor;
            property.clearIconColor = textColor;
        }
        // The background is gated on the backgroundColorDark key. JSON that carries only
        // backgroundColor leaves the background at its default in every mode.
        if (jsonObject.has("backgroundColorDark")) {
            String backgroundColor = jsonObject.optString("backgroundColor");
            String backgroundColorDark = jsonObject.optString("backgroundColorDark");
            backgroundColor = uiMode == 11 ? !OtUtils.isNullOrEmpty(backgroundColorDark) ? backgroundColorDark : "" :
                    OtUtils.isNullOrEmpty(backgroundColor) ? "" : backgroundColor;
            property.backgroundColor = Objects.requireNonNull(backgroundColor);
        }
        // Empty string when searchPlaceholderText is absent. noResultsText is not read here, so
        // callers set it themselves.
        property.placeholderText = jsonObject.optString("searchPlaceholderText");
        return property;
    }

    /**
     * Returns an unset TextProperty when alwaysActiveLabel is absent. When it exists, text, color,
     * colorDark and fontSize must all be present, or getString throws the declared JSONException.
     * A label found here is always marked shown.
     */
    public TextProperty parseAlwaysActiveLabel(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("alwaysActiveLabel")) return new TextProperty((byte) 6);

        JSONObject alwaysActiveLabel = jsonObject.getJSONObject("alwaysActiveLabel");
        TextProperty alwaysActiveLabelProperty = new TextProperty((byte) 6);
        alwaysActiveLabelProperty.show = "true";
        alwaysActiveLabelProperty.text = alwaysActiveLabel.getString("text");
        String optionalTextColorString =
                alwaysActiveLabel.getString("color");
        String optionalTextColorDarkString =
                alwaysActiveLabel.getString("colorDark");
        // The colour comes from ColorUtil with both variants. Unlike the inline choices elsewhere,
        // this path does not check the mode against 11 itself.
        alwaysActiveLabelProperty.textColor = ColorUtil.getColor(uiMode, optionalTextColorString, optionalTextColorDarkString);
        alwaysActiveLabelProperty.font.value = alwaysActiveLabel.getString("fontSize");
        return alwaysActiveLabelProperty;
    }

    /**
     * Builds the filter and search part of the preference-centre model from pcUIData. Unless
     * pcUIData has a "general" object, a blank PcUiModel is returned. Once general exists,
     * purposeTree and its styling are fetched with getJSONObject, so their absence throws and
     * leaves as an unchecked JSONException. The method also writes "text" into the caller's
     * savePreferencesButton object.
     */
    public PcUiModel parsePcUiData(JSONObject jsonObject) {
        try {
            Objects.requireNonNull(jsonObject);

            PcUiModel pcUiModel = new PcUiModel();
            // Holds three aria strings, with label for the filter, value for the selected state
            // and description for the unselected state. Writes go straight into
            // pcUiModel.ariaLabels, because the local refers to the same object.
            FontProperty ariaLabels = (FontProperty) pcUiModel.ariaLabels;

            JSONObject pcUiData = jsonObject.optJSONObject("pcUIData");
            // A second mapper with this instance's mode and context. It serves createTextStyle and
            // parseBackButton, which depend only on those two values.
            CmpUiDataMapper mapper = new CmpUiDataMapper(uiMode, context, (byte) 1);


            // Starts empty and gets an itemTitle only when the purpose-tree styling provides one.
            // The createLabel helpers below read that item title's font.
            GroupUiProperty groupUiProperty = new GroupUiProperty();
            if (pcUiData != null && pcUiData.has("general")) {

                JSONObject general = pcUiData.getJSONObject("general");

                pcUiModel.backgroundColor = ColorUtil.getColor(uiMode,
                        general.optString("backgroundColor"),
                        general.optString("backgroundColorDark"));

                pcUiModel.lineBreakColor = ColorUtil.getColor(uiMode,
                        general.optString("lineBreakColor"),
                        general.optString("lineBreakColorDark"));

                // Missing keys fall back to "Filter SDK List" here and to "Filter List" for
                // filterTitleLabel.
                pcUiModel.filterSdkListTitle = general.optString("filterSDKListTitle", "Filter SDK List");

                ariaLabels.label = general.optString("filterAriaLabel");

                JSONObject searchBar = pcUiData.optJSONObject("searchBar");
                if (searchBar != null) {
                    SearchBarProperty searchBarProperty = CmpUiDataMapper.createSearchBarProperty(searchBar, uiMode);
                    pcUiModel.searchBar = searchBarProperty;
                    // Set after createSearchBarProperty, which does not read
                    // searchNoResultsFoundText.
                    searchBarProperty.noResultsText = searchBar.optString("searchNoResultsFoundText");
                }

                pcUiModel.filterTitleLabel = general.optString("filterTitleLabel", "Filter List");

                // getJSONObject throws JSONException, rather than returning null, when purposeTree
                // or its styling is missing. Either one therefore aborts the whole parse.
                JSONObject purposeTree = pcUiData.getJSONObject("purposeTree");
                JSONObject purposeTreeStyling = purposeTree != null ? purposeTree.getJSONObject("styling") : null;

                String groupNameTextColor = "";
                // Without an itemTitle in the styling, headerTitle and allowAllConsentLabel are
                // not built, and groupNameTextColor stays "" for every label further down.
                if (purposeTreeStyling != null && purposeTreeStyling.has("itemTitle")) {
                    JSONObject itemTitle = purposeTreeStyling.getJSONObject("itemTitle");

                    // createTextStyle requires textColor, textColorDark, textAlign and fontSize on
                    // itemTitle, or it throws.
                    groupUiProperty.itemTitle = mapper.createTextStyle(Objects.requireNonNull(itemTitle));

                    // String.valueOf turns a null colour into the text "null". That value then
                    // reaches every label coloured with groupNameTextColor.
                    groupNameTextColor = String.valueOf(groupUiProperty.itemTitle.textColor);

                    // headerTitle must exist, and its textColor, textColorDark, textAlign,
                    // fontSize and text must be strings, or getString throws. Only the resolved
                    // colour and the text end up in the model.
                    JSONObject jsonHeaderTitle = purposeTreeStyling.getJSONObject("headerTitle");
                    String headerTitleTextColor = null;
                    String headerTitleText = null;
                    if (jsonHeaderTitle != null) {
                        String halfColor = jsonHeaderTitle.getString("textColor");
                        String halfColorDark = jsonHeaderTitle.getString("textColorDark");
                        headerTitleTextColor = ColorUtil.getColor(uiMode, halfColor, halfColorDark);
                        Objects.requireNonNull(headerTitleTextColor);

                        String.valueOf(jsonHeaderTitle.optBoolean("show"));
                        TextHelper.parseTextAlign(jsonHeaderTitle.getString("textAlign"));
                        jsonHeaderTitle.getString("fontSize");
                    }
                    if (jsonHeaderTitle != null) {
                        headerTitleText = jsonHeaderTitle.getString("text");
                    }

                    // The header label takes its colour from headerTitle but its font size from
                    // the item-title style.
                    pcUiModel.headerTitle = CmpUiDataMapper.createLabel(groupUiProperty, String.valueOf(headerTitleTextColor));
                    pcUiModel.headerTitle.text = headerTitleText;

                    String description = general.optString("allowAllConsentText");
                    Objects.requireNonNull(description);

                    // Shown only when allowAllConsentText is non-empty, and styled like the item
                    // titles.
                    pcUiModel.allowAllConsentLabel = CmpUiDataMapper.createLabelWithDescription(groupUiProperty, groupNameTextColor, description);
                }

                // These two blocks copy plain strings from the styling. When a sub-object is
                // missing, the model fields keep their defaults.
                if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsLinks")) {
                    JSONObject itemDetailsLinks = purposeTreeStyling.getJSONObject("itemDetailsLinks");
                    pcUiModel.sdkListText = itemDetailsLinks != null ? itemDetailsLinks.optString("sdkListText") : null;
                }

                if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsConsentCheckboxInfo")) {
                    JSONObject itemDetailsConsentCheckboxInfo = purposeTreeStyling.getJSONObject("itemDetailsConsentCheckboxInfo");
                    pcUiModel.interactionChoiceText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("interactionChoiceText") : null;
                    pcUiModel.activeText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("activeText") : null;
                    pcUiModel.inactiveText = itemDetailsConsentCheckboxInfo != null ? itemDetailsConsentCheckboxInfo.optString("inActiveText") : null;
                }

                JSONObject filter = pcUiData.optJSONObject("filter");

                // Filter colours and the selected and unselected aria labels are set only when a
                // filter section exists.
                if (filter != null) {
                    pcUiModel.filterOnColor = ColorUtil.getColor(uiMode,
                            filter.optString("onColor"),
                            filter.optString("onColorDark"));

                    pcUiModel.filterColor = ColorUtil.getColor(uiMode,
                            filter.optString("color"),
                            filter.optString("colorDark"));

                    ariaLabels.value = filter.optString("filterSelectedAriaLabel");
                    ariaLabels.description = filter.optString("filterUnSelectedAriaLabel");
                }

                JSONObject buttons = pcUiData.optJSONObject("buttons");
                if (buttons != null) {
                    if (buttons.has("savePreferencesButton")) {
                        JSONObject savePreferences = buttons.getJSONObject("savePreferencesButton");
                        // Writes into the caller's JSON. "text" is first set to the apply text to
                        // build the apply button, then replaced by the close text to build the
                        // close label. Afterwards the object no longer holds its own save text.
                        // Without a filter section, put with null removes "text", so the close
                        // label keeps its default text.
                        savePreferences.put("text", filter != null ? filter.optString("filterApplyText") : null);
                        pcUiModel.applyFilterButton = ColorUtil.buildButtonProperty(savePreferences, uiMode);

                        savePreferences.put("text", filter != null ? filter.optString("filterCloseText") : null);
                        pcUiModel.closeFilterLabel = CmpUiDataMapper.createLabelWithText(groupUiProperty, groupNameTextColor, savePreferences);
                    }

                    // A backButton key that holds an empty object is skipped, and
                    // pcUiModel.backButton keeps its default.
                    boolean hasBackButton = buttons.has("backButton") && !JsonHelper.isEmptyJson(buttons.getJSONObject("backButton"));

                    if (hasBackButton) {
                        JSONObject backButton = buttons.getJSONObject("backButton");
                        pcUiModel.backButton = mapper.parseBackButton(Objects.requireNonNull(backButton));
                    }
                }

                // Item and filter-item titles share the item-title colour and font. Both are
                // separate label objects.
                pcUiModel.itemTitleColor = groupNameTextColor;
                pcUiModel.filterItemColor = groupNameTextColor;
                pcUiModel.itemTitle = CmpUiDataMapper.createLabel(groupUiProperty, groupNameTextColor);
                pcUiModel.filterItemTitle = CmpUiDataMapper.createLabel(groupUiProperty, groupNameTextColor);
            }

            return pcUiModel;
        } catch (JSONException exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Builds vendor-details styling from vendorListUIData.vendorDetailsUIData, with background,
     * toggle and back-button settings from vendorListUIData.general. Every exit returns the same
     * bundle, so a missing section only leaves the later fields at their defaults. JSONException
     * from malformed sub-objects is declared rather than rethrown.
     */
    public StyleBundle parseVendorListUiData(JSONObject jsonObject,
                                             boolean useGroupHeaderText,
                                             GroupUiModel groupUiModel) throws JSONException {
        StyleBundle styleBundle = new StyleBundle((byte) 1);
        if (jsonObject.has("vendorListUIData")) {
            JSONObject vendorListUIData = jsonObject.getJSONObject("vendorListUIData");
            JSONObject jsonVendorDetailsUIData = vendorListUIData.optJSONObject("vendorDetailsUIData");
            if (jsonVendorDetailsUIData != null) {
                TextProperty titleProperty = parseTextProperty("title", jsonVendorDetailsUIData);
                // The group header text replaces the title text only when asked for, when a model
                // is given and when its headerText is non-null. The styling still comes from the
                // vendor-details title.
                if (useGroupHeaderText && groupUiModel != null) {
                    String headerText = groupUiModel.headerText;
                    if (headerText != null) {
                        titleProperty.text = headerText;
                    }
                }
                styleBundle.title = titleProperty;
                // description and secondaryDescription are parsed from the same key but are
                // separate objects, so changing one leaves the other as it is.
                styleBundle.description = parseTextProperty("description", jsonVendorDetailsUIData);
                styleBundle.secondaryDescription = parseTextProperty("description", jsonVendorDetailsUIData);

                // Both toggle labels borrow the description styling and only swap in their own
                // text: consentToggleText and legitInterestToggleText, each "" when absent.
                TextProperty consentToggleProperty = parseTextProperty("description", jsonVendorDetailsUIData);
                consentToggleProperty.text = jsonVendorDetailsUIData.optString("consentToggleText");
                styleBundle.consentToggleLabel = consentToggleProperty;
                TextProperty legitInterestToggleProperty = parseTextProperty("description", jsonVendorDetailsUIData);
                legitInterestToggleProperty.text = jsonVendorDetailsUIData.optString("legitInterestToggleText");
                styleBundle.legitInterestToggleLabel = legitInterestToggleProperty;

                // A missing or empty link object yields a link whose text property is hidden (see
                // parseLinkProperty).
                styleBundle.link = parseLinkProperty("link", jsonVendorDetailsUIData);
                JSONObject generalData = vendorListUIData.optJSONObject("general");
                if (generalData != null) {
                    String backgroundColor = generalData.optString("backgroundColor");
                    String backgroundColorDark = generalData.optString("backgroundColorDark");
                    // Background and toggle colours are resolved only when a general section
                    // exists.
                    styleBundle.backgroundColor = ColorUtil.getColor(uiMode, backgroundColor, backgroundColorDark);
                    styleBundle.toggleActiveColor = ColorUtil.getColor(uiMode, generalData.optString("toggleActiveColor"), generalData.optString("toggleActiveColorDark"));
                    styleBundle.toggleInactiveColor = ColorUtil.getColor(uiMode, generalData.optString("toggleInactiveColor"), generalData.optString("toggleInactiveColorDark"));

                    String lineBreakColor = generalData.optString("lineBreakColor");
                    boolean hasLineBreakColor = !(lineBreakColor == null || lineBreakColor.length() == 0);

                    if (hasLineBreakColor) {
                        ColorUtil.getColor(uiMode, generalData.optString("lineBreakColor"), generalData.optString("lineBreakColorDark"));
                    }

                    // Here the back button is looked up under general.buttons, not under a
                    // top-level buttons object.
                    JSONObject buttons = generalData.optJSONObject("buttons");
                    if (buttons != null) {
                        JSONObject backButton = buttons.optJSONObject("backButton");
                        if (backButton != null) {
                            styleBundle.backButton = parseBackButton(backButton);
                        }
                    }
                    return styleBundle;
                }

                return styleBundle;
            }

            return styleBundle;
        }

        return styleBundle;
    }

    /**
     * Builds the vendor-list screen theme from two sources. Colours, filter settings and buttons
     * come from the preference centre's pcUIData, and titles and the search bar come from
     * vendorListUIData. The pcUIData part creates pageHeader, which the vendor part then fills
     * with the page title, so that order matters. The method writes "text" into the caller's
     * savePreferencesButton object and passes JSONException on unchecked.
     */
    public VendorListTheme parseVendorListBannerUi(JSONObject pcUIJson,
                                                   JSONObject vendorListJson,
                                                   boolean skipFilterSettings) {
        try {
            Objects.requireNonNull(pcUIJson);
            VendorListTheme vendorListTheme = new VendorListTheme((byte) 0);
            JSONObject pcUIData = pcUIJson.optJSONObject("pcUIData");
            // vendorListJson has no null check, so a null argument fails here with
            // NullPointerException.
            JSONObject vendorListUIData = vendorListJson.optJSONObject("vendorListUIData");

            Objects.requireNonNull(context);
            GroupUiProperty gp = new GroupUiProperty();


            String groupNameTextColor = "";
            if (pcUIData != null) {
                // Whenever pcUIData exists, general, purposeTree and styling are required.
                // getJSONObject throws if any of them is missing.
                JSONObject general = pcUIData.getJSONObject("general");
                vendorListTheme.backgroundColor = ColorUtil.getColor(uiMode, general.optString("backgroundColor"), general.optString("backgroundColorDark"));
                vendorListTheme.lineBreakColor = ColorUtil.getColor(uiMode, general.optString("lineBreakColor"), general.optString("lineBreakColorDark"));
                vendorListTheme.toggleActiveColor = ColorUtil.getColor(uiMode, general.optString("toggleActiveColor"), general.optString("toggleActiveColorDark"));
                vendorListTheme.toggleInactiveColor = ColorUtil.getColor(uiMode, general.optString("toggleInactiveColor"), general.optString("toggleInactiveColorDark"));
                vendorListTheme.filterTitleLabel = general.optString("filterTitleLabel", "Filter List");

                JSONObject purposeTree = pcUIData.getJSONObject("purposeTree");
                JSONObject styling = purposeTree.getJSONObject("styling");
                // Without itemTitle, groupNameTextColor stays "" and allowAllConsentLabel is not
                // built.
                if (styling.has("itemTitle")) {
                    JSONObject itemTitle = styling.getJSONObject("itemTitle");
                    TextProperty groupName = new TextProperty((byte) 6);
                    // itemTitle must carry textColor, textColorDark, textAlign and fontSize as
                    // strings, or getString throws.
                    String halfColor = itemTitle.getString("textColor");
                    String halfColorDark = itemTitle.getString("textColorDark");

                    groupNameTextColor = ColorUtil.getColor(uiMode, halfColor, halfColorDark);

                    groupName.textColor = Objects.requireNonNull(groupNameTextColor);
                    groupName.textAlignment = TextHelper.parseTextAlign(itemTitle
                            .getString("textAlign"));
                    groupName.font.value = itemTitle.getString("fontSize");
                    gp.itemTitle = groupName;

                    groupNameTextColor = String.valueOf(groupName.textColor);
                    String groupDescription = general.optString("allowAllConsentText");
                    Objects.requireNonNull(groupDescription);
                    // Shown only when allowAllConsentText is non-empty.
                    vendorListTheme.allowAllConsentLabel = CmpUiDataMapper.createLabelWithDescription(gp, groupNameTextColor, groupDescription);
                    general.optString("allowAllConsentText");

                }

                JSONObject filter = pcUIData.optJSONObject("filter");

                if (filter != null) {
                    vendorListTheme.filterOnColor = ColorUtil.getColor(uiMode, filter.optString("onColor"), filter.optString("onColorDark"));
                    vendorListTheme.filterColor = ColorUtil.getColor(uiMode, filter.optString("color"), filter.optString("colorDark"));
                    // Buttons are read only inside the filter branch. A config with buttons but no
                    // filter leaves the save, apply, close-label and back properties unset.
                    JSONObject buttons = pcUIData.optJSONObject("buttons");
                    if (buttons != null) {
                        if (buttons.has("savePreferencesButton")) {
                            JSONObject saveButton = buttons.getJSONObject("savePreferencesButton");
                            // The save button is built before "text" is overwritten, so it keeps
                            // the configured save text. The apply button then uses filterApplyText
                            // and the close label uses filterCloseText. These puts change the
                            // caller's pcUIJson.
                            vendorListTheme.savePreferencesButton = ColorUtil.buildButtonProperty(saveButton, uiMode);

                            saveButton.put("text", filter.optString("filterApplyText"));
                            vendorListTheme.applyFilterButton = ColorUtil.buildButtonProperty(saveButton, uiMode);

                            saveButton.put("text", filter.optString("filterCloseText"));
                            vendorListTheme.closeFilterLabel = CmpUiDataMapper.createLabelWithText(gp, groupNameTextColor, saveButton);
                        }

                        // A backButton that holds an empty object is still parsed here, which
                        // gives a back button with resolved empty colours and an empty voice-over
                        // text.
                        if (buttons.has("backButton")) {
                            JSONObject backButton = buttons.getJSONObject("backButton");
                            vendorListTheme.backButton = parseBackButton(Objects.requireNonNull(backButton));
                        }
                    }
                }
                // The item, filter-item and vendor-name colours all match the item-title colour,
                // or "" when the styling has no itemTitle.
                vendorListTheme.itemTitleColor = groupNameTextColor;
                vendorListTheme.filterItemColor = groupNameTextColor;
                vendorListTheme.itemTitle = CmpUiDataMapper.createLabel(gp, groupNameTextColor);
                vendorListTheme.filterItemTitle = CmpUiDataMapper.createLabel(gp, groupNameTextColor);
                vendorListTheme.vendorNameColor = groupNameTextColor;
                // pageHeader is a UIConfigParser whose store is a TextProperty coloured like the
                // item title. Its text is filled in from vendorListUIData below.
                UIConfigParser parser = new UIConfigParser();
                TextProperty textProperty = new TextProperty((byte) 6);
                String itemTitleColor = gp.itemTitle.textColor;
                if (itemTitleColor != null) {
                    textProperty.textColor = itemTitleColor;
                }
                parser.store = textProperty;
                vendorListTheme.pageHeader = parser;
            }

            if (vendorListUIData != null) {
                // general is required whenever vendorListUIData exists, and the search bar is read
                // from inside it.
                JSONObject general = vendorListUIData.getJSONObject("general");
                JSONObject searchBar = general.optJSONObject("searchBar");
                if (searchBar != null) {
                    SearchBarProperty searchBarProperty =
                            CmpUiDataMapper.createSearchBarProperty(searchBar, uiMode);
                    vendorListTheme.searchBar = searchBarProperty;
                    searchBarProperty.noResultsText = searchBar.optString("searchNoResultsFoundText");
                }

                // The page title is stored twice, once as a plain string and once as the text of
                // the page-header store. The cast that follows needs pageHeader to hold a
                // UIConfigParser with a TextProperty store, as the pcUIData branch sets up.
                vendorListTheme.pageHeaderTitle = general.optString("pageHeaderTitle");
                ((TextProperty) ((UIConfigParser) vendorListTheme.pageHeader).store).text = general.optString("pageHeaderTitle");
                vendorListTheme.iabVendorsTitle = general.optString("iabVendorsTitle");
                vendorListTheme.googleVendorsTitle = general.optString("googleVendorsTitle");
                vendorListTheme.generalVendorsTitle = general.optString("generalVendorsTitle");

                // When skipFilterSettings is true, the filter title and the filter-icon visibility
                // keep their defaults. Otherwise the title falls back to "Filter Vendor List", and
                // the icon is VISIBLE only when showFilterIcon is true. A false or absent flag
                // gives GONE.
                if (!skipFilterSettings) {
                    vendorListTheme.filterVendorListTitle = general.optString("filterVendorListTitle", "Filter Vendor List");
                    ((FontProperty) vendorListTheme.filterIcon).visibility = general.optBoolean("showFilterIcon") ? View.VISIBLE : View.GONE;
                }
            }
            return vendorListTheme;
        } catch (JSONException exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Returns a GONE button when the key is absent. Otherwise the button is VISIBLE and shown, and
     * text, color, colorDark, textColor, textColorDark, borderRadius and fontSize must all be
     * present, or getString throws the declared JSONException. Both colours go through ColorUtil
     * with this mapper's mode.
     */
    public ButtonProperty parseButtonProperty(String key, JSONObject jsonObject) throws JSONException {
        ButtonProperty button = new ButtonProperty();
        boolean hasKey = jsonObject.has(key);
        button.visibility = View.GONE;
        if (hasKey) {
            JSONObject buttonData = jsonObject.getJSONObject(key);
            button.visibility = View.VISIBLE;
            button.show = "true";

            // Later keys win: position first, then positionBeforePurpose, then a non-zero
            // positionAfterPurpose shifted up by 10. Example: position 2 with positionAfterPurpose
            // 3 gives 13, and positionAfterPurpose 0 keeps 2. getInt throws if a present value is
            // not numeric.
            if (buttonData.has("position")) {
                button.position = buttonData.getInt("position");
            }
            if (buttonData.has("positionBeforePurpose")) {
                button.position = buttonData.getInt("positionBeforePurpose");
            }
            if (buttonData.has("positionAfterPurpose")) {
                final int position = buttonData.getInt("positionAfterPurpose");
                if (position != 0) {
                    button.position = position + 10;
                }
            }

            button.text = buttonData.getString("text");
            button.backgroundColor = Objects.requireNonNull(ColorUtil.getColor(this.uiMode,
                    buttonData.getString("color"),
                    buttonData.getString("colorDark")));

            button.textColor = Objects.requireNonNull(
                    ColorUtil.getColor(this.uiMode,
                            buttonData.getString("textColor"),
                            buttonData.getString("textColorDark")));

            button.borderRadius = buttonData.getString("borderRadius");

            button.font.value = buttonData.getString("fontSize");
        }
        return button;
    }

    /**
     * Loads the stored banner JSON for the active profile into a BannerUiProperty. It returns null
     * when nothing usable is stored and an empty property set when bannerUIData is missing.
     * isVertical chooses the close-button parser, whether missing buttons are hidden, and whether
     * focus and border colours are applied. JSONException from stored data is passed on unchecked.
     */
    public BannerUiProperty buildBannerProperties(boolean isVertical) {
        try {
            BannerUiProperty properties = new BannerUiProperty();
            final SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isMultiProfile = false;
            SharedPreferences profilePreferences = null;
            SharedPreferences bannerPreferences;

            if (ColorUtil.isCmpEnabled) {
                SharedPreferences otSharedPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();

                isMultiProfile = otSharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                //get active profile ID and create profile specific instance of preference
                if (isMultiProfile) {
                    final String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId);
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 0);
                }
            }

            if (!ColorUtil.isCmpEnabled || !isMultiProfile) {
                final SharedPreferences otPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                isMultiProfile = otPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                if (isMultiProfile) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 1);
                }
            }
            bannerPreferences = ColorUtil.isCmpEnabled && isMultiProfile ? profilePreferences :
                    isMultiProfile ? profilePreferences : sharedPreferences;
            // The profile lookup above picks the source. Unlike the other readers, a missing key
            // gives null here.
            String bannerData = bannerPreferences.getString("OT_CMP_BANNER_DATA", null);
            // The length check treats both a missing value and a one-character string as nothing
            // stored. "{}" passes, and because it has no bannerUIData, an empty BannerUiProperty
            // comes back instead of null.
            if (bannerData == null || bannerData.length() <= 1)
                return null;
            JSONObject json = new JSONObject(bannerData).optJSONObject("bannerUIData");
            if (json == null)
                return properties;
            if (json.has("buttons")) {
                JSONObject buttonsJSON = json.getJSONObject("buttons");

                // Missing accept, reject and show-preferences buttons are hidden only in the
                // non-vertical layout. The vertical layout keeps the constructed defaults.
                if (buttonsJSON.has("acceptAll")) {
                    properties.acceptAllButton = ColorUtil.buildButtonProperty(buttonsJSON.getJSONObject("acceptAll"), uiMode);
                } else if (!isVertical) {
                    properties.acceptAllButton.visibility = View.GONE;
                }

                if (buttonsJSON.has("rejectAll")) {
                    properties.rejectAllButton = ColorUtil.buildButtonProperty(buttonsJSON.getJSONObject("rejectAll"), uiMode);
                } else if (!isVertical) {
                    properties.rejectAllButton.visibility = View.GONE;
                }

                if (buttonsJSON.has("showPreferences")) {
                    JSONObject showPreferencesJSON = buttonsJSON.getJSONObject("showPreferences");
                    ButtonProperty showPrefProperty = ColorUtil.buildButtonProperty(showPreferencesJSON, uiMode);

                    // Stored as the string "true" or "false". getBoolean throws if the value is
                    // not a boolean.
                    if (showPreferencesJSON.has("showAsLink")) {
                        showPrefProperty.showAsLink = String.valueOf(showPreferencesJSON.getBoolean("showAsLink"));
                    }
                    String textColor = showPreferencesJSON.optString("textColor");
                    String textColorDark = showPreferencesJSON.optString("textColorDark");
                    // Same mode-11 choice as elsewhere. In the vertical layout, the resolved
                    // show-preferences text colour becomes that button's border colour.
                    textColor = uiMode == 11 ? (!OtUtils.isNullOrEmpty(textColorDark) ? textColorDark : "") :
                            (OtUtils.isNullOrEmpty(textColor) ? "" : textColor);
                    Objects.requireNonNull(textColor);

                    if (isVertical) {
                        showPrefProperty.borderColor = textColor;
                    }

                    properties.showPreferencesButton = showPrefProperty;

                    // When vendorList exists, vendorListButton is first built from the
                    // showPreferences JSON and so inherits its styling. Its text, text colour,
                    // background and position are replaced from vendorList a few steps further
                    // down, which must stay after this assignment.
                    if (buttonsJSON.has("vendorList")) {
                        showPrefProperty = ColorUtil.buildButtonProperty(showPreferencesJSON, uiMode);
                        properties.vendorListButton = showPrefProperty;
                    } else {
                        // Without vendorList the vendor-list button is hidden here in both
                        // layouts. When showPreferences is also absent, only the non-vertical
                        // branch further down hides it.
                        properties.vendorListButton.visibility = View.GONE;
                    }
                } else if (!isVertical) {
                    properties.showPreferencesButton.visibility = View.GONE;
                }

                if (buttonsJSON.has("vendorList")) {
                    JSONObject tcfLinkJSON = buttonsJSON.getJSONObject("vendorList");
                    ButtonProperty tcfProperty = properties.vendorListButton;
                    // These are raw strings that do not go through ColorUtil, so vendorListButton
                    // colours get no dark-mode choice. optInt gives 0 for a missing position.
                    tcfProperty.text = tcfLinkJSON.optString("text");
                    tcfProperty.textColor = tcfLinkJSON.optString("textColor");
                    tcfProperty.backgroundColor = tcfLinkJSON.optString("color");
                    tcfProperty.position = tcfLinkJSON.optInt("position");
                }

                if (isVertical) {
                    if (buttonsJSON.has("closeButton")) {
                        JSONObject closeButtonJSON = buttonsJSON.getJSONObject("closeButton");
                        // Vertical layouts use UIPropertyParser for the close button and then set
                        // the icon colour, text and voice-over text here.
                        CloseButtonProperty closeButtonProperty = UIPropertyParser.parseCloseButtonProperty(closeButtonJSON, uiMode);
                        closeButtonProperty.showCloseIcon = "true";
                        String imageColor = closeButtonJSON.optString("imgcolor");
                        String imageColorDark = closeButtonJSON.optString("imgcolorDark");
                        // Mode 11 uses imgcolorDark and ignores imgcolor; other modes do the
                        // opposite. Either side being empty gives "".
                        imageColor = uiMode == 11 ? (!OtUtils.isNullOrEmpty(imageColorDark) ? imageColorDark : "") :
                                (OtUtils.isNullOrEmpty(imageColor) ? "" : imageColor);

                        closeButtonProperty.iconColor = Objects.requireNonNull(imageColor);
                        String buttonText = closeButtonJSON.optString("text");
                        closeButtonProperty.textButton.text = buttonText;

                        closeButtonProperty.icon.color = imageColor;
                        closeButtonProperty.icon.voiceOverText = closeButtonJSON.optString("closeBtnVoiceOverText");

                        // A close button marked showAsLink hides its text button and also sets the
                        // whole close button to GONE. Otherwise the text button is shown.
                        if (Boolean.parseBoolean(closeButtonProperty.textButton.showAsLink)) {
                            closeButtonProperty.textButton.show = "false";
                            closeButtonProperty.visibility = View.GONE;
                        } else {
                            closeButtonProperty.textButton.show = "true";
                        }

                        properties.closeButton = closeButtonProperty;
                    }
                } else {
                    // Non-vertical layouts use this class's parseCloseButton, which hides the
                    // button, text and icon when closeButton is absent.
                    CmpUiDataMapper mapper = new CmpUiDataMapper(uiMode, context, (byte) 1);
                    properties.closeButton = mapper.parseCloseButton(buttonsJSON);

                    if (!buttonsJSON.has("vendorList")) {
                        properties.vendorListButton.visibility = View.GONE;
                    }
                }

                // The link text prefers textNonIAB and falls back to text. show becomes "true"
                // only when the resulting text is non-empty. Example: textNonIAB "" and text
                // "Vendors" give the text "Vendors", shown.
                if (buttonsJSON.has("vendorList")) {
                    final JSONObject vendorList = buttonsJSON.getJSONObject("vendorList");
                    final LinkProperty vendorListLinkProperty = UIPropertyParser.parseLinkProperty(uiMode, vendorList, true);
                    String vendorText = vendorList.optString("textNonIAB", "");
                    final String vendorListText = vendorList.optString("text", "");

                    if (OtUtils.isNullOrEmpty(vendorText)) {
                        vendorText = vendorListText;
                    }

                    vendorListLinkProperty.textProperty.text = vendorText;
                    if (!OtUtils.isNullOrEmpty(vendorText)) vendorListLinkProperty.show = "true";
                    properties.vendorListLink = vendorListLinkProperty;

                }
            }

            JSONObject generalJSON = json.optJSONObject("general");
            if (generalJSON != null) {
                String backgroundColor = generalJSON.optString("backgroundColor");
                String backgroundColorDark = generalJSON.optString("backgroundColorDark");
                // Same mode-11 rule: in dark mode an empty backgroundColorDark gives "", even if
                // backgroundColor is set.
                backgroundColor = uiMode == 11 ? (!OtUtils.isNullOrEmpty(backgroundColorDark) ? backgroundColorDark : "") :
                        (OtUtils.isNullOrEmpty(backgroundColor) ? "" : backgroundColor);
                properties.backgroundColor = Objects.requireNonNull(backgroundColor);

                if (generalJSON.has("layoutHeight")) {
                    properties.layoutHeight = generalJSON.optString("layoutHeight");
                }
                if (generalJSON.has("bannerLinkScreenReaderAriaLabel")) {
                    properties.bannerLinkScreenReaderAriaLabel = generalJSON.getString("bannerLinkScreenReaderAriaLabel");
                }
                if (generalJSON.has("openNewViewAriaLabel")) {
                    properties.openNewViewAriaLabel = generalJSON.getString("openNewViewAriaLabel");
                }
                if (generalJSON.has("bannerLandingDescription")) {
                    properties.bannerLandingDescription = generalJSON.getString("bannerLandingDescription");
                }
                if (generalJSON.has("linkRoleLabel")) {
                    properties.linkRoleLabel = generalJSON.getString("linkRoleLabel");
                }

                // Layout name, focus colours, border colours and the additional-description
                // placement apply only to the non-vertical layout.
                if (!isVertical) {
                    boolean showButtonBorder = generalJSON.optBoolean("buttonBorderShow");

                    if (generalJSON.has("layout")) {
                        properties.layout = generalJSON.optString("layout");
                    }
                    // The focus colour goes to all five buttons, including the close button's text
                    // button.
                    if (generalJSON.has("buttonFocusColor")) {
                        final String focusColor = generalJSON.optString("buttonFocusColor");
                        properties.acceptAllButton.focusColor = focusColor;
                        properties.rejectAllButton.focusColor = focusColor;
                        properties.showPreferencesButton.focusColor = focusColor;
                        properties.vendorListButton.focusColor = focusColor;
                        properties.closeButton.textButton.focusColor = focusColor;
                    }

                    if (generalJSON.has("buttonFocusTextColor")) {
                        final String focusTextColor = generalJSON.optString("buttonFocusTextColor");
                        properties.acceptAllButton.focusTextColor = focusTextColor;
                        properties.rejectAllButton.focusTextColor = focusTextColor;
                        properties.showPreferencesButton.focusTextColor = focusTextColor;
                        properties.closeButton.textButton.focusTextColor = focusTextColor;
                        properties.vendorListButton.focusTextColor = focusTextColor;
                        // Border colours need both buttonBorderShow and a buttonFocusTextColor
                        // key. The focus border takes the focus text colour. The normal border
                        // takes each button's own text colour when it is non-null, and for the
                        // close text button only when it is also non-empty.
                        if (showButtonBorder) {
                            properties.acceptAllButton.focusBorderColor = focusTextColor;
                            properties.rejectAllButton.focusBorderColor = focusTextColor;
                            properties.showPreferencesButton.focusBorderColor = focusTextColor;
                            properties.closeButton.textButton.focusBorderColor = focusTextColor;
                            properties.vendorListButton.focusBorderColor = focusTextColor;

                            String textCPColor = properties.acceptAllButton.textColor;
                            if (textCPColor != null) {
                                properties.acceptAllButton.borderColor = textCPColor;
                            }

                            textCPColor = properties.rejectAllButton.textColor;
                            if (textCPColor != null) {
                                properties.rejectAllButton.borderColor = textCPColor;
                            }

                            textCPColor = properties.showPreferencesButton.textColor;
                            if (textCPColor != null) {
                                properties.showPreferencesButton.borderColor = textCPColor;
                            }

                            textCPColor = properties.closeButton.textButton.textColor;
                            if (textCPColor != null && textCPColor.length() != 0) {
                                properties.closeButton.textButton.borderColor = textCPColor;
                            }


                            textCPColor = properties.vendorListButton.textColor;
                            if (textCPColor != null) {
                                properties.vendorListButton.borderColor = textCPColor;
                            }
                        }
                    }

                    if (generalJSON.has("additionalDescriptionPlacement")) {
                        properties.additionalDescriptionPlacement = generalJSON.getString("additionalDescriptionPlacement");
                    }
                }
            }

            // label becomes "true" only for a non-empty url, but value receives the url string
            // whenever the key exists, even when it is empty. A logo without url keeps the
            // constructed FontProperty values.
            if (json.has("logo")) {
                JSONObject logo = json.getJSONObject("logo");
                FontProperty fontProperty = new FontProperty((byte) 2);
                if (logo.has("url")) {
                    String url = logo.getString("url");
                    if (!OtUtils.isNullOrEmpty(url)) {
                        fontProperty.label = "true";
                    }
                    fontProperty.value = url;

                }
                properties.logo = fontProperty;

            }
            JSONObject summary = json.optJSONObject("summary");

            // Each summary text is built by ColorUtil.buildTextProperty only when its key exists.
            // Missing ones keep the BannerUiProperty defaults.
            if (summary != null) {
                if (summary.has("title")) {
                    properties.title = ColorUtil.buildTextProperty(summary.getJSONObject("title"), uiMode);
                }
                if (summary.has("description")) {
                    properties.description = ColorUtil.buildTextProperty(summary.getJSONObject("description"), uiMode);
                }
                if (summary.has("dpdTitle")) {
                    properties.dpdTitle = ColorUtil.buildTextProperty(summary.getJSONObject("dpdTitle"), uiMode);
                }
                if (summary.has("dpdDescription")) {
                    properties.dpdDescription = ColorUtil.buildTextProperty(summary.getJSONObject("dpdDescription"), uiMode);
                }
                if (summary.has("additionalDescription")) {
                    properties.additionalDescription = ColorUtil.buildTextProperty(summary.getJSONObject("additionalDescription"), uiMode);
                }
            }

            if (json.has("links")) {
                JSONObject linksJSON = json.getJSONObject("links");
                if (linksJSON.has("policyLink")) {
                    JSONObject policyJSON = linksJSON.getJSONObject("policyLink");
                    LinkProperty policyLink = new LinkProperty((byte) 6);

                    if (policyJSON.has("url")) {
                        policyLink.url = policyJSON.getString("url");
                    }

                    // When policyLink has no show key, show defaults to "true". getBoolean throws
                    // if a present value is not a boolean.
                    if (policyJSON.has("show")) {
                        policyLink.show = String.valueOf(policyJSON.getBoolean("show"));
                    } else {
                        policyLink.show = "true";
                    }

                    policyLink.textProperty = ColorUtil.buildLinkTextProperty(policyJSON, uiMode, true, null);
                    policyLink.voiceOverText = policyJSON.optString("linkVoiceOverText");
                    properties.policyLink = policyLink;

                    // The policy link's alignment is copied onto the vendor-list link built
                    // earlier in this method and replaces its own. A null alignment leaves the
                    // vendor link unchanged.
                    String policyLinkCP = policyLink.textProperty.textAlignment;
                    if (policyLinkCP != null) {
                        properties.vendorListLink.textProperty.textAlignment = policyLinkCP;
                    }
                }
            }
            return properties;
        } catch (JSONException exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Builds the preference-centre GroupUiModel. An empty config skips all parsing and produces a
     * model from defaults. The local pcUIData holds the "general" object, while pcuiData holds the
     * whole pcUIData section. Header and item-title styles must carry textColor, textColorDark,
     * textAlign and fontSize, or JSONException is thrown. The dsId block reads the last-consented
     * timestamp from the active profile's preferences.
     */
    public GroupUiModel parseCmpUiModel(JSONObject jsonUiConfig, boolean isStandardConsentModel) throws JSONException {
        Objects.requireNonNull(jsonUiConfig);

        GroupUiProperty groupUiProperty = new GroupUiProperty();

        FontProperty fontProperty;
        TextProperty headerTitle;
        TextProperty vendorsTextProperty, manageServiceLabel, sdkListLabel;
        LinkProperty policyLink;
        // This local refers to groupUiProperty.copyButton, so the voice-over text and visibility
        // set through it later end up on the copy button.
        BackButtonProperty backButtonProperty = groupUiProperty.copyButton;
        // Starts as an empty object, so the final opt reads give false and "" when the config is
        // empty or has no general section.
        JSONObject pcUIData = new JSONObject();
        if (jsonUiConfig.length() > 0) {
            // A non-empty config without a pcUIData object throws JSONException.
            final JSONObject pcuiData = jsonUiConfig.getJSONObject("pcUIData");
            // Colours, labels, the header, the summary and the dsId block all need general. The
            // logo, buttons and links further down need only pcUIData.
            if (pcuiData.has("general")) {
                String mainTextColor;
                pcUIData = pcuiData.getJSONObject("general");
                Objects.requireNonNull(pcUIData);

                mainTextColor = pcUIData.optString("backgroundColor");
                String mainTextColorDark = pcUIData.optString("backgroundColorDark");

                groupUiProperty.backgroundColor = ColorUtil.getColor(uiMode, mainTextColor,
                        mainTextColorDark);

                mainTextColor = pcUIData.optString("toggleActiveColor");
                mainTextColorDark = pcUIData.optString("toggleActiveColorDark");

                groupUiProperty.toggleActiveColor = ColorUtil.getColor(uiMode, mainTextColor,
                        mainTextColorDark);

                mainTextColor = pcUIData.optString("toggleInactiveColor");
                mainTextColorDark = pcUIData.optString("toggleInactiveColorDark");

                groupUiProperty.toggleInactiveColor = ColorUtil.getColor(uiMode, mainTextColor,
                        mainTextColorDark);

                // showLineBreak becomes "true" and a colour is resolved only when lineBreakColor
                // is non-empty.
                if (pcUIData.has("lineBreakColor")) {
                    String optionalLineBreakColor = pcUIData.optString("lineBreakColor");
                    if (optionalLineBreakColor != null && optionalLineBreakColor.length() != 0) {
                        groupUiProperty.showLineBreak = "true";
                        groupUiProperty.lineBreakColor = ColorUtil.getColor(uiMode,
                                pcUIData.optString("lineBreakColor"),
                                pcUIData.optString("lineBreakColorDark"));
                    }
                }

                groupUiProperty.consentText = pcUIData.optString("consentText");

                groupUiProperty.sdkLevelOptOutShow = String.valueOf(pcUIData.optBoolean("sdkLevelOptOutShow"));
                groupUiProperty.useRtl = pcUIData.optBoolean("useRTL");
                groupUiProperty.regionAriaLabel = pcUIData.optString("regionAriaLabel");
                // purposeTree, its styling and styling.headerTitle are all required here.
                // getJSONObject throws when any of them is missing.
                JSONObject purposeTree = pcuiData.getJSONObject("purposeTree");
                JSONObject styling = purposeTree.getJSONObject("styling");

                headerTitle = new TextProperty((byte) 6);
                JSONObject jsonHeaderTitle = styling.getJSONObject("headerTitle");
                // applyTextStyle also copies the JSON's show flag, which is "false" when it is
                // absent. The header text must be present as a string.
                applyTextStyle(Objects.requireNonNull(jsonHeaderTitle), headerTitle);

                headerTitle.text = jsonHeaderTitle.getString("text");
                groupUiProperty.headerTitle = headerTitle;

                // The dsId and timestamp titles borrow the header style without its show flag.
                // They are separate instances, so their text and visibility can be set
                // independently further down.
                groupUiProperty.dsIdTitle = createTextStyle(jsonHeaderTitle);
                groupUiProperty.timestampTitle = createTextStyle(jsonHeaderTitle);

                vendorsTextProperty = new TextProperty((byte) 6);
                String vendorLabel;
                // The vendors-list label gets header styling when vendorsListLabel is non-empty
                // and is GONE otherwise. When the styling has an itemTitle, an item-title-styled
                // version replaces it further down.
                if (pcUIData.has("vendorsListLabel")) {
                    vendorLabel = pcUIData.optString("vendorsListLabel");
                    if (vendorLabel != null && vendorLabel.length() != 0) {
                        applyTextStyle(jsonHeaderTitle, vendorsTextProperty);
                        vendorsTextProperty.text = pcUIData.optString("vendorsListLabel");
                    } else {
                        vendorsTextProperty.visibility = View.GONE;
                    }
                } else {
                    vendorsTextProperty.visibility = View.GONE;
                }

                groupUiProperty.vendorsListLink.store = vendorsTextProperty;

                if (pcUIData.has("sdkListManageServicesLabel")) {
                    final String manageServiceLabelText = pcUIData.optString("sdkListManageServicesLabel");
                    // The manage-services label appears only when its text is non-empty and either
                    // sdkListShow is true or the vendors-list label's visibility equals VISIBLE.
                    // getBoolean throws JSONException when sdkListShow is missing, but it is only
                    // evaluated once the text is known to be non-empty.
                    if (manageServiceLabelText != null && manageServiceLabelText.length() != 0 &&
                            (pcUIData.getBoolean("sdkListShow") || ((TextProperty) groupUiProperty.vendorsListLink.store).visibility == View.VISIBLE)) {
                        manageServiceLabel = new TextProperty((byte) 6);
                        manageServiceLabel.text = pcUIData.optString("sdkListManageServicesLabel");
                        applyTextStyle(jsonHeaderTitle, manageServiceLabel);
                        manageServiceLabel.show = "true";
                        groupUiProperty.manageServicesLabel = manageServiceLabel;
                    }
                }

                sdkListLabel = new TextProperty((byte) 6);
                sdkListLabel.text = pcUIData.optString("sdkListLabel");
                // When sdkListShow is missing or false, the label is GONE, yet its text is still
                // set.
                if (pcUIData.has("sdkListShow") && pcUIData.optBoolean("sdkListShow")) {
                    applyTextStyle(jsonHeaderTitle, sdkListLabel);
                } else {
                    sdkListLabel.visibility = View.GONE;
                }

                groupUiProperty.sdkListLink.store = sdkListLabel;
                groupUiProperty.showOtLogo = pcUIData.optBoolean("showOTLogo");
                // Each aria string falls back to its literal default when the key is absent.
                groupUiProperty.clearButtonAnnouncement = pcUIData.optString("clearButtonAnnouncement", "Filters cleared, no items selected");
                groupUiProperty.alphabeticFilterAriaLabel = pcUIData.optString("alphabeticFilterAriaLabel", "Filter <X> through <Y>");
                groupUiProperty.copyConfirmationAriaLabel = pcUIData.optString("copyConfirmationAriaLabel", "Data copied to clipboard");
                groupUiProperty.openNewViewAriaLabel = pcUIData.optString("openNewViewAriaLabel", "");
                groupUiProperty.pcLinkScreenReaderAriaLabel = pcUIData.optString("pcLinkScreenReaderAriaLabel", "");
                groupUiProperty.linkRoleLabel = pcUIData.optString("linkRoleLabel", "");

                // Built only when the styling has alwaysActiveLabel. Its text, color, colorDark
                // and fontSize must then be present.
                if (styling.has("alwaysActiveLabel")) {
                    groupUiProperty.alwaysActiveLabel = parseAlwaysActiveLabel(styling);
                }

                // dsIdDescription is parsed from the same description as summaryDescription, but
                // as its own object. It may later receive the dsId description text or be hidden.
                if (pcuiData.has("summary")) {
                    final JSONObject summary = pcuiData.getJSONObject("summary");
                    Objects.requireNonNull(summary);
                    groupUiProperty.summaryTitle = parseTextProperty("title", summary);
                    groupUiProperty.summaryDescription = parseTextProperty("description", summary);
                    groupUiProperty.dsIdDescription = parseTextProperty("description", summary);
                }
                // Without itemTitle, the dsId block and the item-title-styled vendor and SDK
                // labels are skipped, and the header-styled labels from above remain.
                if (styling.has("itemTitle")) {
                    JSONObject itemTitle = styling.getJSONObject("itemTitle");
                    Objects.requireNonNull(itemTitle);
                    groupUiProperty.itemTitle = createTextStyle(itemTitle);

                    String itemTitleColor = groupUiProperty.itemTitle.textColor;

                    if (itemTitleColor != null) {
                        groupUiProperty.itemTitleColor = itemTitleColor;
                    }

                    // dsIdDetails shows the dsId section and fills the id, timestamp and
                    // not-yet-consented labels, all styled like the item title.
                    if (pcuiData.has("dsIdDetails")) {
                        JSONObject dsIdJson;
                        long timestamp;
                        groupUiProperty.showDsId = "true";
                        dsIdJson = pcuiData.getJSONObject("dsIdDetails");

                        groupUiProperty.dsIdLabel = createTextStyle(itemTitle);
                        groupUiProperty.dsIdLabel.text = dsIdJson.optString("dsidText");

                        groupUiProperty.timestampLabel = createTextStyle(itemTitle);

                        groupUiProperty.notYetConsentedLabel = createTextStyle(itemTitle);

                        groupUiProperty.dsIdTitle.text = dsIdJson.optString("titleText");
                        String timeStampString = dsIdJson.optString("timestampTitleText");
                        // An empty timestampTitleText hides both the timestamp title and its value
                        // label.
                        boolean hasTimestampTitle = !(timeStampString == null || timeStampString.length() == 0);

                        if (hasTimestampTitle) {
                            groupUiProperty.timestampTitle.text = timeStampString;
                        } else {
                            groupUiProperty.timestampTitle.visibility = View.GONE;
                            groupUiProperty.timestampLabel.visibility = View.GONE;
                        }

                        groupUiProperty.showDividerBar = dsIdJson.optBoolean("showDividerBar");
                        groupUiProperty.notYetConsentedLabel.text = dsIdJson.optString("notYetConsentedText");
                        String descriptionText = dsIdJson.optString("descriptionText");
                        boolean hasDescription = !(descriptionText == null || descriptionText.length() == 0);

                        // An empty descriptionText hides the dsId description instead of clearing
                        // its text.
                        if (hasDescription) {
                            groupUiProperty.dsIdDescription.text = descriptionText;
                        } else {
                            groupUiProperty.dsIdDescription.visibility = View.GONE;
                        }

                        // The copy button's voice-over text comes from copyButtonVoiceOverLabel.
                        backButtonProperty.voiceOverText = dsIdJson.optString("copyButtonVoiceOverLabel");
                        Objects.requireNonNull(context);
                        final SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
                        SharedPreferences profilePreferences = null;
                        boolean isMultiProfile = false;
                        if (ColorUtil.isCmpEnabled) {
                            SharedPreferences preferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                                    new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                            isMultiProfile = preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                            //get active profile ID and create profile specific instance of preference
                            if (isMultiProfile) {
                                final String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId);
                                profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 0);
                            }
                        }
                        if (!ColorUtil.isCmpEnabled || !isMultiProfile) {
                            final SharedPreferences otPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                                    new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                            isMultiProfile = otPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                            if (isMultiProfile) {
                                final String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 1);
                            }
                        }
                        // Same reduction as in buildUcpData: profile preferences when
                        // multi-profile is on, the default file otherwise.
                        final SharedPreferences consentPreferences = ColorUtil.isCmpEnabled && isMultiProfile ? profilePreferences : (isMultiProfile ? profilePreferences : sharedPreferences);
                        final String timeStampStr = consentPreferences.getString("OT_CMP_LAST_CONSENTED_DATE", null);

                        // Instant needs API level 26. On older devices, or with no stored value,
                        // timestamp stays 0 and the label shows notYetConsentedText. Instant.parse
                        // throws DateTimeParseException, which is unchecked and not caught here,
                        // for text that is not an ISO-8601 instant.
                        if (timeStampStr != null && !OtUtils.isNullOrEmpty(timeStampStr)
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            timestamp = Instant.parse(timeStampStr).toEpochMilli();
                        } else {
                            timestamp = 0L;
                        }

                        // A non-zero epoch value is formatted by OtUtils.formatDate in the
                        // device's default time zone.
                        String finalTimestamp = timestamp != 0L ? OtUtils.formatDate(timestamp, true, TimeZone.getDefault()) :
                                dsIdJson.optString("notYetConsentedText");
                        groupUiProperty.timestampLabel.text = finalTimestamp;

                    } else {
                        // Without dsIdDetails, every dsId-related label and the copy button are
                        // hidden.
                        groupUiProperty.dsIdLabel.visibility = View.GONE;
                        groupUiProperty.timestampLabel.visibility = View.GONE;
                        groupUiProperty.notYetConsentedLabel.visibility = View.GONE;
                        groupUiProperty.dsIdTitle.visibility = View.GONE;
                        groupUiProperty.timestampTitle.visibility = View.GONE;
                        groupUiProperty.dsIdDescription.visibility = View.GONE;
                        backButtonProperty.visibility = View.GONE;
                    }

                    // Replaces the header-styled vendors-list label from above with one styled
                    // like the item title, under the same non-empty rule.
                    TextProperty iabTitleProperty = new TextProperty((byte) 6);
                    if (pcUIData.has("vendorsListLabel")) {
                        String vendorsListLabel = pcUIData.optString("vendorsListLabel");
                        if (vendorsListLabel != null && vendorsListLabel.length() != 0) {
                            applyTextStyle(itemTitle, iabTitleProperty);
                            iabTitleProperty.text = pcUIData.optString("vendorsListLabel");
                        } else {
                            iabTitleProperty.visibility = View.GONE;
                        }
                    } else {
                        iabTitleProperty.visibility = View.GONE;
                    }

                    groupUiProperty.vendorsListLink.store = iabTitleProperty;

                    // Same replacement for the SDK list label: its text is always set, and it is
                    // styled only when sdkListShow is true, GONE otherwise.
                    TextProperty sdkTitleProperty = new TextProperty((byte) 6);
                    sdkTitleProperty.text = pcUIData.optString("sdkListLabel");
                    if (pcUIData.has("sdkListShow") && pcUIData.optBoolean("sdkListShow")) {
                        applyTextStyle(itemTitle, sdkTitleProperty);
                    } else {
                        sdkTitleProperty.visibility = View.GONE;

                    }
                    groupUiProperty.sdkListLink.store = sdkTitleProperty;
                }
            }
            // The logo is shown, with url and voice-over text defaulting to "", whenever pcUIData
            // has a logo key. Otherwise it is GONE.
            fontProperty = new FontProperty((byte) 2);
            if (pcuiData.has("logo")) {
                fontProperty.label = "true";
                fontProperty.visibility = View.VISIBLE;
                JSONObject logo = pcuiData.getJSONObject("logo");
                fontProperty.value = logo.optString("url", "");
                fontProperty.description = logo.optString("logoVoiceOverText", "");
            } else {
                fontProperty.visibility = View.GONE;
            }

            groupUiProperty.logo = fontProperty;
            if (pcuiData.has("buttons")) {
                JSONObject buttons = pcuiData.getJSONObject("buttons");
                Objects.requireNonNull(buttons);

                // Each missing button key gives a GONE ButtonProperty. A present one must carry
                // all seven string fields (see parseButtonProperty).
                groupUiProperty.acceptAllButton = parseButtonProperty("acceptAll", buttons);

                groupUiProperty.rejectAllButton = parseButtonProperty("rejectAll", buttons);

                groupUiProperty.savePreferencesButton = parseButtonProperty("savePreferencesButton", buttons);

                // Always replaces closeButton. Without a closeButton key, the result is fully
                // hidden.
                groupUiProperty.closeButton = parseCloseButton(buttons);

                if (buttons.has("backButton")) {
                    JSONObject backButton = buttons.getJSONObject("backButton");
                    groupUiProperty.backButton = parseBackButton(Objects.requireNonNull(backButton));
                }
            }

            if (pcuiData.has("links")) {
                JSONObject links = pcuiData.getJSONObject("links");

                // A missing or empty policyLink gives a link whose text property is GONE.
                policyLink = parseLinkProperty("policyLink", Objects.requireNonNull(links));
                groupUiProperty.policyLink = policyLink;
            }
            // Focus colours, filter text, menu and extra labels are read only for the non-standard
            // model. They come from general, which is an empty object when general is missing, so
            // they fall back to their defaults.
            if (!isStandardConsentModel) {
                boolean showButtonBorder = pcUIData.optBoolean("buttonBorderShow");

                // The focus colour reaches save, accept, reject and the close button's text
                // button.
                if (pcUIData.has("buttonFocusColor")) {
                    final String buttonFocusColor = pcUIData.optString("buttonFocusColor");
                    groupUiProperty.savePreferencesButton.focusColor = buttonFocusColor;
                    groupUiProperty.acceptAllButton.focusColor = buttonFocusColor;
                    groupUiProperty.rejectAllButton.focusColor = buttonFocusColor;
                    groupUiProperty.closeButton.textButton.focusColor = buttonFocusColor;
                }

                if (pcUIData.has("buttonFocusTextColor")) {
                    final String focusTextColor = pcUIData.optString("buttonFocusTextColor");
                    groupUiProperty.savePreferencesButton.focusTextColor = focusTextColor;
                    groupUiProperty.acceptAllButton.focusTextColor = focusTextColor;
                    groupUiProperty.rejectAllButton.focusTextColor = focusTextColor;

                    CloseButtonProperty closeButtonProperty = groupUiProperty.closeButton;
                    closeButtonProperty.textButton.focusTextColor = focusTextColor;

                    // Borders need buttonBorderShow together with a buttonFocusTextColor key. The
                    // focus border uses the focus text colour, and the normal border uses each
                    // button's own text colour when it is present.
                    if (showButtonBorder) {
                        groupUiProperty.savePreferencesButton.focusBorderColor = focusTextColor;
                        groupUiProperty.acceptAllButton.focusBorderColor = focusTextColor;
                        groupUiProperty.rejectAllButton.focusBorderColor = focusTextColor;
                        closeButtonProperty.textButton.focusBorderColor = focusTextColor;
                        String optionalColorString = groupUiProperty.savePreferencesButton
                                .textColor;
                        if (optionalColorString != null) {
                            groupUiProperty.savePreferencesButton.borderColor = optionalColorString;
                        }
                        String acceptBtnColor = groupUiProperty.acceptAllButton
                                .textColor;
                        if (acceptBtnColor != null) {
                            groupUiProperty.acceptAllButton.borderColor = acceptBtnColor;
                        }

                        String rejectBtnColor = groupUiProperty.rejectAllButton
                                .textColor;
                        if (rejectBtnColor != null) {
                            groupUiProperty.rejectAllButton.borderColor = rejectBtnColor;
                        }

                        String closeTextColor = closeButtonProperty.textButton.textColor;
                        if (closeTextColor != null) {
                            // An empty close-button text colour counts as absent, so no border
                            // colour is set for it.
                            if (closeTextColor.length() <= 0) {
                                closeTextColor = null;
                            }

                            if (closeTextColor != null) {
                                groupUiProperty.closeButton.textButton.borderColor = closeTextColor;
                            }
                        }
                    }

                }
                JSONObject filterPos = pcuiData.optJSONObject("filter");
                if (!JsonHelper.isEmptyJson(filterPos)) {
                    groupUiProperty.filterClearText = filterPos != null ? filterPos.optString("filterClearText") : null;
                }

                // Menu colours are copied as raw strings, without ColorUtil mode resolution.
                // Missing keys give "".
                if (pcuiData.has("menu")) {
                    JSONObject menuJson = pcuiData.getJSONObject("menu");
                    Objects.requireNonNull(menuJson);
                    MenuProperty menuProperty = new MenuProperty();
                    groupUiProperty.menu = menuProperty;
                    menuProperty.color = menuJson.optString("color");
                    menuProperty.textColor = menuJson.optString("textColor");
                    menuProperty.focusColor = menuJson.optString("focusColor");
                    menuProperty.focusTextColor = menuJson.optString("focusTextColor");
                    menuProperty.activeColor = menuJson.optString("activeColor");
                    menuProperty.activeTextColor = menuJson.optString("activeTextColor");
                }
                if (pcUIData.has("iabVendorsLabel")) {
                    groupUiProperty.iabVendorsLabel = pcUIData.optString("iabVendorsLabel");
                }
                if (pcUIData.has("googleVendorsLabel")) {
                    groupUiProperty.googleVendorsLabel = pcUIData.optString("googleVendorsLabel");
                }

                // Literal defaults apply when these aria keys are missing.
                groupUiProperty.qrCodeAriaLabel = pcUIData.optString("qrCodeAriaLabel", "QR Code Image");
                groupUiProperty.headingAriaLabel = pcUIData.optString("headingAriaLabel", "");
                groupUiProperty.filterAriaLabel = pcUIData.optString("filterAriaLabel", "Filter");
                groupUiProperty.selectedAriaLabel = pcUIData.optString("selectedAriaLabel", "Selected");
            }
        }
        final JSONObject appConfig = jsonUiConfig.optJSONObject("appConfig");
        // These values are read from general, or from an empty object when it is missing, so they
        // give false or "" by default.
        boolean isUseRtL = pcUIData.optBoolean("useRTL");
        String consentText = pcUIData.optString("consentText");
        String legitInterestText = pcUIData.optString("legitInterestText");
        String illustrationText = pcUIData.optString("illustrationsTitleText");
        String allowAllText = pcUIData.optString("allowAllConsentText");
        boolean isShowOtLogo = pcUIData.optBoolean("showOTLogo");
        String sdkLabelText = pcUIData.optString("sdkListLabel");
        boolean isSdkLevelOptOutShow = pcUIData.optBoolean("sdkLevelOptOutShow");
        boolean buttonBorderShow = pcUIData.optBoolean("buttonBorderShow");
        // A missing appConfig gives null, and so false. The template match ignores case, so
        // "iab2v2" also counts.
        String templateType = appConfig != null ? appConfig.optString("templateType", "") : null;
        boolean isIAB2V2 = templateType != null && templateType.equalsIgnoreCase("IAB2V2");
        return new GroupUiModel(isUseRtL, isIAB2V2, consentText, legitInterestText, illustrationText, allowAllText, isSdkLevelOptOutShow, sdkLabelText, buttonBorderShow, isShowOtLogo, groupUiProperty);
    }
    /**
     * Completes a GroupUiModel built by parseCmpUiModel for one purpose group. pcUIData is the
     * group's own JSON, with groupName, groupDescription and descriptionLegal, and jsonConfig is
     * the full UI config. The results go into the model's purposeDetailsTheme and
     * groupDescription, replacing earlier values, so a later call for another group overwrites
     * them. Whenever purposeTree exists, its styling must include itemTitle and itemDescription
     * with all four style keys.
     */
    public void applyPurposeTreeUi(final JSONObject jsonConfig, final JSONObject pcUIData,
                                   final GroupUiModel groupUiModel, final boolean isStandardConsentModel) throws JSONException {
        Objects.requireNonNull(jsonConfig);
        Objects.requireNonNull(pcUIData);
        Objects.requireNonNull(groupUiModel);

        final PurposeDetailsTheme purposeDetailsTheme = new PurposeDetailsTheme();

        // jsonConfig must contain a pcUIData object. Otherwise pcUIJson is null and the first
        // has() call throws NullPointerException.
        final JSONObject pcUIJson = jsonConfig.optJSONObject("pcUIData");
        JSONObject itemDescription = new JSONObject();
        JSONObject itemDetailsLinks = new JSONObject();
        JSONObject itemTitle = new JSONObject();
        JSONObject purposeItemDetails = new JSONObject();

        String generalBackgroundColor;
        String generalBackgroundColorDark;
        String toggleActiveColor;
        String toggleActiveColorDark;
        String toggleInactiveColor;
        String toggleInactiveColorDark;

        if (pcUIJson.has("general")) {
            JSONObject pcUIDataJson = pcUIJson.getJSONObject("general");
            // A back button from general may be replaced further down by one under
            // buttons.backButton.
            if (pcUIDataJson.has("backButton")) {
                JSONObject backJSON = pcUIDataJson.getJSONObject("backButton");
                Objects.requireNonNull(backJSON);
                purposeDetailsTheme.backButton = parseBackButton(backJSON);
            }

            generalBackgroundColor = pcUIDataJson.optString("backgroundColor");
            generalBackgroundColorDark = pcUIDataJson.optString("backgroundColorDark");

            purposeDetailsTheme.backgroundColor = ColorUtil.getColor(uiMode, generalBackgroundColor, generalBackgroundColorDark);

            toggleActiveColor = pcUIDataJson.optString("toggleActiveColor");
            toggleActiveColorDark = pcUIDataJson.optString("toggleActiveColorDark");
            purposeDetailsTheme.toggleActiveColor = ColorUtil.getColor(uiMode, toggleActiveColor, toggleActiveColorDark);

            toggleInactiveColor = pcUIDataJson.optString("toggleInactiveColor");
            toggleInactiveColorDark = pcUIDataJson.optString("toggleInactiveColorDark");
            purposeDetailsTheme.toggleInactiveColor = ColorUtil.getColor(uiMode, toggleInactiveColor, toggleInactiveColorDark);
        }

        if (pcUIJson.has("purposeTree")) {
            final JSONObject purposeTree = pcUIJson.getJSONObject("purposeTree");
            final JSONObject purposeStyle = purposeTree.optJSONObject("styling");
            if (purposeStyle != null) {
                // Each missing styling sub-object falls back to an empty JSON object. The
                // itemDetailsLinks fallback makes all three detail links hidden below.
                itemTitle = purposeStyle.optJSONObject("itemTitle") != null
                        ? purposeStyle.optJSONObject("itemTitle") : itemTitle;
                itemDetailsLinks = purposeStyle.optJSONObject("itemDetailsLinks") != null
                        ? purposeStyle.optJSONObject("itemDetailsLinks") : itemDetailsLinks;

                itemDescription = purposeStyle.optJSONObject("itemDescription") != null
                        ? purposeStyle.optJSONObject("itemDescription") : itemDescription;

                purposeItemDetails = purposeStyle.optJSONObject("itemDetailsConsentCheckboxInfo") != null
                        ? purposeStyle.optJSONObject("itemDetailsConsentCheckboxInfo") : new JSONObject();
            }


            // createTextStyle needs textColor, textColorDark, textAlign and fontSize. An empty
            // itemTitle or itemDescription fallback therefore throws JSONException here.
            final TextProperty groupName = createTextStyle(itemTitle);
            final String groupLabel = pcUIData.optString("groupName");
            groupName.text = groupLabel;
            // This assigns the summary title's font object itself. The group name and the summary
            // title share one FontProperty, and changing one changes the other.
            groupName.font = groupUiModel.groupUiProperty.summaryTitle.font;

            purposeDetailsTheme.groupName = groupName;

            final TextProperty groupDetailName = createTextStyle(itemTitle);
            groupDetailName.text = groupLabel;
            purposeDetailsTheme.groupDetailName = groupDetailName;

            final TextProperty description = createTextStyle(itemDescription);
            String descriptionText = pcUIData.optString("groupDescription");
            final String descriptionLegal = pcUIData.optString("descriptionLegal");
            // A non-empty descriptionLegal replaces groupDescription. Example: groupDescription
            // "Ads" with descriptionLegal "Full text" gives "Full text", and an empty
            // descriptionLegal keeps "Ads".
            if (descriptionLegal != null && descriptionLegal.length() != 0) {
                descriptionText = descriptionLegal;
            }
            description.text = descriptionText;
            purposeDetailsTheme.description = description;

            final JSONObject buttons = pcUIJson.optJSONObject("buttons");
            // Runs after the general back button, so buttons.backButton wins when both are present
            // and non-empty.
            if (buttons != null && !JsonHelper.isEmptyJson(buttons.optJSONObject("backButton"))) {
                JSONObject backButton = buttons.optJSONObject("backButton");
                Objects.requireNonNull(backButton);
                purposeDetailsTheme.backButton = parseBackButton(backButton);
            }

            Objects.requireNonNull(purposeStyle);
            // Returns an unset label when the styling has no alwaysActiveLabel.
            purposeDetailsTheme.alwaysActiveLabel = parseAlwaysActiveLabel(purposeStyle);
            final JSONObject generalPos = pcUIJson.optJSONObject("general");

            final TextProperty consentTextLabel = createTextStyle(itemDescription);
            // Without general, the consent and legitimate-interest labels keep their
            // item-description style but get no text.
            if (generalPos != null) {
                consentTextLabel.text = generalPos.optString("consentText");
            }
            purposeDetailsTheme.consentLabel = consentTextLabel;

            final TextProperty legIntText = createTextStyle(itemDescription);
            if (generalPos != null) {
                legIntText.text = generalPos.optString("legitInterestText");
            }
            purposeDetailsTheme.legitInterestLabel = legIntText;

        }

        // All three links take their styling from policyLink. Each one's visibility then depends
        // only on whether its itemDetailsLinks text is non-empty, which overrides the GONE that
        // parseLinkProperty sets for an empty policyLink. Example: sdkListText "SDKs" with no
        // policyLink gives a visible link with default styling.
        if (pcUIJson.has("links")) {
            JSONObject links = pcUIJson.getJSONObject("links");
            Objects.requireNonNull(links);
            LinkProperty sdkLink = parseLinkProperty("policyLink", links);
            LinkProperty vendorListLink = parseLinkProperty("policyLink", links);
            LinkProperty fullLegalLink = parseLinkProperty("policyLink", links);

            String sdkLinkText = itemDetailsLinks.optString("sdkListText");
            TextProperty sdkLinkTextProperty = sdkLink.textProperty;
            if (sdkLinkText != null && sdkLinkText.length() != 0) {
                sdkLinkTextProperty.visibility = View.VISIBLE;
            } else {
                sdkLinkTextProperty.visibility = View.GONE;
            }
            sdkLink.textProperty.text = sdkLinkText;

            String vendorLinkText = itemDetailsLinks.optString("vendorListText");
            TextProperty vendorLinkTextProperty = vendorListLink.textProperty;
            vendorLinkTextProperty.text = vendorLinkText;
            if (vendorLinkText != null && vendorLinkText.length() != 0) {
                vendorLinkTextProperty.visibility = View.VISIBLE;
            } else {
                vendorLinkTextProperty.visibility = View.GONE;
            }
            String legalTextString = itemDetailsLinks.optString("fullLegalText");
            TextProperty legalTextProperty = fullLegalLink.textProperty;
            legalTextProperty.text = legalTextString;
            if (legalTextString != null && legalTextString.length() != 0) {
                legalTextProperty.visibility = View.VISIBLE;
            } else {
                legalTextProperty.visibility = View.GONE;
            }

            purposeDetailsTheme.sdkListLink = sdkLink;
            purposeDetailsTheme.vendorListLink = vendorListLink;
            purposeDetailsTheme.fullLegalLink = fullLegalLink;
        }

        // For the non-standard model, the texts come from itemDetailsConsentCheckboxInfo. They are
        // "" when it is absent, because the fallback is an empty object.
        if (!isStandardConsentModel) {
            purposeDetailsTheme.activeText = purposeItemDetails.optString("activeText");
            purposeDetailsTheme.inactiveText = purposeItemDetails.optString("inActiveText");
            purposeDetailsTheme.interactionChoiceText = purposeItemDetails.optString("interactionChoiceText");
            purposeDetailsTheme.subCategoryHeaderText = purposeItemDetails.optString("subCategoryHeaderText");
        }
        // ColorUtil builds the group description from the group JSON. position, descriptionDetails
        // and generalVendorListText are then added from itemDetailsLinks. optString with an
        // empty-string fallback does not return null, so these requireNonNull checks pass, and
        // each value is "" when its key is absent.
        final GroupDescriptionModel groupDescription = ColorUtil.buildGroupDescription(pcUIData);
        groupDescription.position = Objects.requireNonNull(itemDetailsLinks.optString("position"));
        groupDescription.descriptionDetails = Objects.requireNonNull(itemDetailsLinks.optString("descriptionDetails"));
        groupDescription.generalVendorListText = Objects.requireNonNull(itemDetailsLinks.optString("generalVendorListText", ""));

        // Both assignments replace whatever an earlier call left on the model.
        groupUiModel.purposeDetailsTheme = purposeDetailsTheme;
        groupUiModel.groupDescription = groupDescription;

    }

    /**
     * Turns the object under the key into a shown link with url, voice-over text and a styled
     * TextProperty whose colour comes through ColorUtil. Missing style keys give "" instead of
     * throwing, because only opt reads are used.
     */
    public LinkProperty parseLinkProperty(String key, JSONObject parentJson) {
        LinkProperty linkProperty = new LinkProperty((byte) 6);
        JSONObject linkObject = parentJson.optJSONObject(key);
        // When JsonHelper.isEmptyJson reports the link object empty, only the default text
        // property is hidden. show and url keep their constructed values.
        if (!JsonHelper.isEmptyJson(linkObject)) {
            linkProperty.show = "true";
            linkProperty.url = linkObject.optString("url");
            linkProperty.voiceOverText = linkObject.optString("linkVoiceOverText");
            TextProperty textProperty = new TextProperty((byte) 6);
            textProperty.text = linkObject.optString("text");

            String textColor = linkObject.optString("textColor");
            String textColorDark = linkObject.optString("textColorDark");
            textProperty.textColor = ColorUtil.getColor(uiMode, textColor, textColorDark);


            textProperty.textAlignment = TextHelper.parseTextAlign(linkObject.optString("textAlign"));
            textProperty.font.value = linkObject.optString("fontSize");
            linkProperty.textProperty = textProperty;
        } else {
            linkProperty.textProperty.visibility = View.GONE;
        }
        return linkProperty;
    }

    /**
     * Produces one of three close-button forms. Without a closeButton key, the button, its text
     * and its icon are all GONE. With showText, a styled text button is built and the icon is
     * hidden. Otherwise an icon coloured from imgcolor replaces the default icon and the text
     * button is hidden. showCloseIcon starts as "true" and is cleared only in link mode.
     */
    public CloseButtonProperty parseCloseButton(JSONObject buttonsJson) throws JSONException {
        CloseButtonProperty property = new CloseButtonProperty();
        property.showCloseIcon = "true";
        if (!buttonsJson.has("closeButton")) {
            property.visibility = View.GONE;
            property.textButton.visibility = View.GONE;
            property.icon.visibility = View.GONE;
        } else {
            JSONObject parentJsonObject = buttonsJson.getJSONObject("closeButton");
            boolean showCloseButtonAsText = parentJsonObject.optBoolean("showText");
            boolean showLink = parentJsonObject.optBoolean("showAsLink");
            if (showCloseButtonAsText) {
                ButtonProperty buttonProperty = new ButtonProperty();
                buttonProperty.text = parentJsonObject.optString("text");
                String optionalTextColorString = parentJsonObject.optString("textColor");
                String optionalTextColorDarkString = parentJsonObject.optString("textColorDark");
                buttonProperty.textColor = ColorUtil.getColor(uiMode, optionalTextColorString, optionalTextColorDarkString);
                buttonProperty.font.value = parentJsonObject.optString("fontSize");
                // In link mode the text button is GONE and no background or radius is read, so
                // only the text colour and size remain for a link-style rendering.
                if (showLink) {
                    property.showAsLink = true;
                    buttonProperty.visibility = View.GONE;
                    property.showCloseIcon = "false";
                } else {
                    // Only the boxed text button gets a background colour and a border radius.
                    String optionalBgColorString = parentJsonObject.optString("color");
                    String optionalBgColorDarkString = parentJsonObject.optString("colorDark");
                    buttonProperty.backgroundColor = ColorUtil.getColor(uiMode, optionalBgColorString, optionalBgColorDarkString);
                    String optionalRadiusString = parentJsonObject.optString("borderRadius");
                    buttonProperty.borderRadius = optionalRadiusString;
                }
                property.textButton = buttonProperty;
                property.icon.visibility = View.GONE;
            } else {
                // The icon form reuses BackButtonProperty for colour, visibility and voice-over
                // text, with closeBtnVoiceOverText as the spoken label.
                BackButtonProperty backButtonProperty = new BackButtonProperty((byte) 0);
                backButtonProperty.visibility = View.VISIBLE;
                property.textButton.visibility = View.GONE;
                backButtonProperty.color = ColorUtil.getColor(uiMode, parentJsonObject.optString("imgcolor"), parentJsonObject.optString("imgcolorDark"));
                backButtonProperty.voiceOverText = parentJsonObject.optString("closeBtnVoiceOverText");
                property.icon = backButtonProperty;
            }
        }
        return property;
    }

    /**
     * show mirrors whether the key exists, as "true" or "false". A present value must be a JSON
     * object, or getJSONObject throws the declared JSONException. Inside it every field is
     * optional: text, font size and alignment default to "", and the colour is whatever ColorUtil
     * resolves from two possibly empty strings.
     */
    public TextProperty parseTextProperty(String key, JSONObject jsonObject) throws JSONException {
        TextProperty textProperty = new TextProperty((byte) 6);
        boolean hasValue = jsonObject.has(key);
        textProperty.show = String.valueOf(hasValue);
        if (hasValue) {
            JSONObject textJSON = jsonObject.getJSONObject(key);
            textProperty.visibility = View.VISIBLE;
            textProperty.text = textJSON.optString("text");
            String optionalFontSize = textJSON.optString("fontSize");
            textProperty.font.value = optionalFontSize;
            String optionalHeaderColorString =
                    textJSON.optString("textColor");
            String optionalHeaderColorDarkString =
                    textJSON.optString("textColorDark");
            String optionalHeaderColor =
                    ColorUtil.getColor(this.uiMode, optionalHeaderColorString, optionalHeaderColorDarkString);
            Objects.requireNonNull(optionalHeaderColor);
            textProperty.textColor = optionalHeaderColor;

            textProperty.textAlignment = TextHelper.parseTextAlign(textJSON
                    .optString("textAlign"));

        }
        return textProperty;
    }

    /**
     * The colour is resolved from color and colorDark, and the voice-over text comes from
     * backBtnVoiceOverText. Missing keys give "" values instead of an exception.
     */
    public BackButtonProperty parseBackButton(JSONObject parentJson) {
        Objects.requireNonNull(parentJson);
        BackButtonProperty backButton = new BackButtonProperty((byte) 0);
        String optionalBackButtonColorString = parentJson.optString("color");
        String optionalBackButtonColorDarkString =
                parentJson.optString("colorDark");
        String optionalBackButtonColor =
                ColorUtil.getColor(this.uiMode, optionalBackButtonColorString, optionalBackButtonColorDarkString);
        backButton.color = optionalBackButtonColor;
        backButton.voiceOverText = parentJson.optString("backBtnVoiceOverText");
        return backButton;
    }

    /**
     * Returns a new TextProperty with colour, alignment and font size, leaving show and text
     * unset. textColor, textColorDark, textAlign and fontSize must all be present, or getString
     * throws JSONException.
     */
    public TextProperty createTextStyle(JSONObject jsonObject) throws JSONException {
        TextProperty groupName = new TextProperty((byte) 6);
        String textColor = jsonObject.getString("textColor");
        String darkThemeColorString =
                jsonObject.getString("textColorDark");
        String themeColorString = ColorUtil.getColor(uiMode,
                textColor, darkThemeColorString);
        Objects.requireNonNull(themeColorString);
        groupName.textColor = themeColorString;
        String textAlign = jsonObject.getString("textAlign");
        groupName.textAlignment = TextHelper.parseTextAlign(textAlign);
        groupName.font.value = jsonObject.getString("fontSize");

        return groupName;
    }


    /**
     * Styles an existing TextProperty in place and, unlike createTextStyle, also sets show from
     * the JSON's show flag, which is "false" when it is absent. The same four keys are required.
     * If one is missing, the exception is thrown before any field is written, so the target stays
     * unchanged.
     */
    public void applyTextStyle(JSONObject jsonObject, TextProperty groupName) throws JSONException {

        String optionalHeaderTextColorString =
                jsonObject.getString("textColor");
        String optionalHeaderTextColorDarkString =
                jsonObject.getString("textColorDark");
        String optionalHeaderTextColor =
                ColorUtil.getColor(this.uiMode, optionalHeaderTextColorString, optionalHeaderTextColorDarkString);

        String optionalHeaderDisplayText = String.valueOf(jsonObject.optBoolean("show"));
        String optionalHeaderTextAlign = jsonObject.getString("textAlign");
        String optionalHeaderFontSize = jsonObject.getString("fontSize");

        groupName.textColor = Objects.requireNonNull(optionalHeaderTextColor);
        groupName.show = optionalHeaderDisplayText;
        groupName.textAlignment = TextHelper.parseTextAlign(optionalHeaderTextAlign);
        groupName.font.value = optionalHeaderFontSize;
    }

    /**
     * Loads the stored vendor JSON for the active profile into a VendorListModel that carries the
     * vendor-details texts and the styling bundle. It returns null when nothing is stored or when
     * general, vendorDetailsUIData or appConfig is missing. JSONException is passed on unchecked.
     */
    public VendorListModel parseVendorListData() {
        try {
            final SharedPreferences sharedPreferences =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            SharedPreferences profilePreferences = null;
            boolean isMultiProfile = false;

            if (ColorUtil.isCmpEnabled) {
                final SharedPreferences preferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                isMultiProfile = preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                //get active profile ID and create profile specific instance of preference
                if (isMultiProfile) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId);
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 0);
                }
            }
            if (!ColorUtil.isCmpEnabled || !isMultiProfile) {
                final SharedPreferences otSharedPreferences = ColorUtil.isCmpEnabled ? new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences() :
                        new PreferenceStore(0, context, "OTT_DEFAULT_USER").getSharedPreferences();
                isMultiProfile = otSharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false);
                if (isMultiProfile) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences = new ProfileSharedPreferences(context, sharedPreferences, activeProfileId, (byte) 1);
                }
            }
            SharedPreferences activePreferences = ColorUtil.isCmpEnabled && isMultiProfile ? profilePreferences : (isMultiProfile ? profilePreferences : sharedPreferences);
            final String vendorsData = activePreferences.getString("OT_CMP_VENDOR_DATA", "");

            // A missing key gives "", so an empty store returns null before any parsing happens.
            if (vendorsData == null || vendorsData.length() == 0) {
                return null;
            }

            final JSONObject vendorJSON = new JSONObject(vendorsData);

            // The styling bundle is built before the section checks. parseVendorListUiData returns
            // an empty bundle when vendorListUIData is absent, but the method still returns null
            // in that case.
            final StyleBundle bundle = parseVendorListUiData(vendorJSON, false, null);

            if (vendorJSON.has("vendorListUIData")) {
                final JSONObject vendorListUIData = vendorJSON.getJSONObject("vendorListUIData");
                JSONObject vendorDetailsUIData = vendorListUIData.optJSONObject("vendorDetailsUIData");

                JSONObject jsonApp = vendorJSON.optJSONObject("appConfig");
                JSONObject generalData = vendorListUIData.optJSONObject("general");

                // All three sections must exist for a model to be returned. Any one missing means
                // null.
                if (generalData != null && vendorDetailsUIData != null && jsonApp != null) {
                    boolean isRtl = generalData.optBoolean("useRTL");
                    String consentText = vendorDetailsUIData.optString("consentPurposes");
                    String legitimate = vendorDetailsUIData.optString("legitimateInterestPurposesText");
                    // The keys and locals are paired as features to specialFeatureText,
                    // specialFeatures to flexibleText and specialPurposes to somePurposesText. The
                    // constructor receives them in the order somePurposesText, flexibleText,
                    // specialFeatureText.
                    String specialFeatureText = vendorDetailsUIData.optString("features");
                    String flexibleText = vendorDetailsUIData.optString("specialFeatures");
                    String somePurposesText = vendorDetailsUIData.optString("specialPurposes");
                    String lifeSpanText = vendorDetailsUIData.optString("lifespan");
                    String lifeSpanDayText = vendorDetailsUIData.optString("lifespanDay");
                    String lifeSpanDaysText = vendorDetailsUIData.optString("lifespanDays");
                    String lifeSpanMonthText = vendorDetailsUIData.optString("lifespanMonth");
                    String lifeSpanMonthsText = vendorDetailsUIData.optString("lifespanMonths");
                    String vendorPP = vendorDetailsUIData.optString("vendorsPolicyText");
                    String privacyPolicy = vendorDetailsUIData.optString("legIntClaimPolicyText");
                    String disclosureTitleText = vendorDetailsUIData.optString("disclosureTitle");
                    String nonCookieUsageText = vendorDetailsUIData.optString("nonCookieUsageText");
                    String storageIdentifierText = vendorDetailsUIData.optString("storageIdentifierText");
                    String identifierType = vendorDetailsUIData.optString("storageIdentifierType");
                    String storagePurposesText = vendorDetailsUIData.optString("storagePurposes");
                    String storageDomainText = vendorDetailsUIData.optString("storageDomain");
                    String dataDeclarationText = vendorDetailsUIData.optString("dataDeclarationText");
                    String dataRetentionText = vendorDetailsUIData.optString("dataRetentionText");
                    String dataStdRetentionText = vendorDetailsUIData.optString("dataStdRetentionText");
                    String domainsUsedText = vendorDetailsUIData.optString("domainsUsed");
                    String domainUsedUse = vendorDetailsUIData.optString("domainUse");
                    // The template match ignores case through Kotlin's StringsKt.equals. A missing
                    // templateType gives "", which does not match.
                    boolean isIAB2V2Template = kotlin.text.StringsKt.equals(jsonApp.optString("templateType", ""), "IAB2V2", true);
                    String sdkListText = vendorDetailsUIData.optString("sdkListText");
                    String generalVendorsPolicyText = generalData.optString("generalVendorsPolicyText");
                    // Defaults to false when the key is missing.
                    boolean showTogglesForGeneralVendors = generalData.optBoolean("showTogglesForGeneralVendors", false);

                    return new VendorListModel(isRtl, isIAB2V2Template, vendorPP, privacyPolicy, consentText,
                            legitimate, somePurposesText, flexibleText, specialFeatureText,
                            lifeSpanText, lifeSpanDayText, lifeSpanDaysText, lifeSpanMonthText, lifeSpanMonthsText,
                            disclosureTitleText, nonCookieUsageText, storagePurposesText, storageDomainText,
                            storageIdentifierText, identifierType, dataRetentionText, dataDeclarationText,
                            dataStdRetentionText, domainsUsedText, domainUsedUse, sdkListText,
                            generalVendorsPolicyText, showTogglesForGeneralVendors, bundle);
                }
            }
            return null;
        } catch (JSONException exception) {
            throw rethrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so javac asks for no throws clause.
        // The erased cast lets the original checked JSONException propagate unchanged, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
