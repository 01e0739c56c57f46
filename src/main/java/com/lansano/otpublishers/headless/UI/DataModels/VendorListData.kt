/*
 * Groups nullable color and label strings with non-null property objects for buttons, text, a
 * search bar, a page header and groups, plus one Boolean toggle flag, into one immutable value. It
 * holds no logic: code elsewhere builds it once and only reads its fields.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListTheme
import unnamed.SearchBarProperty
import unnamed.TextProperty

/**
 * As a data class it gets equals, hashCode, copy and componentN over all 24 constructor
 * properties. Every String is nullable, so readers must handle null, while the property objects
 * and the Boolean are always present.
 */
internal data class VendorListData(
    val pcBackgroundColor: String?,
    val vendorListUIProperty: VendorListTheme,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleTrackColor: String?,
    val toggleThumbOnColor: String?,
    val toggleThumbOffColor: String?,
    val confirmMyChoiceProperty: ButtonProperty,
    val pcButtonTextColor: String?,
    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val isGeneralVendorToggleEnabled: Boolean,
    val searchBarProperty: SearchBarProperty,
    val iabVendorsTitle: String?,
    val googleVendorsTitle: String?,
    val generalVendorsTitle: String?,
    val consentLabel: String?,
    val backButtonColor: String?,
    val pcButtonColor: String?,
    val vlPageHeaderTitle: UIConfigParser,
    val allowAllToggleTextProperty: TextProperty,
    val otPCUIProperty: GroupUiProperty,
    val rightChevronColor: String?
)
