/*
 * Shows a dialog that lists vendors of one of two types, "iab" or "google", and opens a detail
 * page for the chosen vendor inside a container of its own view, with four alphabet-range filter
 * buttons, a purpose filter and consent buttons. D must run before F: D sets context, uiProperty
 * and vlData from stored vendor JSON. F then styles the views, makes this fragment the key and
 * focus listener, and calls setupIabVendorList or setupGoogleVendorList. Those build the list
 * adapter and open the first vendor through showVendorDetails and openFragment. Key presses reach
 * onKey, which dispatches by view id, and every path shares activeVendorType, selectedFilters,
 * vendorFilterMap and hasActiveFilters.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.q

import kotlin.collections.CollectionsKt

import org.json.JSONException
import org.json.JSONObject

import unnamed.fa0
import unnamed.l5b
import unnamed.mq3
import unnamed.pk0
import unnamed.rp3
import unnamed.sq1
import unnamed.wp3
import unnamed.yj8

/**
 * TV fragment listing the IAB and Google vendors, with alphabet and purpose filters.
 */
class VendorListTVFragment : pk0(), View.OnKeyListener, OTVendorUtils.ItemListener,
    View.OnFocusChangeListener {

    lateinit var vlCloseIcon: ImageButton
    lateinit var btnClose: Button
    /**
     * Index of the vendor last passed to showVendorDetails. It is written there even when the
     * vendor id is rejected, and nothing in this class reads it back.
     */
    var vendorIndex = 0
    lateinit var focusRedirectorViewForRVItems: View
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View
    /**
     * Set once in D from the helper's result and null when that result is null. Almost every
     * styling and content-description step checks it for null first and quietly skips its work
     * when it is missing.
     */
    var uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j? = null
    /**
     * Built in D only when the property object from r.b0 is non-null. When it stays null, F skips
     * its whole styling block, and titles formatted from it show the text "null".
     */
    var vlData: com.lansano.otpublishers.headless.UI.UIProperty.a? = null
    /**
     * Assigned in D from l(). F, P, the setup methods and the listeners all read it, so D has to
     * run before any of them.
     */
    lateinit var context: wp3
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * When this is set, handleConsentAction passes the consent code to it. Otherwise it builds the
     * event through e.d with a text label.
     */
    var sdkListener: f? = null
    var eventListener: com.lansano.otpublishers.headless.Internal.Event.a? = null
    lateinit var vendorList: RecyclerView
    var vendorDataUtils: com.lansano.otpublishers.headless.UI.TVUI.datautils.c? = null
    lateinit var vlMainLyt: RelativeLayout
    lateinit var pcButtonLyt: LinearLayout
    lateinit var vlBack: ImageView
    /**
     * Purpose filter map. onFilterMapChanged replaces it, openVendorFilter hands it to the filter
     * dialog, and a non-empty map is what makes isFilterOn report vlFilter as on.
     */
    var vendorFilterMap: HashMap<String, String>? = HashMap()
    /**
     * Mirrors whether vendorFilterMap is non-empty, and only onFilterMapChanged sets it.
     * focusFirstVendor uses it to choose between the filtered and the full "iab" list, and it is
     * passed to each new q adapter.
     */
    var hasActiveFilters = false
    var vendorUtils: OTVendorUtils? = null
    var iabAdapter: q? = null
    var googleAdapter: com.lansano.otpublishers.headless.UI.TVUI.adapter.e? = null
    lateinit var buttonDivider: View
    lateinit var tabButtonDivider: View
    lateinit var vlTitle: TextView
    /**
     * Set only by showVendorDetails when it opens an "iab" detail page. Readers that can run
     * earlier check isInitialized first.
     */
    lateinit var vendorDetailTVFragment: t
    /**
     * Google counterpart of vendorDetailTVFragment, set only in the "google" branch of
     * showVendorDetails.
     */
    lateinit var googleVendorDetailTVFragment: h0
    lateinit var btnVlConfirm: Button
    lateinit var btnVlAccept: Button
    lateinit var btnVlReject: Button
    lateinit var filterAlphabetAF: Button
    lateinit var filterAlphabetGL: Button
    lateinit var filterAlphabetMR: Button
    lateinit var filterAlphabetSZ: Button
    lateinit var buttonTab: Button
    lateinit var vlFilter: ImageButton
    /**
     * Holds the alphabet group keys "A_F", "G_L", "M_R" and "S_Z" that are currently toggled on. D
     * creates it empty, toggleFilter adds and removes keys, resetFilterSelection clears it, and
     * isAlphabetFilterSelected reads it.
     */
    var selectedFilters: ArrayList<String>? = null
    /**
     * Group whose button focusSelectedFilterGroup moves focus to. D sets it to "A_F", toggleFilter
     * updates it, and resetFilterSelection leaves it unchanged.
     */
    var selectedFilterGroup: String? = null
    /**
     * Only set to true, in onDetailPageOpened and onDetailPageShown. When it is true, the
     * key-code-24 branch of onKey calls the open detail fragment instead of refreshing the
     * adapter.
     */
    var vendorDetailShown = false
    lateinit var vlCloseIconLabel: TextView
    /**
     * Either "iab" or "google"; only toggleVendorListType changes it. Every branch on it compares
     * without regard to case, so a type other than these two makes those branches do nothing.
     */
    var activeVendorType = "iab"

    /**
     * Called once a detail page is up. It gives the current type's detail fragment an l0 with tag
     * 0 for "iab" or 1 for "google", then clears focus from the three consent buttons. The
     * isInitialized checks skip the l0 step when no page of that type has been opened yet.
     * onDetailPageShown does the same thing with tags 3 and 4.
     */
    fun onDetailPageOpened() {
        vendorDetailShown = true
        if (activeVendorType.equals("iab", ignoreCase = true)) {
            if (this::vendorDetailTVFragment.isInitialized) {
                vendorDetailTVFragment.v0.a(
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0(this, 0.toByte())
                )
            }
        } else if (activeVendorType.equals("google", ignoreCase = true)) {
            if (this::googleVendorDetailTVFragment.isInitialized) {
                googleVendorDetailTVFragment.v0.a(
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0(this, 1.toByte())
                )
            }
        }
        btnVlReject.clearFocus()
        btnVlAccept.clearFocus()
        btnVlConfirm.clearFocus()
    }

    /**
     * Opens the first vendor of the "iab" list, or moves focus to the A_F filter button when that
     * list is null or empty. The list is always fetched for "iab", even while the Google list is
     * active.
     */
    fun focusFirstVendor() {
        // With purpose filters active, the full "iab" list is narrowed by
        // vendorUtils.getVendorsByPurpose. If vendorUtils is missing, the result is null and the
        // method ends up on the focus fallback.
        val vendorsJson: JSONObject? = if (this.hasActiveFilters) {
            val vendorUtils = this.vendorUtils
            if (vendorUtils != null) {
                val vendorFilterMap = this.vendorFilterMap ?: HashMap()
                vendorUtils.getVendorsByPurpose(
                    vendorFilterMap,
                    this.sdk?.getVendorListUI("iab")
                )
            } else {
                null
            }
        } else {
            this.sdk?.getVendorListUI("iab")
        }
        // Takes the first key that names() returns as the vendor id. For example, an object whose
        // first key is "755" leads to showVendorDetails(0, "755"). The getString call can throw
        // JSONException, which callers catch.
        if (vendorsJson != null && vendorsJson.length() > 0) {
            val nameArray = vendorsJson.names()
            val id = nameArray!!.getString(0)
            this.showVendorDetails(0, id)
        } else {
            this.filterAlphabetAF.requestFocus()
        }
    }

    /**
     * Switches the list between the two vendor types. It clears the alphabet filters, rebuilds the
     * list for the new type (which also opens its first vendor or moves focus), then restyles the
     * tab and filter buttons with the N button colours. A JSONException from the setup step is
     * only logged, and the type has already changed by then.
     */
    fun toggleVendorListType() {
        try {
            // Only the exact lowercase "iab" counts as iab. Any other value is treated as
            // "google", so the next branch switches it back to "iab".
            val currentVendorType = if (this.activeVendorType == "iab") "iab" else "google"
            if (currentVendorType.equals("google", ignoreCase = true)) {
                this.activeVendorType = "iab"
                this.resetFilterSelection()
                this.setupIabVendorList()
                val uiProperty = this.uiProperty
                if (uiProperty != null) {
                    val b = uiProperty.N
                    com.lansano.otpublishers.headless.UI.Helper.e.r(false, this.buttonTab, b)
                    this.applyUiProperties(uiProperty, b.b, b.c)
                }
            } else if (currentVendorType.equals("iab", ignoreCase = true)) {
                this.activeVendorType = "google"
                this.resetFilterSelection()
                this.setupGoogleVendorList()
                val uiProperty = this.uiProperty
                if (uiProperty != null) {
                    val b = uiProperty.N
                    com.lansano.otpublishers.headless.UI.Helper.e.r(false, this.buttonTab, b)
                    this.applyUiProperties(uiProperty, b.b, b.c)
                }
            }
        } catch (jsonException: JSONException) {
            OTLogger.h(
                "TVVendorList",
                "onKey: error on setIABVendorData , $jsonException"
            )
        }
    }

    /**
     * Runs at creation and prepares everything that F needs. It resolves the context and
     * uiProperty, loads the stored vendor JSON from the right preference store, builds vlData from
     * it, and starts with no alphabet filters and "A_F" as the remembered group.
     */
    override fun D(savedInstanceState: Bundle?) {
        super.D(savedInstanceState)
        val activity = this.l()
        if (activity != null) {
            this.context = activity
        } else {
            // When l() is null, k0() is called and context is not assigned, so the line below
            // reads a lateinit field that was never set.
            this.k0()
        }
        val context = this.context
        val otUiProperty = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.f(context)
        this.uiProperty = otUiProperty?.k
        val property = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.b0(context)
        // This is the default store. It is replaced below when the multi-profile flag
        // "OT_ENABLE_MULTI_PROFILE" is on in the store that Preferences.d picks.
        var userPrefs: SharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        var commonPreferenceValueForProfiles: SharedPreferences? = null
        var lastLoadedPref: SharedPreferences? = null
        var isMultiProfileEnabled = false
        // The first branch needs r.a_3 and the flag, and builds a profile store through
        // Preferences.a with tag 0. The second needs only the flag and uses tag 1. The inner if
        // chooses which store name Preferences.d reads, based on r.a_3.
        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && com.appsflyer.internal.e.k(
                false,
                (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                    0,
                    context,
                    ".OT_CMP_DEFAULT_USER"
                ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                    0,
                    context,
                    "OTT_DEFAULT_USER"
                )).b(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            isMultiProfileEnabled = true
            val activeProfilePrefId = userPrefs.getString(
                "OT_ACTIVE_PROFILE_ID",
                ""
            )
            OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfilePrefId")
            commonPreferenceValueForProfiles = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context,
                userPrefs,
                activeProfilePrefId,
                0.toByte()
            )
        } else if (com.appsflyer.internal.e.k(
                false,
                (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                    0,
                    context,
                    ".OT_CMP_DEFAULT_USER"
                ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                    0,
                    context,
                    "OTT_DEFAULT_USER"
                )).b(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            isMultiProfileEnabled = true
            val activeProfilePrefId = userPrefs.getString(
                "OT_ACTIVE_PROFILE_ID",
                ""
            )
            lastLoadedPref = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context,
                userPrefs,
                activeProfilePrefId,
                1.toByte()
            )
        }
        // Chooses the store with the same rule as the branches above: the tag-0 store when r.a_3
        // and multi-profile are both on, the tag-1 store when only multi-profile is on, and the
        // default store otherwise.
        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && isMultiProfileEnabled) {
            userPrefs = commonPreferenceValueForProfiles!!
        } else if (isMultiProfileEnabled) {
            userPrefs = lastLoadedPref!!
        }
        var vendorList: JSONObject
        val vendorListData = userPrefs.getString(
            "OT_CMP_VENDOR_DATA",
            "{}"
        )
        // A missing key gives "{}", while an empty string or JSON that fails to parse gives an
        // empty JSONObject. In every case vendorList is an object that can be passed on to i.
        if (vendorListData != null && vendorListData.length != 0) {
            try {
                vendorList = JSONObject(vendorListData)
            } catch (parseException: Exception) {
                OTLogger.c(6, "OTCMP", "Error parsing Vendor json")
                vendorList = JSONObject()
            }
        } else {
            vendorList = JSONObject()
        }
        this.vlData = if (property != null) {
            com.lansano.otpublishers.headless.cmp.a(22, context, 0.toByte())
                .i(property, vendorList, false)
        } else {
            null
        }
        this.vendorDataUtils = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i()
        // Each creation starts with no alphabet filters and "A_F" as the group to focus.
        this.selectedFilters = ArrayList()
        this.selectedFilterGroup = "A_F"
    }

    /**
     * Shows the purpose-filter dialog as a z fragment. It passes this fragment as V0 and the
     * current filter map as X0. vlData and uiProperty go into the static fields c1 and d1, so
     * every z instance sees the most recent values.
     */
    fun openVendorFilter() {
        val map = this.vendorFilterMap
        val vendorFilterTVFragment = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.z()
        val bundle = Bundle()
        bundle.putString("TV_PC_CONTENT", "OT_VENDOR_FILTER")
        vendorFilterTVFragment.Y(bundle)
        vendorFilterTVFragment.V0 = this
        vendorFilterTVFragment.X0 = map
        com.lansano.otpublishers.headless.cmp.ui.tv.fragments.z.c1 = this.vlData
        com.lansano.otpublishers.headless.cmp.ui.tv.fragments.z.d1 = this.uiProperty
        vendorFilterTVFragment.j0(this.n(), "OT_VENDOR_FILTER")
    }

    /**
     * Builds the Google list. If vendorUtils or sdk is null it returns before changing anything,
     * so both must be set before F runs for the list to appear.
     */
    fun setupGoogleVendorList() {
        val vendorUtils = this.vendorUtils ?: return
        val sdk = this.sdk ?: return

        val googleAdapter = com.lansano.otpublishers.headless.UI.TVUI.adapter.e(
            vendorUtils, this, sdk, this.context
        )
        this.googleAdapter = googleAdapter
        googleAdapter.e_2 = vendorUtils
        googleAdapter.P = this.uiProperty
        googleAdapter.e()
        this.vendorList.adapter = this.googleAdapter
        // Hides the purpose filter button, which only works on the "iab" list. setupIabVendorList
        // sets its visibility back from vlData.
        this.vlFilter.visibility = 8
        // The title is vlData.j and vlData.l joined by " - ", and the tab is labelled vlData.k.
        // setupIabVendorList uses k and l the other way round. For example, with j "X" and l "Y"
        // the title reads "X - Y", and a null vlData gives "null - null".
        this.vlTitle.text =
            String.format("%s - %s", this.vlData?.j as String?, this.vlData?.l as String?)
        this.buttonTab.text = this.vlData?.k as String?
        this.uiProperty?.let {
            com.lansano.otpublishers.headless.UI.Helper.e.r(false, this.buttonTab, it.N)
        }
        // Opens the first Google vendor's details. With no Google vendors, focus goes to the tab
        // button so the user can switch back.
        val vendorList: JSONObject? = this.sdk?.getVendorListUI("google")
        if (vendorList != null && vendorList.length() > 0) {
            val nameArray = vendorList.names()
            val id = nameArray!!.getString(0)
            this.showVendorDetails(0, id)
        } else {
            this.buttonTab.requestFocus()
        }
    }

    /**
     * Inflates the layout and binds its views, applies the uiProperty styling, and wires this
     * fragment as the key and focus listener. It then decides whether the type tab is shown and
     * builds the list for activeVendorType.
     */
    override fun F(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // When Internal.a.y(context) is true, the same layout is inflated through a context
        // wrapped by sq1 with a style resource. Otherwise the plain inflater is used.
        val fragmentVendorListTvBinding: View =
            if (com.lansano.otpublishers.headless.Internal.a.y(this.context)) {
                inflater.cloneInContext(sq1(this.context, 2131952308))
                    .inflate(2131559250, container, false)
            } else {
                inflater.inflate(2131559250, container, false)
            }
        this.vendorList = fragmentVendorListTvBinding.findViewById(2131363812)
        this.vendorList.setHasFixedSize(true)
        this.vendorList.setLayoutManager(LinearLayoutManager(this.l()))
        this.vlMainLyt = fragmentVendorListTvBinding.findViewById(2131363858)
        this.pcButtonLyt = fragmentVendorListTvBinding.findViewById(2131363790)
        this.vlBack = fragmentVendorListTvBinding.findViewById(2131363486)
        this.vlTitle = fragmentVendorListTvBinding.findViewById(2131363859)
        this.btnVlConfirm = fragmentVendorListTvBinding.findViewById(2131363789)
        this.btnVlAccept = fragmentVendorListTvBinding.findViewById(2131363788)
        this.btnVlReject = fragmentVendorListTvBinding.findViewById(2131363791)
        this.vlFilter = fragmentVendorListTvBinding.findViewById(2131363490)
        this.filterAlphabetAF = fragmentVendorListTvBinding.findViewById(2131363448)
        this.filterAlphabetGL = fragmentVendorListTvBinding.findViewById(2131363450)
        this.filterAlphabetMR = fragmentVendorListTvBinding.findViewById(2131363452)
        this.filterAlphabetSZ = fragmentVendorListTvBinding.findViewById(2131363454)
        this.buttonTab = fragmentVendorListTvBinding.findViewById(2131363814)
        this.buttonDivider = fragmentVendorListTvBinding.findViewById(2131363487)
        this.tabButtonDivider = fragmentVendorListTvBinding.findViewById(2131363489)
        this.btnClose = fragmentVendorListTvBinding.findViewById(2131363482)
        this.vlCloseIcon = fragmentVendorListTvBinding.findViewById(2131363481)
        this.vlCloseIconLabel = fragmentVendorListTvBinding.findViewById(2131363457)
        this.focusRedirectorViewForRVItems = fragmentVendorListTvBinding.findViewById(2131363925)
        this.leftFocusRedirectorViewForDetailsPage = fragmentVendorListTvBinding.findViewById(
            2131363923
        )
        this.rightFocusRedirectorViewForDetailsPage =
            fragmentVendorListTvBinding.findViewById(2131363924)
        this.filterFocusRedirectorView = fragmentVendorListTvBinding.findViewById(2131363928)
        com.lansano.otpublishers.headless.Internal.Helper.f.T(this.vlFilter, 2131363490)
        com.lansano.otpublishers.headless.Internal.Helper.f.s(this.vlBack, 2131363486)
        com.lansano.otpublishers.headless.Internal.Helper.f.T(this.vlCloseIcon, 2131363481)
        com.lansano.otpublishers.headless.Internal.Helper.f.T(this.buttonTab, 2131363814)
        // When g.f0(context) is true, the four focus-redirector views are shown. The consent
        // buttons and the tab get f.s with 2131363924, which is the id bound to
        // rightFocusRedirectorViewForDetailsPage above.
        val isTv = com.lansano.otpublishers.headless.Internal.Helper.g.f0(this.context)
        if (isTv) {
            this.focusRedirectorViewForRVItems.visibility = View.VISIBLE
            this.rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            this.leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            this.filterFocusRedirectorView.visibility = View.VISIBLE
            com.lansano.otpublishers.headless.Internal.Helper.f.s(
                this.btnVlConfirm,
                2131363924
            )
            com.lansano.otpublishers.headless.Internal.Helper.f.s(
                this.btnVlAccept,
                2131363924
            )
            com.lansano.otpublishers.headless.Internal.Helper.f.s(
                this.btnVlReject,
                2131363924
            )
            com.lansano.otpublishers.headless.Internal.Helper.f.s(
                this.buttonTab,
                2131363924
            )
        }

        // onKey and onFocusChange choose their branch by view id. Any new button has to be
        // registered here and also get a case in both methods, or its keys and focus changes are
        // ignored.
        this.vlBack.setOnKeyListener(this)
        this.btnVlReject.setOnKeyListener(this)
        this.btnVlAccept.setOnKeyListener(this)
        this.btnVlConfirm.setOnKeyListener(this)
        this.vlFilter.setOnKeyListener(this)
        this.filterAlphabetAF.setOnKeyListener(this)
        this.filterAlphabetGL.setOnKeyListener(this)
        this.filterAlphabetMR.setOnKeyListener(this)
        this.filterAlphabetSZ.setOnKeyListener(this)
        this.buttonTab.setOnKeyListener(this)
        this.vlBack.setOnFocusChangeListener(this)
        this.btnVlReject.setOnFocusChangeListener(this)
        this.btnVlAccept.setOnFocusChangeListener(this)
        this.btnVlConfirm.setOnFocusChangeListener(this)
        this.vlFilter.setOnFocusChangeListener(this)
        this.filterAlphabetAF.setOnFocusChangeListener(this)
        this.filterAlphabetGL.setOnFocusChangeListener(this)
        this.filterAlphabetMR.setOnFocusChangeListener(this)
        this.filterAlphabetSZ.setOnFocusChangeListener(this)
        this.buttonTab.setOnFocusChangeListener(this)
        this.btnClose.setOnFocusChangeListener(this)
        this.btnClose.setOnKeyListener(this)
        this.vlCloseIcon.setOnKeyListener(this)
        this.vlCloseIcon.setOnFocusChangeListener(this)
        // Each redirector view gets its own m0 focus listener, told apart by tags 0 to 3. That is
        // why the redirectors have no case in onFocusChange.
        this.focusRedirectorViewForRVItems.onFocusChangeListener =
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m0(this, 0.toByte())
        this.rightFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m0(this, 1.toByte())
        this.leftFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m0(this, 2.toByte())
        this.filterFocusRedirectorView.onFocusChangeListener =
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m0(this, 3.toByte())
        this.vendorList.i(com.lansano.otpublishers.headless.UI.Helper.f())
        val vlData = this.vlData
        // All header, colour and initial-focus setup needs both vlData and uiProperty. If either
        // is null, the views keep their layout defaults and b.a is never called.
        if (vlData != null) {
            val vlBackColor = vlData.b as String?
            val uiProperty = this.uiProperty
            if (uiProperty != null) {
                val b = uiProperty.N
                val btnBackColor = b.b
                val btnTextColor = b.c
                com.lansano.otpublishers.headless.UI.Helper.e.j(b, btnVlConfirm)
                com.lansano.otpublishers.headless.UI.Helper.e.j(uiProperty.L, btnVlAccept)
                com.lansano.otpublishers.headless.UI.Helper.e.j(uiProperty.M, btnVlReject)
                com.lansano.otpublishers.headless.UI.Helper.e.j(b, buttonTab)
                applyUiProperties(uiProperty, btnBackColor, btnTextColor)
                vlMainLyt.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-16777216, vlBackColor)
                )
                pcButtonLyt.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-16777216, vlBackColor)
                )
                vendorList.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                        -16777216,
                        uiProperty.Q.e
                    )
                )
                val headerLyt = uiProperty.O
                val headerLytTextColor = this.uiProperty?.let { it.A.e as String? }
                vlTitle.setTextColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, headerLytTextColor)
                )
                buttonDivider.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, headerLytTextColor)
                )
                tabButtonDivider.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, headerLytTextColor)
                )
                com.lansano.otpublishers.headless.UI.Helper.e.o(
                    false,
                    b,
                    vlCloseIcon,
                    headerLytTextColor
                )
                // The close label takes the visibility that headerLyt.h.b gives the icon. Its text
                // and the icon's content description are set only when the icon is shown and the
                // label from h.a() is not empty.
                vlCloseIcon.visibility = headerLyt.h.b
                vlCloseIconLabel.visibility = vlCloseIcon.visibility
                val closeIconLabel = headerLyt.h.a()
                if (vlCloseIcon.visibility == View.VISIBLE && closeIconLabel.isNotEmpty()) {
                    vlCloseIcon.contentDescription = closeIconLabel
                    vlCloseIconLabel.text = closeIconLabel
                }
                com.lansano.otpublishers.headless.UI.Helper.e.o(
                    false,
                    b,
                    vlBack,
                    headerLytTextColor
                )
                vlBack.visibility = View.VISIBLE
                vlBack.contentDescription = uiProperty.a0.a()
                vlCloseIconLabel.setTextColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, headerLytTextColor)
                )
                // btnClose is shown only when Internal.a.p(btnText) is false. When headerLyt.g is
                // false it is styled from headerLyt.i through e.j, and otherwise through e.h with
                // the list background colour. onFocusChange applies the same split on focus.
                val btnText = headerLyt.i.g
                if (!com.lansano.otpublishers.headless.Internal.a.p(btnText)) {
                    btnClose.text = btnText
                    btnClose.visibility = View.VISIBLE
                    if (!headerLyt.g) {
                        com.lansano.otpublishers.headless.UI.Helper.e.j(headerLyt.i, btnClose)
                    } else {
                        com.lansano.otpublishers.headless.UI.Helper.e.h(
                            btnClose,
                            headerLyt.i.c,
                            vlBackColor
                        )
                    }
                }
                vlTitle.visibility = View.VISIBLE
                val accessibilityManager =
                    U().getSystemService("accessibility") as AccessibilityManager
                // isTalkbackEnabled is true only when the accessibility manager reports itself as
                // enabled.
                val isTalkbackEnabled = accessibilityManager.takeIf {
                    it.isEnabled
                } != null
                // Initial focus: close icon, then close button, then the title when TalkBack is on
                val focusView: View = if (vlCloseIcon.visibility == 0) {
                    vlCloseIcon
                } else if (btnClose.visibility == 0) {
                    btnClose
                } else {
                    if (isTalkbackEnabled && vlTitle.visibility == 0) {
                        vlTitle
                    } else {
                        vlCloseIcon
                    }
                }
                val resources = s()
                // b.a receives the consent buttons, the divider, the tab and the view chosen above
                // as the initial focus target, together with uiProperty and the resources from
                // s().
                com.lansano.otpublishers.headless.cmp.ui.tv.b.a(
                    pcButtonLyt,
                    btnVlConfirm,
                    btnVlAccept,
                    btnVlReject,
                    focusView,
                    buttonDivider,
                    this.uiProperty,
                    resources,
                    buttonTab
                )
            }
        }
        // The divider is hidden only when both Accept and Reject are gone. For example, Accept
        // gone and Reject shown keeps it visible. The value of the block is the stored
        // Google-vendors flag that decides whether the tab is shown.
        val isGoogleRequired = try {
            if (btnVlAccept.visibility == View.GONE) {
                if (btnVlReject.visibility == View.GONE) {
                    buttonDivider.visibility = View.GONE
                } else {
                    buttonDivider.visibility = View.VISIBLE
                }
            } else {
                buttonDivider.visibility = View.VISIBLE
            }
            val context = this.context
            // This reads a different store name from the default store that D opens. Here
            // multi-profile is detected with f.V on the flag's string value, defaulting to
            // "false", instead of the form used in D.
            val userPrefs = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            var commonPreferenceValueForProfiles: SharedPreferences? = null
            var lastLoadedPref: SharedPreferences? = null
            var isMultiProfileEnabled = false
            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && com.lansano.otpublishers.headless.Internal.Helper.f.V(
                    (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        ".OT_CMP_DEFAULT_USER"
                    ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        "OTT_DEFAULT_USER"
                    )).b().getString(
                        "OT_ENABLE_MULTI_PROFILE",
                        false.toString()
                    )
                )
            ) {
                isMultiProfileEnabled = true
                val activeProfilePrefId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfilePrefId")
                commonPreferenceValueForProfiles = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    context,
                    userPrefs,
                    activeProfilePrefId,
                    0.toByte()
                )
            } else if (com.lansano.otpublishers.headless.Internal.Helper.f.V(
                    (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        ".OT_CMP_DEFAULT_USER"
                    ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        "OTT_DEFAULT_USER"
                    )).b().getString(
                        "OT_ENABLE_MULTI_PROFILE",
                        false.toString()
                    )
                )
            ) {
                isMultiProfileEnabled = true
                val activeProfilePrefId = userPrefs.getString(
                    "OT_ACTIVE_PROFILE_ID",
                    ""
                )
                lastLoadedPref = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    context,
                    userPrefs,
                    activeProfilePrefId,
                    1.toByte()
                )
            }
            // Builds the per-profile store name from the id that profileHelper.p returns, or from
            // profileHelper.o() when p returns null. The prefix is "OT_CMP_USER." when r.a_3 is
            // true and "OTT_USER_" otherwise, and that store is passed with profileUserPrefs to
            // Preferences.c.
            val profileUserPrefs = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && com.lansano.otpublishers.headless.Internal.Helper.f.V(
                    (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        ".OT_CMP_DEFAULT_USER"
                    ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        "OTT_DEFAULT_USER"
                    )).b().getString(
                        "OT_ENABLE_MULTI_PROFILE",
                        false.toString()
                    )
                )
            ) {
                val activeProfilePrefId = profileUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfilePrefId")
                val profileHelper = com.lansano.otpublishers.headless.Internal.profile.b(context)
                val profileId = profileHelper.p(activeProfilePrefId)
                val commonPrefName =
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER." + (profileId
                        ?: profileHelper.o())
                val profilePrefs = context.getSharedPreferences(commonPrefName, 0)
                com.lansano.otpublishers.headless.Internal.Preferences.c(
                    profileUserPrefs,
                    profilePrefs
                )
            } else if (com.lansano.otpublishers.headless.Internal.Helper.f.V(
                    (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        ".OT_CMP_DEFAULT_USER"
                    ) else com.lansano.otpublishers.headless.Internal.Preferences.d(
                        0,
                        context,
                        "OTT_DEFAULT_USER"
                    )).b().getString(
                        "OT_ENABLE_MULTI_PROFILE",
                        false.toString()
                    )
                )
            ) {
                val activeProfilePrefId = profileUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                val profileHelper = com.lansano.otpublishers.headless.Internal.profile.b(context)
                val profileId = profileHelper.p(activeProfilePrefId)
                val commonPrefName =
                    "com.lansano.otpublishers.headless.preference.OTT_USER_" + (profileId
                        ?: profileHelper.o())
                val profilePrefs = context.getSharedPreferences(commonPrefName, 0)
                com.lansano.otpublishers.headless.Internal.Preferences.c(
                    profileUserPrefs,
                    profilePrefs
                )
            }
            (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && isMultiProfileEnabled) commonPreferenceValueForProfiles!! else (if (isMultiProfileEnabled) lastLoadedPref!! else userPrefs))
                .getBoolean(
                    "OT_GOOGLE_VENDORS_ENABLED_STATE",
                    false
                )
        } catch (jsonException: JSONException) {
            com.appsflyer.internal.e.l(
                "error while populating VL fields",
                jsonException.message,
                "TVVendorList"
            )
            // On a JSONException the view is returned before the tab visibility is set and before
            // any list is built, so the list stays without an adapter.
            return fragmentVendorListTvBinding
        }
        try {
            if (isGoogleRequired) {
                buttonTab.visibility = View.VISIBLE
                tabButtonDivider.visibility = View.VISIBLE
            } else {
                buttonTab.visibility = View.GONE
                tabButtonDivider.visibility = View.GONE
            }
            // Pointing the back icon's up-focus at its own id keeps focus on it when the user
            // presses up.
            vlBack.nextFocusUpId = 2131363486
            // On the first creation activeVendorType is "iab". A view created again keeps
            // whichever type was active, because the field lives on the fragment.
            if (activeVendorType.equals("iab", ignoreCase = true)) {
                this.setupIabVendorList()
            }
            if (activeVendorType.equals("google", ignoreCase = true)) {
                this.setupGoogleVendorList()
            }
        } catch (jsonException: JSONException) {
            com.appsflyer.internal.e.l(
                "error while populating VL fields",
                jsonException.message,
                "TVVendorList"
            )
        }
        return fragmentVendorListTvBinding
    }

    /**
     * Builds the IAB list. It returns early when vendorUtils or sdk is null. The q adapter
     * receives the current purpose filter state and vlData.w's k text, which is the same name that
     * addEmptyFilterItem uses for its placeholder row.
     */
    fun setupIabVendorList() {
        val vendorUtils = this.vendorUtils ?: return
        val sdk = this.sdk ?: return

        val vendorListTitle = this.vlData?.let { (it.w as yj8).k as String? }
        val iabAdapter = com.lansano.otpublishers.headless.cmp.ui.tv.adapters.q(
            vendorUtils, this, sdk, hasActiveFilters, vendorFilterMap,
            this.context, vendorListTitle
        )
        this.iabAdapter = iabAdapter
        iabAdapter.d = vendorUtils
        iabAdapter.R = this.uiProperty
        iabAdapter.d()
        this.vendorList.adapter = this.iabAdapter
        // The purpose filter button's visibility comes from vlData.B.d, or 0 when vlData is null.
        // This undoes the hiding done by setupGoogleVendorList.
        this.vlFilter.visibility =
            this.vlData?.let { (it.B as com.lansano.otpublishers.headless.UI.UIProperty.d).d } ?: 0
        this.vlTitle.text =
            String.format("%s - %s", this.vlData?.j as String?, this.vlData?.k as String?)
        this.buttonTab.text = this.vlData?.l as String?
        this.uiProperty?.let {
            com.lansano.otpublishers.headless.UI.Helper.e.r(false, this.buttonTab, it.N)
        }
        // This is called last so that the adapter and title are in place before the first vendor's
        // detail page opens. It can throw JSONException, which the callers of this method catch.
        this.focusFirstVendor()
    }

    /**
     * When the dialog starts, its window attributes get gravity 8388613, a width and height of -1
     * and animation style 2131952018. When uiProperty.a is present, the decor view's background
     * colour is taken from e.p of that value.
     */
    override fun N() {
        super.N()
        val dialog = O0
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = 8388613
                params.width = -1
                params.height = -1
                window.attributes = params
                window.setWindowAnimations(2131952018)
                val bgColor = this.uiProperty?.a
                if (bgColor != null) {
                    val bgDim = com.lansano.otpublishers.headless.UI.Helper.e.p(bgColor)
                    window.decorView.setBackgroundColor(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-16777216, bgDim)
                    )
                }
            }
        }
    }

    /**
     * Sets up accessibility once the view exists, but only when g.d(context) returns non-null. It
     * builds content descriptions for the filter buttons, gives each button an e0 delegate, and
     * may send an announcement of the title.
     */
    override fun P(view: View, savedInstanceState: Bundle?) {
        com.lansano.otpublishers.headless.UI.Helper.e.e(this.context, view)
        val sdkListData = com.lansano.otpublishers.headless.Internal.Helper.g.d(this.context)
        if (sdkListData != null) {
            l5b.p(this.vlTitle, true)
            // googleAmzTv is true only when the UI mode type equals 4 and Build.MANUFACTURER
            // matches the string below, ignoring case. It changes how g.n and g.o word the
            // descriptions.
            var googleAmzTv = false
            val uiModeManager =
                this.context.getSystemService("uimode") as UiModeManager
            if (uiModeManager.currentModeType == 4) {
                googleAmzTv = Build.MANUFACTURER.equals(
                    "Amazon",
                    ignoreCase = true
                )
            }
            // The four alphabet descriptions need the template in uiProperty.q and use fixed group
            // keys here. onFilterButtonFocusChanged rebuilds them from the button text instead.
            // When uiProperty.x is missing, "Selected" is used.
            val headerTitleAlignAF: String? = this.uiProperty?.q
            val contentDescriptionIsOnForFilters: String = this.uiProperty?.x ?: "Selected"
            if (headerTitleAlignAF != null) {
                filterAlphabetAF.contentDescription = com.lansano.otpublishers.headless.Internal.Helper.g.n(
                    headerTitleAlignAF, "A_F", googleAmzTv,
                    filterAlphabetAF.isFocused, isFilterOn(this.filterAlphabetAF),
                    contentDescriptionIsOnForFilters
                )
                filterAlphabetGL.contentDescription = com.lansano.otpublishers.headless.Internal.Helper.g.n(
                    headerTitleAlignAF, "G_L", googleAmzTv,
                    filterAlphabetGL.isFocused, isFilterOn(this.filterAlphabetGL), contentDescriptionIsOnForFilters
                )
                filterAlphabetMR.contentDescription = com.lansano.otpublishers.headless.Internal.Helper.g.n(
                    headerTitleAlignAF, "M_R", googleAmzTv,
                    filterAlphabetMR.isFocused, isFilterOn(this.filterAlphabetMR), contentDescriptionIsOnForFilters
                )
                filterAlphabetSZ.contentDescription = com.lansano.otpublishers.headless.Internal.Helper.g.n(
                    headerTitleAlignAF, "S_Z", googleAmzTv,
                    filterAlphabetSZ.isFocused, isFilterOn(this.filterAlphabetSZ), contentDescriptionIsOnForFilters
                )
            }
            vlFilter.contentDescription = this.uiProperty?.t
                ?.let {
                    com.lansano.otpublishers.headless.Internal.Helper.g.o(
                        it,
                        googleAmzTv,
                        vlFilter.isFocused,
                        isFilterOn(vlFilter),
                        contentDescriptionIsOnForFilters
                    )
                }
            vlFilter.isSelected = isFilterOn(vlFilter)
            vlBack.post(com.appsflyer.a(this, 5.toByte()))
            vlBack.contentDescription = this.uiProperty?.let { it.a0.a() }
            // Each button gets its own e0 delegate, told apart by tags 0 to 11. No tag is used
            // twice.
            vlBack.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 11.toByte()))
            btnVlAccept.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 4.toByte()))
            btnVlReject.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 5.toByte()))
            btnVlConfirm.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 6.toByte()))
            btnClose.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 7.toByte()))
            vlCloseIcon.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 8.toByte()))
            buttonTab.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 9.toByte()))
            filterAlphabetAF.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 10.toByte()))
            filterAlphabetGL.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 0.toByte()))
            filterAlphabetMR.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 1.toByte()))
            filterAlphabetSZ.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 2.toByte()))
            vlFilter.setAccessibilityDelegate(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e0(this, 3.toByte()))
            // On Amazon TV devices, announce the title when accessibility is enabled
            val uiModeManagers =
                this.context.getSystemService("uimode") as UiModeManager
            if (uiModeManagers.currentModeType == 4 && Build.MANUFACTURER.equals(
                    "Amazon",
                    ignoreCase = true
                )
            ) {
                val accessibilityManager =
                    this.context.getSystemService("accessibility") as AccessibilityManager
                // When accessibility is off the method returns here. This only skips the
                // announcement, because everything else has already been set.
                if (!accessibilityManager.isEnabled) {
                    return
                }
                val accessibilityEvent = AccessibilityEvent.obtain()
                accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                // The announcement is the title text, then ". ", then uiProperty.u. A null u is
                // added as the text "null" by StringBuilder.
                val announcementValue = StringBuilder()
                l5b.p(vlTitle, true)
                announcementValue.append(vlTitle.text)
                announcementValue.append(". ")
                announcementValue.append(this.uiProperty?.u)
                accessibilityEvent.contentDescription = announcementValue
                accessibilityEvent.text.add(announcementValue)
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
            }

        }
    }

    /**
     * Event 24 refreshes the adapter of the active type so that its rows redraw. Event 22 passes
     * b.a to b.b. Any other event id is ignored.
     */
    override fun c(eventID: Int) {
        if (eventID == 24) {
            if (activeVendorType.equals("iab", ignoreCase = true)) {
                iabAdapter?.notifyDataSetChanged()
            }
            if (activeVendorType.equals("google", ignoreCase = true)) {
                googleAdapter?.notifyDataSetChanged()
            }
        }

        if (eventID == 22) {
            com.lansano.otpublishers.headless.cmp.ui.tv.b.b(
                com.lansano.otpublishers.headless.cmp.ui.tv.b.a
            )
        }
    }

    /**
     * Turns off all four alphabet buttons and clears the list, then restyles each button with the
     * N colours b and c. It does not update the adapters or selectedFilterGroup. Callers rebuild
     * the adapter right after this, which picks up the cleared state.
     */
    fun resetFilterSelection() {
        this.selectedFilters?.clear()
        this.filterAlphabetSZ.isSelected = false
        this.filterAlphabetGL.isSelected = false
        this.filterAlphabetMR.isSelected = false
        this.filterAlphabetAF.isSelected = false
        val uiProperty = this.uiProperty
        if (uiProperty != null) {
            val b = uiProperty.N
            this.applyButtonStyle(b.b, b.c, this.filterAlphabetAF, uiProperty)
            this.applyButtonStyle(b.b, b.c, this.filterAlphabetGL, uiProperty)
            this.applyButtonStyle(b.b, b.c, this.filterAlphabetMR, uiProperty)
            this.applyButtonStyle(b.b, b.c, this.filterAlphabetSZ, uiProperty)
        }
    }

    /**
     * Creates the dialog with a j show listener (tag 4) and an x key listener (tag 2).
     */
    override fun e0(savedInstanceState: Bundle?): Dialog {
        val dialog = super.e0(savedInstanceState)
        dialog.setOnShowListener(
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.j(this, 4.toByte())
        )
        dialog.setOnKeyListener(
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.x(
                this,
                2.toByte()
            )
        )
        return dialog
    }

    /**
     * Both branches of showVendorDetails open their detail page here. The page goes into container
     * 2131363488 through an fa0 transaction on n(), which is added with a null name and committed.
     * The fragment then gets an l0 with tag 2.
     */
    fun openFragment(fragment: rp3) {
        val manager: mq3 = this.n()
        val transaction = fa0(manager)
        transaction.k(2131363488, fragment)
        transaction.c(null)
        transaction.f()
        fragment.v0.a(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0(this, 2.toByte()))
    }

    /**
     * When uiProperty.N.d is non-empty, e.l does the styling and the two colour arguments are
     * ignored. Otherwise applyButtonStyle uses them, which it can only do when uiProperty is
     * present.
     */
    fun setFilterButtonState(
        button: Button,
        isSelected: Boolean,
        selectedBgColor: String?,
        selectedTextColor: String?
    ) {
        val focusBackgroundColor: String? = this.uiProperty?.let { it.N.d }
        if (focusBackgroundColor != null && focusBackgroundColor.length > 0) {
            val uiProperty = this.uiProperty
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                button,
                isSelected,
                uiProperty?.N,
                uiProperty?.Q
            )
        } else {
            this.uiProperty?.let {
                applyButtonStyle(selectedBgColor, selectedTextColor, button, it)
            }
        }
    }

    /**
     * Restyles the four alphabet buttons and the purpose filter button. With a non-empty N.d, e.l
     * styles the alphabet buttons as not selected and vlFilter by isFilterOn. Without it, all five
     * get the given colours, and applyButtonStyle then swaps in the selected colours for vlFilter
     * when a purpose filter is on.
     */
    fun applyUiProperties(
        otUiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j,
        backgroundColor: String?,
        textColor: String?
    ) {
        val filterButtonUI = otUiProperty.N
        val btnFocusBackgroundColor: String? = filterButtonUI.d
        if (btnFocusBackgroundColor != null && btnFocusBackgroundColor.length != 0) {
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                this.filterAlphabetAF,
                false,
                filterButtonUI,
                otUiProperty.Q
            )
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                this.filterAlphabetGL,
                false,
                filterButtonUI,
                otUiProperty.Q
            )
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                this.filterAlphabetMR,
                false,
                filterButtonUI,
                otUiProperty.Q
            )
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                this.filterAlphabetSZ,
                false,
                filterButtonUI,
                otUiProperty.Q
            )
            com.lansano.otpublishers.headless.UI.Helper.e.l(
                false,
                this.vlFilter,
                isFilterOn(vlFilter),
                filterButtonUI,
                otUiProperty.Q
            )
        } else {
            this.applyButtonStyle(
                backgroundColor,
                textColor,
                this.filterAlphabetAF,
                otUiProperty
            )
            this.applyButtonStyle(
                backgroundColor,
                textColor,
                this.filterAlphabetGL,
                otUiProperty
            )
            this.applyButtonStyle(
                backgroundColor,
                textColor,
                this.filterAlphabetMR,
                otUiProperty
            )
            this.applyButtonStyle(
                backgroundColor,
                textColor,
                this.filterAlphabetSZ,
                otUiProperty
            )
            this.applyButtonStyle(
                backgroundColor,
                textColor,
                this.vlFilter,
                otUiProperty
            )
        }
    }

    /**
     * Flips one alphabet group on or off, then passes the updated list to the active adapter and
     * asks it for the matching vendors. An empty result gets a placeholder row, and the vendor-"0"
     * detail page is opened. In both cases the adapter's N or v is reset to 0 and the rows are
     * refreshed.
     */
    fun toggleFilter(filterGroup: String, filterButton: Button) {
        filterButton.isSelected = !filterButton.isSelected
        if (!filterButton.isSelected) {
            this.selectedFilters?.remove(filterGroup)
            val b = this.uiProperty?.N
            this.setFilterButtonState(filterButton, false, b?.b, b?.b())
            val selectedFilters = this.selectedFilters
            if (selectedFilters != null) {
                // Updates the remembered group on deselect. An empty list falls back to "A_F". If
                // the remembered group was the one removed, the group from CollectionsKt.Y of the
                // remaining list is used. For example, with [A_F, M_R] on and M_R remembered,
                // removing M_R leaves [A_F] and the Y result.
                if (selectedFilters.isEmpty()) {
                    this.selectedFilterGroup = "A_F"
                } else if (!selectedFilters.contains(this.selectedFilterGroup) && selectedFilters.isNotEmpty()) {
                    this.selectedFilterGroup =
                        CollectionsKt.Y(selectedFilters) as String?
                }
            }
        } else {
            // A group that was just selected becomes the remembered focus group, and its button
            // takes the selected colours Q.w and Q.M.
            this.selectedFilterGroup = filterGroup
            this.selectedFilters?.add(filterGroup)
            val filterSelectedColors = this.uiProperty?.Q
            this.setFilterButtonState(
                filterButton,
                true,
                filterSelectedColors?.w as String?,
                filterSelectedColors?.M as String?
            )
        }

        if (this.activeVendorType.equals("iab", ignoreCase = true)) {
            val selectedFilters = this.selectedFilters
            if (selectedFilters != null) {
                this.iabAdapter?.Q = selectedFilters
            }
            val vendorForAlphabets = this.iabAdapter?.d()
            // When no vendor matches the chosen letters, a placeholder row is added so the list is
            // not blank, and showVendorDetails(0, "0") follows.
            if (vendorForAlphabets != null && vendorForAlphabets.isEmpty()) {
                addEmptyFilterItem(vendorForAlphabets)
                val iabAdapter = this.iabAdapter
                iabAdapter?.N = 0
                iabAdapter?.notifyDataSetChanged()
                showVendorDetails(0, "0")
            } else {
                val iabAdapter = this.iabAdapter
                iabAdapter?.N = 0
                iabAdapter?.notifyDataSetChanged()
            }
        } else if (this.activeVendorType.equals("google", ignoreCase = true)) {
            val selectedFilters = this.selectedFilters
            if (selectedFilters != null) {
                this.googleAdapter?.N = selectedFilters
            }
            val vendorForAlphabets = this.googleAdapter?.e()
            if (vendorForAlphabets != null && vendorForAlphabets.isEmpty()) {
                addEmptyFilterItem(vendorForAlphabets)
                val googleAdapter = this.googleAdapter
                googleAdapter?.v = 0
                googleAdapter?.notifyDataSetChanged()
                showVendorDetails(0, "0")
            } else {
                val googleAdapter = this.googleAdapter
                googleAdapter?.v = 0
                googleAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Restyles a button when it gains or loses focus, matching the view id against the ids bound
     * in F. The consent buttons and the tab use e.r with their own style blocks. The alphabet
     * buttons and vlFilter go through onFilterButtonFocusChanged. The icons use e.o with the
     * header text colour A.e. An unlisted id does nothing.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val uiProperty = this.uiProperty
        when (view.id) {
            2131363789 -> com.lansano.otpublishers.headless.UI.Helper.e.r(
                hasFocus,
                this.btnVlConfirm,
                uiProperty?.N
            )

            2131363791 -> com.lansano.otpublishers.headless.UI.Helper.e.r(
                hasFocus,
                this.btnVlReject,
                uiProperty?.M
            )

            2131363788 -> com.lansano.otpublishers.headless.UI.Helper.e.r(
                hasFocus,
                this.btnVlAccept,
                uiProperty?.L
            )

            2131363448 -> if (uiProperty != null) {
                this.onFilterButtonFocusChanged(
                    hasFocus,
                    this.filterAlphabetAF,
                    uiProperty.N
                )
            }

            2131363450 -> if (uiProperty != null) {
                this.onFilterButtonFocusChanged(
                    hasFocus,
                    this.filterAlphabetGL,
                    uiProperty.N
                )
            }

            2131363452 -> if (uiProperty != null) {
                this.onFilterButtonFocusChanged(
                    hasFocus,
                    this.filterAlphabetMR,
                    uiProperty.N
                )
            }

            2131363454 -> if (uiProperty != null) {
                this.onFilterButtonFocusChanged(
                    hasFocus,
                    this.filterAlphabetSZ,
                    uiProperty.N
                )
            }

            2131363814 -> if (uiProperty != null) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(
                    hasFocus,
                    this.buttonTab,
                    uiProperty.N
                )
            }

            2131363490 -> if (uiProperty != null) {
                this.onFilterButtonFocusChanged(
                    hasFocus,
                    this.vlFilter,
                    uiProperty.N
                )
            }

            2131363486 -> if (uiProperty != null) {
                val navButtonText = uiProperty.A.e as String?
                com.lansano.otpublishers.headless.UI.Helper.e.o(
                    hasFocus,
                    uiProperty.N,
                    this.vlBack,
                    navButtonText
                )
            }

            // Uses the same O.g split that F applies to btnClose. When O.g is true, e.n is used,
            // but only if the O.i style block is present. When it is false, e.r is used.
            2131363482 -> {
                val btnText = uiProperty?.let { it.O.i }
                if (uiProperty != null && uiProperty.O.g) {
                    if (btnText != null) {
                        val textColor = btnText.b()
                        com.lansano.otpublishers.headless.UI.Helper.e.n(
                            hasFocus,
                            this.btnClose,
                            btnText,
                            textColor,
                            this.uiProperty?.a
                        )
                    }
                } else {
                    com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, this.btnClose, btnText)
                }
            }

            2131363481 -> if (uiProperty != null) {
                val vlCloseIconClickTextColor = uiProperty.A.e as String?
                com.lansano.otpublishers.headless.UI.Helper.e.o(
                    hasFocus,
                    uiProperty.N,
                    this.vlCloseIcon,
                    vlCloseIconClickTextColor
                )
            }
        }
    }

    /**
     * Required by OTVendorUtils.ItemListener. Items reported through it have no effect in this
     * fragment.
     */
    override fun onItemClick(item: String, isListItemFilterOn: Boolean) {}

    /**
     * Checks the branches in order and takes the first match. A key counts as a click when e.a
     * returns 21. The back, consent, filter-dialog and close branches return true and consume the
     * key. The four alphabet branches and the tab branch fall through to false, so the event also
     * reaches the default handling.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val isKeyClick: Boolean = com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21
        when {
            v.id == 2131363486 && isKeyClick -> {
                // Value 2 is applied to the back icon's importantForAccessibility before k0() is
                // called.
                this.vlBack.importantForAccessibility = 2
                this.k0()
                return true
            }

            // This branch has to come before the key-code-24 branch, because the confirm button's
            // id appears in both.
            v.id == 2131363789 && isKeyClick -> {
                handleConsentAction(
                    33,
                    "VendorList - Confirm"
                )
                return true
            }

            (v.id == 2131363788 || v.id == 2131363791 || v.id == 2131363789) && com.lansano.otpublishers.headless.UI.Helper.e.a(
                keyCode,
                event
            ) == 24 -> {
                // When a detail page has been reported open, the key is passed to that fragment's
                // h0 or d. Otherwise the adapter of the active type is refreshed.
                if (vendorDetailShown) {
                    if (activeVendorType.equals("iab", ignoreCase = true)) {
                        vendorDetailTVFragment.h0()
                    }
                    if (activeVendorType.equals("google", ignoreCase = true)) {
                        googleVendorDetailTVFragment.d()
                    }
                } else {
                    if (activeVendorType.equals("iab", ignoreCase = true)) {
                        iabAdapter?.notifyDataSetChanged()
                    }

                    if (activeVendorType.equals("google", ignoreCase = true)) {
                        googleAdapter?.notifyDataSetChanged()
                    }
                }
                return true
            }

            v.id == 2131363788 && isKeyClick -> {
                handleConsentAction(
                    31,
                    "VendorList - Allow All"
                )
                return true
            }

            v.id == 2131363791 && isKeyClick -> {
                handleConsentAction(
                    32,
                    "VendorList - Reject All"
                )
                return true
            }

            v.id == 2131363490 && isKeyClick -> {
                openVendorFilter()
                return true
            }

            // The close button and the close icon send different action labels through e.d, with
            // the activity, sdk, event listener and vendorDataUtils.
            v.id == 2131363482 && isKeyClick -> {
                com.lansano.otpublishers.headless.UI.Helper.e.d(
                    this.l(),
                    this.sdk,
                    this.eventListener,
                    "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    this.vendorDataUtils
                )
                return true
            }

            v.id == 2131363481 && isKeyClick -> {
                com.lansano.otpublishers.headless.UI.Helper.e.d(
                    this.l(),
                    this.sdk,
                    this.eventListener,
                    "VENDOR_LIST_CLOSE",
                    this.vendorDataUtils
                )
                return true
            }

            v.id == 2131363448 && isKeyClick -> {
                this.toggleFilter("A_F", this.filterAlphabetAF)
            }

            v.id == 2131363450 && isKeyClick -> {
                this.toggleFilter("G_L", this.filterAlphabetGL)
            }

            v.id == 2131363452 && isKeyClick -> {
                this.toggleFilter("M_R", this.filterAlphabetMR)
            }

            v.id == 2131363454 && isKeyClick -> {
                this.toggleFilter("S_Z", this.filterAlphabetSZ)
            }

            v.id == 2131363814 && isKeyClick -> {
                this.toggleVendorListType()
            }
        }

        return false
    }

    /**
     * Does nothing unless both colours are non-null. It tints the background and then sets the
     * text colour on a Button or the icon tint on an ImageButton. An ImageButton is not a Button,
     * so vlFilter always reaches the second branch, where an active purpose filter replaces both
     * colours with Q.w and Q.M. Any other view type only gets its background tinted.
     */
    fun applyButtonStyle(
        backgroundColor: String?,
        textColor: String?,
        button: View,
        otUiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j
    ) {
        if (backgroundColor != null && textColor != null) {
            val filterBackgroundColor = backgroundColor
            button.background.setTint(
                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-16777216, filterBackgroundColor)
            )
            if (button is Button) {
                button.setTextColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, textColor)
                )
            } else if (button is ImageButton) {
                var vlFilterFocusedTextColor: String? = textColor
                if (isFilterOn(button)) {
                    val filterSelectedColors = otUiProperty.Q
                    vlFilterFocusedTextColor =
                        filterSelectedColors.M as String?
                    val filterFocusBackgroundColor = filterSelectedColors.w as String?
                    button.background.setTint(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                            -16777216,
                            filterFocusBackgroundColor
                        )
                    )
                }

                button.imageTintList =
                    ColorStateList.valueOf(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, vlFilterFocusedTextColor)
                    )
            }
        }
    }

    /**
     * Takes a new purpose filter map. The map must be a HashMap, because the cast throws
     * otherwise. Only the IAB adapter is updated, and the list then reopens its first IAB vendor.
     * A JSONException from that step is logged and the rest of the update stays in place.
     */
    fun onFilterMapChanged(map: Map<String, String>) {
        val filterMap = map as HashMap<String, String>
        hasActiveFilters = filterMap.isNotEmpty()
        vendorFilterMap = filterMap
        val uiProperty = this.uiProperty
        if (uiProperty != null) {
            onFilterButtonFocusChanged(false, vlFilter, uiProperty.N)
        }
        // The adapter's flag, map and refresh are set in this order so that d() and the redraw use
        // the new map. N is reset to 0 before notifyDataSetChanged.
        iabAdapter?.s = !filterMap.isEmpty()
        val iabAdapter = this.iabAdapter
        iabAdapter?.M = filterMap
        iabAdapter?.d()
        val refreshedAdapter = this.iabAdapter
        refreshedAdapter?.N = 0
        refreshedAdapter?.notifyDataSetChanged()
        this.vlFilter.isSelected = isFilterOn(vlFilter)
        try {
            this.focusFirstVendor()
        } catch (jsonException: JSONException) {
            OTLogger.h(
                "TVVendorList",
                "error while setting first vendor detail,err $jsonException"
            )
        }
    }

    /**
     * Updates a filter button's content description and colours when it gains or loses focus. The
     * description is rebuilt only when g.a0(context) is true. The colours then come from one of
     * three states: focused, unfocused and on, or unfocused and off.
     */
    fun onFilterButtonFocusChanged(
        hasFocus: Boolean,
        view: View?,
        b: com.lansano.otpublishers.headless.UI.UIProperty.b
    ) {
        if (com.lansano.otpublishers.headless.Internal.Helper.g.a0(this.context)) {
            var newDescription: String? = null
            if (view is Button) {
                val headerTitleAlign: String? = this.uiProperty?.q
                if (headerTitleAlign != null) {
                    // The filter name here is the button's own text, not the "A_F"-style key used
                    // in P, and googleAmzTv is always passed as true.
                    val filterName = view.text.toString()
                    val isVLItemFilterOn = isFilterOn(view)
                    newDescription = com.lansano.otpublishers.headless.Internal.Helper.g.n(
                        headerTitleAlign, filterName,
                        true, hasFocus, isVLItemFilterOn,
                        this.uiProperty?.x ?: "Selected"
                    )
                }
                view.contentDescription = newDescription
            } else if (view is ImageButton) {
                newDescription = this.uiProperty?.t?.let {
                    com.lansano.otpublishers.headless.Internal.Helper.g.o(
                        it,
                        true,
                        hasFocus,
                        isFilterOn(this.vlFilter),
                        this.uiProperty?.x ?: "Selected"
                    )
                }
                view.contentDescription = newDescription
            }
        }


        if (hasFocus) {
            // For a focused button, a non-empty focus colour b.d means e.l styles it. Otherwise
            // b.i and b.j are used, but only when both are present, and if either is missing the
            // colours are left alone.
            val btnFocusBackgroundColor: String? = b.d
            if (!com.lansano.otpublishers.headless.Internal.a.p(btnFocusBackgroundColor) && view != null) {
                com.lansano.otpublishers.headless.UI.Helper.e.l(
                    true,
                    view,
                    false,
                    this.uiProperty?.N,
                    this.uiProperty?.Q
                )
            } else {
                val btnFocusColorToTint: String? = b.i
                val btnFocusTextColor: String? = b.j
                if (!com.lansano.otpublishers.headless.Internal.a.p(btnFocusColorToTint) && !com.lansano.otpublishers.headless.Internal.a.p(btnFocusTextColor)) {
                    view?.background?.setTint(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-16711936, btnFocusColorToTint)
                    )
                    if (view is Button) {
                        view.setTextColor(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, btnFocusTextColor)
                        )
                    } else if (view is ImageButton) {
                        view.imageTintList =
                            ColorStateList.valueOf(
                                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, btnFocusTextColor)
                            )
                    }
                }
            }
        } else if (view != null) {
            // For an unfocused button that is on, the selected colours are used (e.l with true, or
            // Q.w and Q.M). When it is off, e.l with false or the plain N colours b.b and b.c are
            // used. For example, an unfocused A_F button with A_F selected and an empty b.d is
            // tinted with Q.w.
            val isVLItemFilterOn = isFilterOn(view)
            val btnFocusBackgroundColor: String? = b.d
            if (isVLItemFilterOn) {
                if (!com.lansano.otpublishers.headless.Internal.a.p(btnFocusBackgroundColor)) {
                    com.lansano.otpublishers.headless.UI.Helper.e.l(
                        false,
                        view,
                        true,
                        this.uiProperty?.N,
                        this.uiProperty?.Q
                    )
                } else {
                    val background = view.background
                    background?.setTint(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                            -16711936,
                            this.uiProperty?.let { it.Q.w as String? }
                        )
                    )
                    if (view is Button) {
                        view.setTextColor(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                -7829368,
                                this.uiProperty?.let { it.Q.M as String? }
                            )
                        )
                    } else if (view is ImageButton) {
                        view.imageTintList =
                            ColorStateList.valueOf(
                                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                    -7829368,
                                    this.uiProperty?.let { it.Q.M as String? }
                                )
                            )
                    }
                }
            } else if (!com.lansano.otpublishers.headless.Internal.a.p(btnFocusBackgroundColor)) {
                com.lansano.otpublishers.headless.UI.Helper.e.l(
                    false,
                    view,
                    false,
                    this.uiProperty?.N,
                    this.uiProperty?.Q
                )
            } else {
                val background = view.background
                background?.setTint(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                        -16711936,
                        b.b
                    )
                )
                if (view is Button) {
                    view.setTextColor(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, b.c)
                    )
                } else if (view is ImageButton) {
                    view.imageTintList =
                        ColorStateList.valueOf(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(-7829368, b.c)
                        )
                }
            }
        }
    }

    /**
     * Any view that is not a Button, which in practice is the vlFilter ImageButton, counts as on
     * when the purpose map is non-empty. A Button counts as on when one of the four groups is
     * selected and the button's text contains that group's first letter.
     */
    fun isFilterOn(view: View): Boolean {
        if (view !is Button) {
            val vendorFilterMap: HashMap<String, String>? = this.vendorFilterMap
            return vendorFilterMap != null && vendorFilterMap.isNotEmpty()
        } else {
            return this.isAlphabetFilterSelected(view, "A_F", "A") || this.isAlphabetFilterSelected(
                view,
                "G_L",
                "G"
            ) || this.isAlphabetFilterSelected(view, "M_R", "M") || this.isAlphabetFilterSelected(
                view,
                "S_Z",
                "S"
            )
        }
    }

    /**
     * The letter check is case-sensitive. For example, with selectedFilters [G_L], a button whose
     * text contains "G" is on, while one whose text lacks "G" is off, even if other groups are
     * listed.
     */
    fun isAlphabetFilterSelected(view: Button, filterGroup: String, selectedFilter: String): Boolean {
        val selectedFilters = this.selectedFilters
        return selectedFilters != null && selectedFilters.contains(filterGroup) &&
            view.text.toString().contains(
                selectedFilter,
                false
            )
    }

    /**
     * Adds a placeholder row flagged with IS_EMPTY_OBJECT. When vlData is null, put with a null
     * value leaves out the "name" key. A JSONException is only logged, and the row is still added.
     */
    fun addEmptyFilterItem(vendorsForSelectedFilter: ArrayList<JSONObject>) {
        val emptyFilterItem = JSONObject()
        try {
            emptyFilterItem.put("name", this.vlData?.let { (it.w as yj8).k as String? })
            emptyFilterItem.put("IS_EMPTY_OBJECT", true)
        } catch (jsonException: JSONException) {
            OTLogger.c(
                3,
                "TvSDKListFilter",
                "JSONException : $jsonException"
            )
        }
        vendorsForSelectedFilter.add(emptyFilterItem)
    }

    /**
     * Opens the detail page for a vendor of the active type, replacing whatever page the container
     * held. The index is recorded first, even when Internal.a.p(vendorID) rejects the id and
     * nothing opens. If the lookup returns null, reInitVendorArray is called before the fragment
     * is built.
     */
    fun showVendorDetails(selectedItemIndex: Int, vendorID: String) {
        this.vendorIndex = selectedItemIndex
        if (!com.lansano.otpublishers.headless.Internal.a.p(vendorID)) {
            if (activeVendorType.equals("iab", ignoreCase = true)) {
                if (this.sdk?.getVendorDetails("iab", vendorID) == null) {
                    this.sdk?.reInitVendorArray()
                }
                val sdk = this.sdk
                if (sdk != null) {
                    val eventListener = this.eventListener
                    val vendorDetailTVFragment = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t()
                    val bundle = Bundle()
                    bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                    vendorDetailTVFragment.Y(bundle)
                    vendorDetailTVFragment.b1 = this
                    vendorDetailTVFragment.Z0 = sdk
                    // IAB details are looked up by number, so the id must be an integer string.
                    // "0" from toggleFilter gives 0, and a non-numeric id throws
                    // NumberFormatException. Google details below are looked up by the id string.
                    vendorDetailTVFragment.a1 = sdk.getVendorDetails(vendorID.toInt())
                    vendorDetailTVFragment.e1 = eventListener
                    this.vendorDetailTVFragment = vendorDetailTVFragment
                    val uiProperty = this.uiProperty
                    if (uiProperty != null) {
                        // m1 is a static field, so it holds the latest uiProperty for every t
                        // instance. The Google branch does the same with h0.U0.
                        com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t.m1 = uiProperty
                    }
                    this.openFragment(vendorDetailTVFragment)
                }

            } else if (activeVendorType.equals("google", ignoreCase = true)) {
                if (this.sdk?.getVendorDetails("google", vendorID) == null) {
                    this.sdk?.reInitVendorArray()
                }
                val sdk = this.sdk
                if (sdk != null) {
                    val eventListener = this.eventListener
                    val googleVendorDetailTVFragment = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h0()
                    val bundle = Bundle()
                    bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                    googleVendorDetailTVFragment.Y(bundle)
                    googleVendorDetailTVFragment.N0 = this
                    googleVendorDetailTVFragment.L0 = sdk
                    googleVendorDetailTVFragment.M0 = sdk.getVendorDetails("google", vendorID)
                    googleVendorDetailTVFragment.O0 = eventListener
                    this.googleVendorDetailTVFragment = googleVendorDetailTVFragment
                    val uiProperty = this.uiProperty
                    if (uiProperty != null) {
                        com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h0.U0 = uiProperty
                    }
                    this.openFragment(googleVendorDetailTVFragment)
                }
            }
        }
    }

    /**
     * The codes come from onKey: 31 for Allow All, 32 for Reject All and 33 for Confirm. A
     * registered sdkListener gets only the code. Without one, the text label is sent through e.d.
     */
    fun handleConsentAction(consentChoice: Int, action: String) {
        val sdkListener = this.sdkListener
        if (sdkListener != null) {
            sdkListener.c(consentChoice)
        } else {
            com.lansano.otpublishers.headless.UI.Helper.e.d(
                this.l(),
                this.sdk,
                this.eventListener,
                action,
                this.vendorDataUtils
            )
        }
    }

    /**
     * Moves focus to the button of the remembered group. A null or unknown group changes nothing.
     */
    fun focusSelectedFilterGroup() {
        val selectedFilterGroup = selectedFilterGroup
        if (selectedFilterGroup != null) {
            when (selectedFilterGroup) {
                "A_F" -> filterAlphabetAF.requestFocus()
                "G_L" -> filterAlphabetGL.requestFocus()
                "M_R" -> filterAlphabetMR.requestFocus()
                "S_Z" -> filterAlphabetSZ.requestFocus()
            }
        }
    }

    /**
     * Does the same as onDetailPageOpened but gives the detail fragment l0 tags 3 and 4 instead of
     * 0 and 1.
     */
    fun onDetailPageShown() {
        vendorDetailShown = true
        if (activeVendorType.equals("iab", ignoreCase = true)) {
            if (this::vendorDetailTVFragment.isInitialized) {
                vendorDetailTVFragment.v0.a(
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0(this, 3.toByte())
                )
            }
        } else if (activeVendorType.equals("google", ignoreCase = true)) {
            if (this::googleVendorDetailTVFragment.isInitialized) {
                googleVendorDetailTVFragment.v0.a(
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l0(this, 4.toByte())
                )
            }
        }
        btnVlReject.clearFocus()
        btnVlAccept.clearFocus()
        btnVlConfirm.clearFocus()
    }
}
