/*
 * Builds a full-screen TV dialog that lists SDK entries through SdkListAdapter. It offers four
 * alphabet range filters, a filter icon that opens a separate selection dialog, accept, reject and
 * confirm buttons, and two close controls. onCreateView reads preference-centre data and stored
 * vendor JSON, styles every control from the shared companion uiProperty, and shows a detail
 * fragment for the first listed entry. onKey turns D-pad actions, as reported by
 * UiHelper.getKeyAction, into saving the choice, sending consent events, toggling range filters or
 * opening the filter dialog. Two selections drive filtering and styling: selectedFilters holds the
 * alphabet range keys and selectedVendors holds the filter dialog's result, and isFilterSelected
 * reads both.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration

import com.lansano.otpublishers.headless.Internal.Event.EventLogger
import com.lansano.otpublishers.headless.Internal.Helper.ContextHelper
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorDataUtils
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorEventUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogKeyListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.CmpUiDataMapper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout

import org.json.JSONException
import org.json.JSONObject

import unnamed.AccessibilityUtils
import unnamed.PcUiModel
import unnamed.TvBaseFragment

/**
 * Implements TvVendorsFragment itself, so onKeyAction is the entry point for event ids arriving
 * through that interface. The callback field can hold another TvVendorsFragment that receives this
 * fragment's consent events instead.
 */
class TvSdkListFragment : TvBaseFragment(), View.OnKeyListener, View.OnFocusChangeListener, TvVendorsFragment {

    /**
     * All lateinit views are bound in onCreateView once mContext is set. Reading one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sdkMainLyt: RelativeLayout
    lateinit var pcButtonLyt: LinearLayout
    lateinit var sdkListTitle: TextView
    lateinit var sdkList: RecyclerView
    lateinit var sdkListBack: ImageButton
    lateinit var buttonDivider: View

    lateinit var btnSdkListConfirm: Button
    lateinit var btnSdkListAccept: Button
    lateinit var btnSdkListReject: Button

    lateinit var filterAlphabetAF: Button
    lateinit var filterAlphabetGL: Button
    lateinit var filterAlphabetMR: Button
    lateinit var filterAlphabetSZ: Button
    lateinit var sdkListFilter: ImageButton

    lateinit var btnClose: Button
    lateinit var sdkCloseIcon: ImageButton
    lateinit var sdkCloseIconLabel: TextView
    /**
     * The four focus-redirector views are made visible only when accessibility is on. Each one
     * gets its own SdkListFocusListener, told apart by a byte argument.
     */
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var focusRedirectorViewForRVItems: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View

    /**
     * Set from activity in onCreate. While it is null, onCreateView only inflates the layout and
     * binds no fields.
     */
    var mContext: FragmentActivity? = null
    /**
     * Stays null unless both mContext and uiProperty exist when the view is created. Every later
     * use goes through ?., so a missing adapter turns list refreshes and filtering into no-ops.
     */
    var listAdapter: SdkListAdapter? = null

    /**
     * While null, back and confirm skip saving the SDK list choice, but the rest of each branch
     * still runs. The value is also handed to every detail fragment and to UiHelper.sendEvent.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: EventLogger? = null
    /**
     * When set, sendConsentEvent forwards only the numeric event id here and skips
     * UiHelper.sendEvent.
     */
    var callback: TvVendorsFragment? = null
    /**
     * Holds the alphabet range keys ("A_F", "G_L", "M_R", "S_Z") that are toggled on.
     * toggleAlphabetFilter copies it into the adapter as rangeKeys.
     */
    var selectedFilters: ArrayList<String>? = null
    /**
     * Holds the most recently chosen range key. When that key is removed it falls back to the last
     * remaining selected key, or to "A_F" if none remain.
     */
    var activeFilter: String? = null
    var savedPosition: Int = 0
    var cmpConfig: PcUiModel? = null
    /**
     * Read by onKey for the key-24 action on the three action buttons. When true, focus goes back
     * into the detail fragment; otherwise the list is only redrawn.
     */
    var isDetailVisible: Boolean = false
    /**
     * Points at the detail fragment made by the most recent showDetailFragment call. Earlier
     * instances stay on the child back stack.
     */
    var detailFragment: TvSdkDetailsFragment? = null
    /**
     * Holds the entries chosen in the filter dialog. When it is not empty, the filter icon counts
     * as selected, and back or confirm save this list instead of the full vendor list.
     */
    var selectedVendors: ArrayList<JSONObject> = ArrayList()

    /**
     * The companion fields are static, so every instance of this fragment reads and writes the
     * same values.
     */
    companion object {
        // Must be assigned before the view is created. If it is null, no button styling is applied
        // and no adapter is built, so the list stays empty.
        @JvmField
        var uiProperty: GroupUiProperty? = null

        // Passed on to each detail fragment through TvSdkDetailsFragment.isSdkListEnabled.
        @JvmField
        var isSdkListEnabled: Boolean = false
    }

    /**
     * Runs before onCreateView, which depends on mContext being set here. Each creation starts
     * with an empty range selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        selectedFilters = ArrayList()
        // Starts as "A_F" even though no range is selected yet. toggleAlphabetFilter falls back to
        // the same key.
        activeFilter = "A_F"
    }

    /**
     * Builds and styles the whole screen in a fixed order. First it loads configuration into
     * cmpConfig and the filter-icon visibility, then binds views and wires listeners, then applies
     * colors, lays out buttons and attaches the adapter, and finally opens the detail view for the
     * first entry. The configuration step must come first because both the styling and the
     * filter-icon check read cmpConfig.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // With no activity, the bare layout comes back with no fields bound and no styling
        // applied.
        val ctContext = mContext
        if (null == ctContext) {
            return inflater.inflate(R.layout.ot_fragment_pc_tv, container, false)
        }

        // OtUtils.useThemedInflater decides whether the inflater is wrapped in OTTVDialogTheme.
        // Both branches inflate the same layout.
        val styledContext = OtUtils.useThemedInflater(ctContext)
        // Inflate with the TV theme when it is required
        val view = when {
            styledContext -> inflater.cloneInContext(
                android.view.ContextThemeWrapper(ctContext, R.style.OTTVDialogTheme)
            ).inflate(R.layout.ot_fragment_pc_tv, container, false)

            else -> inflater.inflate(R.layout.ot_fragment_pc_tv, container, false)
        }
        // cmpData is null when no preference-centre data is stored. Then neither the visibility
        // nor cmpConfig is set, and the check further down shows the filter icon.
        val cmpData =
            OTPublishersHeadlessSDK(ctContext).getLegacyPreferenceCenterData()?.let {
                // The stored legacy preference-centre JSON is parsed into a PcUiModel, which later
                // becomes cmpConfig. It supplies the header title, background color, no-results
                // text and the filter-icon visibility.
                CmpUiDataMapper(22, ctContext, 0.toByte()).parsePcUiData(it)
            }
        // The default-user preference file is the source of the active profile id. It is also the
        // fallback store when multi-profile is off.
        val defaultSharedPref =
            ctContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

        // Use the active profile's preferences when multi-profile is enabled
        var ottSharedPref: SharedPreferences = defaultSharedPref
        // Both branches read the multi-profile flag from a PreferenceStore. They differ only in
        // the store name and in the byte passed to ProfileSharedPreferences. A missing active
        // profile id is read as "".
        if (ColorUtil.isCmpEnabled) {
            val commonPref = PreferenceStore(
                0,
                ctContext,
                ".OT_CMP_DEFAULT_USER"
            ).getSharedPreferences()
            val isMultiProfileEnabled = commonPref.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
            if (isMultiProfileEnabled) {
                val activeProfileId =
                    defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                ottSharedPref = ProfileSharedPreferences(
                    ctContext,
                    defaultSharedPref,
                    activeProfileId,
                    0.toByte()
                )
            }
        } else {
            val commonPref = PreferenceStore(
                0,
                ctContext,
                "OTT_DEFAULT_USER"
            ).getSharedPreferences()
            val isMultiProfileEnabled = commonPref.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
            if (isMultiProfileEnabled) {
                val activeProfileId = defaultSharedPref.getString(
                    "OT_ACTIVE_PROFILE_ID",
                    ""
                )
                ottSharedPref = ProfileSharedPreferences(
                    ctContext,
                    defaultSharedPref,
                    activeProfileId,
                    1.toByte()
                )
            }
        }

        // The stored vendor JSON defaults to "{}". An empty or unparsable string becomes an empty
        // JSONObject after an error is logged, so the lookups below never work on a null object.
        val vendorData = ottSharedPref.getString(
            "OT_CMP_VENDOR_DATA",
            "{}"
        ).let {
            if (it.isNullOrEmpty()) {
                JSONObject()
            } else {
                try {
                    JSONObject(it)
                } catch (exception: Exception) {
                    OTLogger.log(Log.ERROR, "OTCMP", "Error parsing Vendor json")
                    JSONObject()
                }
            }
        }

        // The result is null when vendorListUIData or general is missing, and false when general
        // exists without showFilterIcon, because optBoolean returns false for a missing key. For
        // example, {} gives null and the icon stays visible, while
        // {"vendorListUIData":{"general":{}}} gives false and hides it.
        val showFilterIcon = vendorData.optJSONObject("vendorListUIData")
            ?.optJSONObject("general")
            ?.optBoolean("showFilterIcon")

        // The values 8 and 0 are the Android View.GONE and View.VISIBLE constants. Only an
        // explicit false hides the icon.
        val visibility = if (showFilterIcon == false) {
            8
        } else {
            0
        }
        // The visibility is stored on the parsed model, not applied to the view. The check after
        // the adapter is attached reads it back to set sdkListFilter's visibility.
        cmpData?.ariaLabels?.visibility = visibility
        cmpConfig = cmpData

        sdkList = view.requireViewById(R.id.sdk_list)
        sdkList.setHasFixedSize(true)
        sdkList.layoutManager = LinearLayoutManager(activity)
        sdkMainLyt = view.requireViewById(R.id.sdk_list_preference_layout)
        pcButtonLyt = view.requireViewById(R.id.pc_button_layout)
        sdkListBack = view.requireViewById(R.id.back_button)
        sdkListTitle = view.requireViewById(R.id.sdk_list_preference_title)
        btnSdkListConfirm = view.requireViewById(R.id.confirm_choices_pc)
        btnSdkListAccept = view.requireViewById(R.id.accept_all_pc_tv)
        btnSdkListReject = view.requireViewById(R.id.reject_all_pc_tv)

        sdkListFilter = view.requireViewById(R.id.preference_list_filter)
        filterAlphabetAF = view.requireViewById(R.id.alphabet_af)
        filterAlphabetGL = view.requireViewById(R.id.alphabet_gl)
        filterAlphabetMR = view.requireViewById(R.id.alphabet_mr)
        filterAlphabetSZ = view.requireViewById(R.id.alphabet_sz)
        buttonDivider = view.requireViewById(R.id.divider)

        btnClose = view.requireViewById(R.id.pc_close_btn)
        sdkCloseIcon = view.requireViewById(R.id.pc_close_icon)
        sdkCloseIconLabel = view.requireViewById(R.id.pc_close_icon_label)
        focusRedirectorViewForRVItems = view.requireViewById(R.id.focus_redirector_preference_list)
        rightFocusRedirectorViewForDetailsPage = view.requireViewById(R.id.focus_redirector_vl)
        leftFocusRedirectorViewForDetailsPage = view.requireViewById(R.id.focus_redirector_vr)
        filterFocusRedirectorView = view.requireViewById(R.id.focus_redirector_filter)

        // Each of these calls passes the view's own id for the given direction, at the left, right
        // and close edges of the screen.
        PreferenceUtils.setNextFocusRight(sdkListFilter, (R.id.preference_list_filter))
        PreferenceUtils.setNextFocusLeft((sdkListBack), (R.id.back_button))
        PreferenceUtils.setNextFocusRight((sdkCloseIcon), (R.id.pc_close_icon))

        // With accessibility on, the redirector views become visible focus targets. The left focus
        // of all three action buttons is sent to focus_redirector_vl.
        mContext?.let { context ->
            if (TextHelper.isAccessibilityEnabled(context)) {
                focusRedirectorViewForRVItems.visibility = View.VISIBLE
                rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                filterFocusRedirectorView.visibility = View.VISIBLE
                PreferenceUtils.setNextFocusLeft(btnSdkListConfirm, (R.id.focus_redirector_vl))
                PreferenceUtils.setNextFocusLeft(btnSdkListAccept, (R.id.focus_redirector_vl))
                PreferenceUtils.setNextFocusLeft(btnSdkListReject, (R.id.focus_redirector_vl))
            }
        }

        // Every D-pad control shares this fragment's onKey and onFocusChange. A new control must
        // be registered here, or its key presses and focus styling are ignored.
        sdkListBack.setOnKeyListener(this)
        btnSdkListReject.setOnKeyListener(this)
        btnSdkListAccept.setOnKeyListener(this)
        btnSdkListConfirm.setOnKeyListener(this)
        sdkListFilter.setOnKeyListener(this)

        filterAlphabetAF.setOnKeyListener(this)
        filterAlphabetGL.setOnKeyListener(this)
        filterAlphabetMR.setOnKeyListener(this)
        filterAlphabetSZ.setOnKeyListener(this)

        sdkListBack.onFocusChangeListener = this
        btnSdkListReject.onFocusChangeListener = this
        btnSdkListAccept.onFocusChangeListener = this
        btnSdkListConfirm.onFocusChangeListener = this
        sdkListFilter.onFocusChangeListener = this

        filterAlphabetAF.onFocusChangeListener = this
        filterAlphabetGL.onFocusChangeListener = this
        filterAlphabetMR.onFocusChangeListener = this
        filterAlphabetSZ.onFocusChangeListener = this
        btnClose.onFocusChangeListener = this
        btnClose.setOnKeyListener(this)
        sdkCloseIcon.setOnKeyListener(this)
        sdkCloseIcon.onFocusChangeListener = this

        // The byte argument tells the four redirector listeners apart. All of them report back to
        // this fragment.
        focusRedirectorViewForRVItems.onFocusChangeListener =
            SdkListFocusListener(this, 0.toByte())
        rightFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            SdkListFocusListener(this, 1.toByte())
        leftFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            SdkListFocusListener(this, 2.toByte())
        filterFocusRedirectorView.onFocusChangeListener =
            SdkListFocusListener(this, 3.toByte())

        sdkList.addItemDecoration(DividerItemDecoration(ctContext, DividerItemDecoration.VERTICAL))

        // The outer layouts take their color from cmpConfig. The list itself uses
        // uiProperty.backgroundColor further down.
        val bgColor = cmpConfig?.backgroundColor as String?
        val uiProperty = Companion.uiProperty

        val primaryTextColor = uiProperty?.summaryDescription?.textColor

        // Confirm, accept and reject are styled unfocused from their own button properties. The
        // five filter controls take their look from savePreferencesButton.
        uiProperty?.let {
            // savePreferencesButton supplies both the confirm button styling and the filter button
            // styling. Its borderColor
            // value decides which styling path the filters take.
            val confirmUiProperty = it.savePreferencesButton
            val backgroundColor = confirmUiProperty.backgroundColor
            val btnPropertyColor = confirmUiProperty.textColor
            UiHelper.applyButtonStyle(false, btnSdkListConfirm, confirmUiProperty)
            UiHelper.applyButtonStyle(false, btnSdkListAccept, it.acceptAllButton)
            UiHelper.applyButtonStyle(false, btnSdkListReject, it.rejectAllButton)
            val filterBtnProperty = it.savePreferencesButton

            // When its borderColor is absent or empty, the filters use its background and text colors through
            // styleFilterView. That path does nothing when either color is null.
            if (filterBtnProperty.borderColor?.isNotEmpty() == true) {
                UiHelper.applyFilterStyle(false, filterAlphabetAF, false, filterBtnProperty, it)
                UiHelper.applyFilterStyle(false, filterAlphabetGL, false, filterBtnProperty, it)
                UiHelper.applyFilterStyle(false, filterAlphabetMR, false, filterBtnProperty, it)
                UiHelper.applyFilterStyle(false, filterAlphabetSZ, false, filterBtnProperty, it)
                UiHelper.applyFilterStyle(
                    false,
                    sdkListFilter,
                    isFilterSelected(sdkListFilter),
                    filterBtnProperty,
                    it
                )
            } else {
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetAF, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetGL, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetMR, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetSZ, it)
                styleFilterView(backgroundColor, btnPropertyColor, sdkListFilter, it)
            }
            // The back and close icons are drawn in the unfocused state, using the summary
            // description's text color as the tint input.
            UiHelper.applyBackIconStyle(false, confirmUiProperty, sdkListBack, primaryTextColor)
            UiHelper.applyBackIconStyle(false, confirmUiProperty, sdkCloseIcon, primaryTextColor)
        }

        // Each background or text color below passes a Color.BLACK or Color.GRAY fallback for a
        // missing or unusable config value.
        sdkListBack.contentDescription = uiProperty?.backButton?.contentDescription
        sdkMainLyt.setBackgroundColor(
            ColorUtil.parseColorOrDefault(
                Color.BLACK,
                bgColor
            )
        )
        pcButtonLyt.setBackgroundColor(
            ColorUtil.parseColorOrDefault(
                Color.BLACK,
                bgColor
            )
        )
        sdkList.setBackgroundColor(
            ColorUtil.parseColorOrDefault(
                Color.BLACK,
                uiProperty?.backgroundColor
            )
        )
        sdkListTitle.setTextColor(
            ColorUtil.parseColorOrDefault(
                Color.GRAY,
                primaryTextColor
            )
        )

        buttonDivider.setBackgroundColor(
            ColorUtil.parseColorOrDefault(
                Color.GRAY,
                primaryTextColor
            )
        )

        val closeIconUIProperty = uiProperty?.closeButton
        // The close icon is hidden unless the close icon's visibility is present. Its label always mirrors the icon's
        // visibility.
        sdkCloseIcon.visibility = closeIconUIProperty?.icon?.visibility
            ?: View.GONE
        sdkCloseIconLabel.visibility = sdkCloseIcon.visibility
        val closeIconDescription = closeIconUIProperty?.icon?.contentDescription

        // The description and label text are replaced only when the icon is visible and the
        // configured description is non-empty. Otherwise the layout's own text stays.
        if (sdkCloseIcon.visibility == View.VISIBLE) {
            if (!closeIconDescription.isNullOrEmpty()) {
                sdkCloseIcon.contentDescription = closeIconDescription
                sdkCloseIconLabel.text = closeIconDescription
            }
        }

        sdkCloseIconLabel.setTextColor(
            ColorUtil.parseColorOrDefault(
                Color.GRAY,
                primaryTextColor
            )

        )

        // The text close button is shown only when its text is non-empty. Otherwise it keeps the
        // layout's visibility.
        val closePcButtonText = closeIconUIProperty?.textButton?.text
        if (!OtUtils.isNullOrEmpty(closePcButtonText)) {
            btnClose.text = closePcButtonText
            btnClose.visibility = View.VISIBLE
            // When showAsLink is set, the button is styled as a link in its text colour on bgColor.
            // Otherwise it uses the whole text-button property.
            if (closeIconUIProperty?.showAsLink == true) {
                UiHelper.applyLinkStyle(false,
                    btnClose,
                    closeIconUIProperty.textButton,
                    closeIconUIProperty.textButton.textColor,
                    bgColor
                )
            } else {
                closeIconUIProperty?.textButton?.let { UiHelper.applyButtonStyle(false, btnClose, it) }
            }
        }

        sdkListTitle.visibility = View.VISIBLE

        // The fallback view is handed to TvButtonLayout.arrange. It is the close icon if visible,
        // else the text close button if visible, else the title when the accessibility manager is
        // enabled, else the close icon even when hidden. The title was just made visible, so its
        // check depends only on talkBackEnabled. For example, a hidden icon with a visible text
        // button selects btnClose.
        val accessibilityManager =
            requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val talkBackEnabled = accessibilityManager.isEnabled
        val focusFallbackView = when {
            sdkCloseIcon.visibility == View.VISIBLE -> sdkCloseIcon
            btnClose.visibility == View.VISIBLE -> btnClose
            talkBackEnabled && sdkListTitle.visibility == View.VISIBLE -> sdkListTitle
            else -> sdkCloseIcon
        }
        // Arranges the three action buttons and the divider inside pcButtonLyt using uiProperty
        // and resources. onKeyAction(22) later moves focus to TvButtonLayout.focusTarget.
        TvButtonLayout.arrange(
            pcButtonLyt,
            btnSdkListConfirm,
            btnSdkListAccept,
            btnSdkListReject,
            focusFallbackView,
            buttonDivider,
            uiProperty,
            resources,
            null
        )

        // The title is null when no preference-centre data was stored.
        sdkListTitle.text = cmpConfig?.headerTitle?.text
        // The back button's up focus is its own id.
        sdkListBack.nextFocusUpId = R.id.back_button

        // The adapter receives selectedVendors as the selected group list. setVendorList later
        // replaces both the field and the adapter's selectedGroups.
        listAdapter = if (null != mContext && uiProperty != null) {
            SdkListAdapter(
                mContext!!,
                this,
                selectedVendors,
                uiProperty
            )
        } else {
            null
        }

        // The filtered list is read before the adapter is attached. Its first element is cast to
        // JSONObject and shown in the detail pane.
        val vendorList = listAdapter?.getFilteredList()

        sdkList.adapter = listAdapter

        // The filter icon is hidden only when cmpConfig exists and its stored visibility is GONE,
        // which happens only when showFilterIcon was explicitly false. With no cmpConfig, the icon
        // is shown.
        if (cmpConfig != null && View.GONE == cmpConfig!!.ariaLabels.visibility) {
            sdkListFilter.visibility = View.GONE
        } else {
            sdkListFilter.visibility = View.VISIBLE
        }

        if (!vendorList.isNullOrEmpty()) {
            showDetailFragment(vendorList[0] as JSONObject)
        }
        return view
    }

    /**
     * Reapplies the window layout on every resume: full width and height, gravity END, and
     * PcDialogAnimation. The decor background passes the config color through
     * UiHelper.normalizeColor before parsing, with black as the fallback.
     */
    override fun onResume() {
        super.onResume()
        // The dialog fills the screen, anchored to the end edge. The decor background is set only
        // when uiProperty.backgroundColor is present.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.END
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.PcDialogAnimation)
            uiProperty?.backgroundColor?.let { cfg ->
                window.decorView.setBackgroundColor(
                    ColorUtil.parseColorOrDefault(
                        Color.BLACK,
                        UiHelper.normalizeColor(cfg)
                    )
                )
            }
        }
    }

    /**
     * Runs after onCreateView has bound the views. It sets content descriptions for the filters
     * and back button, attaches one accessibility delegate per control, and may send a spoken
     * announcement of the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiHelper.prepareRootView(mContext, view)
        val ctx = mContext
        // Without an accessibility manager, none of the descriptions or delegates below are set.
        val isAccessibilityAnnouncementEnabled = if (ctx != null) {
            // This early return also skips marking the title as a heading and posting the initial
            // focus runnable.
            if (null == JsonHelper.getAccessibilityManager(ctx)) return
            TextHelper.isAccessibilityEnabled(ctx)
        } else {
            false
        }

        AccessibilityUtils.setHeading(sdkListTitle, true)

        // Here the range key, such as "A_F", is passed as the filter text. updateFocusStyle
        // instead passes the button's visible text.
        val filterButtonDescription = uiProperty?.alphabeticFilterAriaLabel ?: ""
        val selectedLabel = uiProperty?.selectedAriaLabel ?: "Selected"
        filterAlphabetAF.contentDescription = JsonHelper.describeFilter(
            filterButtonDescription,
            "A_F",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetAF.isFocused,
            isFilterSelected(filterAlphabetAF),
            selectedLabel
        )
        filterAlphabetGL.contentDescription = JsonHelper.describeFilter(
            filterButtonDescription,
            "G_L",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetGL.isFocused,
            isFilterSelected(filterAlphabetGL),
            selectedLabel
        )
        filterAlphabetMR.contentDescription = JsonHelper.describeFilter(
            filterButtonDescription,
            "M_R",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetMR.isFocused,
            isFilterSelected(filterAlphabetMR),
            selectedLabel
        )
        filterAlphabetSZ.contentDescription = JsonHelper.describeFilter(
            filterButtonDescription,
            "S_Z",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetSZ.isFocused,
            isFilterSelected(filterAlphabetSZ),
            selectedLabel
        )
        // Posting to the back button's queue delays SdkListFocusRunnable until after the current
        // layout pass.
        sdkListBack.post(SdkListFocusRunnable(this, 0.toByte()))
        sdkListBack.contentDescription = uiProperty?.backButton?.contentDescription

        // Each control gets its own VendorListAccessibilityDelegate, told apart by a byte from 0
        // to 10. Byte 0 belongs to filterAlphabetSZ and byte 10 to the back button.
        sdkListBack.accessibilityDelegate = VendorListAccessibilityDelegate(this, 10.toByte())
        // The icon's selected state follows selectedVendors. It is true when the filter dialog has
        // chosen any entries.
        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)
        val vendorListFilterContentDesc = uiProperty?.filterAriaLabel ?: ""
        sdkListFilter.contentDescription = JsonHelper.describeFilterIcon(
            vendorListFilterContentDesc,
            isAccessibilityAnnouncementEnabled,
            sdkListFilter.isFocused,
            isFilterSelected(sdkListFilter),
            selectedLabel
        )

        btnSdkListAccept.accessibilityDelegate = VendorListAccessibilityDelegate(this, 2.toByte())
        btnSdkListReject.accessibilityDelegate = VendorListAccessibilityDelegate(this, 3.toByte())
        btnSdkListConfirm.accessibilityDelegate = VendorListAccessibilityDelegate(this, 4.toByte())
        btnClose.accessibilityDelegate = VendorListAccessibilityDelegate(this, 5.toByte())
        sdkCloseIcon.accessibilityDelegate = VendorListAccessibilityDelegate(this, 6.toByte())
        filterAlphabetAF.accessibilityDelegate = VendorListAccessibilityDelegate(this, 7.toByte())
        filterAlphabetGL.accessibilityDelegate = VendorListAccessibilityDelegate(this, 8.toByte())
        filterAlphabetMR.accessibilityDelegate = VendorListAccessibilityDelegate(this, 9.toByte())
        filterAlphabetSZ.accessibilityDelegate = VendorListAccessibilityDelegate(this, 0.toByte())
        sdkListFilter.accessibilityDelegate = VendorListAccessibilityDelegate(this, 1.toByte())

        // Announce the title on Amazon TV devices when accessibility is on
        mContext?.let {
            val uiModeManager =
                it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // The announcement is sent only in television UI mode, with the manufacturer check
            // passing and an accessibility service enabled. Its text is the title, ". ", then
            // uiProperty.headingAriaLabel.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && Build.MANUFACTURER.equals("Amazon", true)
            ) {
                val accessibilityManager =
                    it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    // The announcement event is built by hand and sent straight to the
                    // accessibility manager, so it does not depend on which view holds focus.
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    accessibilityEvent.eventType =
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    val fullMessage = StringBuilder().apply {
                        AccessibilityUtils.setHeading(sdkListTitle, true)
                        append(sdkListTitle.text)
                        append(". ")
                        append(uiProperty?.headingAriaLabel)
                    }.toString()
                    accessibilityEvent.contentDescription = fullMessage
                    accessibilityEvent.text.add(fullMessage)
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }

    /**
     * Handles event ids arriving through the TvVendorsFragment interface. Id 24 redraws the list,
     * id 22 moves focus to TvButtonLayout.focusTarget, and any other id is ignored.
     */
    override fun onKeyAction(eventId: Int) {
        when (eventId) {
            24 -> {
                listAdapter?.notifyDataSetChanged()
            }
            22 -> {
                TvButtonLayout.focus(TvButtonLayout.focusTarget)
            }
        }
    }

    /**
     * The non-cancelable flags are set only once the dialog is shown. Dialog-level keys go to
     * DialogKeyListener, which receives this fragment and the byte 29.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
        dialog.setOnKeyListener(DialogKeyListener(this, 29.toByte()))
        return dialog
    }

    /**
     * When callback is set, only eventId goes to it and eventName is dropped. Otherwise eventName
     * goes to UiHelper.sendEvent together with sdk and eventListener. For example, Confirm sends
     * either 43 to callback or "SDKList - Confirm" to sendEvent.
     */
    fun sendConsentEvent(eventId: Int, eventName: String) {
        val consentCallback = callback
        if (consentCallback != null) {
            consentCallback.onKeyAction(eventId)
            return
        }
        UiHelper.sendEvent(
            activity,
            sdk,
            eventListener,
            eventName,
            VendorEventUtils.getInstance()
        )
    }

    /**
     * Applies a new selection from the filter dialog. selectedVendors is assigned first so that
     * the unfocused restyle of the filter icon, which reads isFilterSelected, sees the new
     * selection.
     */
    fun setVendorList(dataList: ArrayList<JSONObject>) {
        selectedVendors = dataList
        listAdapter?.selectedGroups = dataList
        uiProperty?.let { updateFocusStyle(false, this.sdkListFilter, it.savePreferencesButton) }
        val adapterVendorList = listAdapter?.getFilteredList()
        // An empty filtered list gets a placeholder row, and no detail fragment is opened. A
        // non-empty list opens its first entry.
        if (adapterVendorList?.isEmpty() == true) {
            addEmptyFilterEntry(adapterVendorList)
        } else {
            // selectedPosition is reset to 0 before the refresh, in the same way as in addEmptyFilterEntry and
            // toggleAlphabetFilter.
            listAdapter?.selectedPosition = 0

            listAdapter?.notifyDataSetChanged()

            if (!adapterVendorList.isNullOrEmpty()) {
                showDetailFragment(adapterVendorList[0] as JSONObject)
            }
        }

        // Runs after the list update so the icon's selected state matches the new selectedVendors.
        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)

        // Here the accessibility flag passed to describeFilterIcon is fixed to true, since this
        // branch only runs when accessibility is enabled.
        mContext?.let { context ->
            if (TextHelper.isAccessibilityEnabled(context)) {
                val vendorListFilterContentDesc = uiProperty?.filterAriaLabel ?: ""
                sdkListFilter.contentDescription = JsonHelper.describeFilterIcon(
                    vendorListFilterContentDesc,
                    true,
                    sdkListFilter.isFocused,
                    isFilterSelected(sdkListFilter),
                    uiProperty?.selectedAriaLabel ?: "Selected"
                )
            }
        }
    }

    /**
     * Appends a placeholder JSON row in place to the given list, which callers take from
     * getFilteredList, then redraws from position 0. When cmpConfig or its searchBar is missing,
     * put with a null value stores no "name" key, so the row holds only IS_EMPTY_OBJECT.
     */
    fun addEmptyFilterEntry(filteredVendorArray: ArrayList<in JSONObject>) {
        val emptyDataObject = JSONObject()
        try {
            emptyDataObject.put("name", cmpConfig?.searchBar?.noResultsText)
            emptyDataObject.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            OTLogger.log(Log.DEBUG, "TvSDKListFilter", "JSONException : $e")
        }
        filteredVendorArray.add(emptyDataObject)
        listAdapter?.selectedPosition = 0

        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Each branch compares UiHelper.getKeyAction(keyCode, event) with KEYCODE_DPAD_LEFT or with 24
     * for one view id. Only the key-24 action branch and the two close branches return true; every
     * other path ends by returning false, so the event continues to default handling.
     */
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {

        if (v?.id == R.id.back_button) {
            val pressed = UiHelper.getKeyAction(keyCode, event)
            // The back branch saves the choice, stops the back button being read by accessibility
            // services, and dismisses the dialog. It still falls through to return false.
            if (pressed == KeyEvent.KEYCODE_DPAD_LEFT) {
                // The choice is saved from selectedVendors when any vendors were picked. Otherwise
                // the list is every filter group of VendorDataUtils. Nothing is saved while sdk is null, yet
                // the dialog is still dismissed.
                val dataArray = if (this.selectedVendors.isNotEmpty()) {
                    this.selectedVendors
                } else {
                    VendorDataUtils.getInstance().getVendors(mContext)
                }
                sdk?.let {
                    ContextHelper(requireActivity(), 1.toByte()).saveSdkListChoice(
                        dataArray,
                        it
                    )
                }
                sdkListBack.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                dismiss()
            }
        }
        if (v?.id == R.id.confirm_choices_pc && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Confirm saves the same way as back: selectedVendors if non-empty, else
            // VendorDataUtils' full list. It then sends event 43 without dismissing the dialog.
            val dataArray = if (this.selectedVendors.isNotEmpty()) {
                this.selectedVendors
            } else {
                VendorDataUtils.getInstance().getVendors(mContext)
            }
            sdk?.let {
                ContextHelper(requireActivity(), 1.toByte()).saveSdkListChoice(
                    dataArray,
                    it
                )
            }
            sendConsentEvent(43, "SDKList - Confirm")
        }
        // This check follows the confirm check, but getKeyAction returns a single value per event, so both
        // cannot fire together. The key is consumed here either way.
        if ((v?.id == R.id.accept_all_pc_tv || v?.id == R.id.reject_all_pc_tv || v?.id == R.id.confirm_choices_pc) && UiHelper.getKeyAction(
                keyCode,
                event
            ) == 24
        ) {
            if (isDetailVisible) {
                detailFragment?.restoreLastFocus()
                return true
            } else {
                listAdapter?.notifyDataSetChanged()
                return true
            }
        }
        if (v?.id == R.id.accept_all_pc_tv && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Accept and reject only send their consent events. Nothing is saved here first.
            sendConsentEvent(41, "SDKList - Allow All")
        }
        if (v?.id == R.id.reject_all_pc_tv && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendConsentEvent(12, "SDKList - Reject All")
        }
        if (v?.id == R.id.preference_list_filter && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // The filter icon opens the filter dialog. Each alphabet button below toggles its own
            // range key.
            openVendorFilter()
        }
        if (v?.id == R.id.alphabet_af && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("A_F", filterAlphabetAF)
        }
        if (v?.id == R.id.alphabet_gl && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("G_L", filterAlphabetGL)
        }
        if (v?.id == R.id.alphabet_mr && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("M_R", filterAlphabetMR)
        }
        if (v?.id == R.id.alphabet_sz && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("S_Z", filterAlphabetSZ)
        }

        if (v?.id == R.id.pc_close_btn && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Both close controls call UiHelper.sendEvent directly, so callback is never consulted for them.
            // Unlike the branches above, they consume the key.
            UiHelper.sendEvent(
                activity,
                sdk,
                eventListener,
                "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                VendorEventUtils.getInstance()
            )
            return true
        }
        if (v?.id == R.id.pc_close_icon && UiHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            UiHelper.sendEvent(
                activity,
                sdk,
                eventListener,
                "SDK_LIST_CLOSE",
                VendorEventUtils.getInstance()
            )
            return true
        }
        return false
    }

    /**
     * Opens the filter dialog under parentFragmentManager with tag "OT_VENDOR_FILTER" and argument
     * TV_PC_CONTENT set to "OT_SDK_FILTER". Inside apply, selectedFilters names the dialog's
     * property, which receives selectedVendors, not this fragment's alphabet keys.
     */
    fun openVendorFilter() {
        val vendorFilterArrayData =
            this.selectedVendors
        TVVendorListFilterFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("TV_PC_CONTENT", "OT_SDK_FILTER")
                }
                // The filter dialog receives selectedVendors as the current selection and this
                // fragment as sdkListFragment.
                selectedFilters = vendorFilterArrayData
                sdkListFragment = this@TvSdkListFragment
                // uiProperty and filterConfig are static on TVVendorListFilterFragment. They hold the values from whichever instance opened
                // the filter most recently.
                TVVendorListFilterFragment.uiProperty = Companion.uiProperty
                TVVendorListFilterFragment.filterConfig = cmpConfig
                show(
                    this@TvSdkListFragment.parentFragmentManager,
                    "OT_VENDOR_FILTER"
                )
            }
    }

    /**
     * Creates a new detail fragment for the given entry and replaces sdk_detail_layout in the
     * child fragment manager. eventListener and sdk are copied to locals first because, inside
     * apply, those names refer to the detail fragment's own properties.
     */
    fun showDetailFragment(item: JSONObject) {
        val listener = eventListener
        val headlessSdk = sdk
        val detailContainerId = R.id.sdk_detail_layout
        val detailFragmentTemp = TvSdkDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT")
            }
            listFragment = this@TvSdkListFragment
            this.item = item
            eventListener = listener
            sdk = headlessSdk
        }
        // uiProperty, cmpConfig and isSdkListEnabled go onto static fields of TvSdkDetailsFragment. They are set
        // before commit so the new fragment can see them, and every detail fragment shares them.
        detailFragment = detailFragmentTemp
        TvSdkDetailsFragment.uiProperty = uiProperty
        TvSdkDetailsFragment.pcUiModel = cmpConfig
        TvSdkDetailsFragment.isSdkListEnabled = isSdkListEnabled
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(detailContainerId, detailFragmentTemp)
        // Every call adds a back-stack entry. commit is asynchronous, so detailFragment is
        // assigned before the new fragment is attached.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        // The observer stays registered, so restoreLastFocus runs on every ON_RESUME of that
        // detail fragment, not only the first.
        detailFragmentTemp.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) detailFragmentTemp.restoreLastFocus()
        })
    }

    /**
     * Styles a filter control from explicit colors and does nothing if either color is null. A
     * Button gets a background tint and text color. An ImageButton gets a background tint and an
     * image tint, switching to the toggle colors when it counts as selected. For example, with
     * selectedVendors non-empty the icon's background takes toggleActiveColor and its tint takes
     * itemTitleColor.
     */
    fun styleFilterView(
        confirmBgColor: String?,
        confirmTextColor: String?,
        view: View,
        uiProperty: GroupUiProperty
    ) {
        if (confirmBgColor == null || confirmTextColor == null)
            return

        view.background.setTint(
            ColorUtil.parseColorOrDefault(
                Color.BLACK,
                confirmBgColor
            )
        )
        if (view is Button) {
            view.setTextColor(
                ColorUtil.parseColorOrDefault(
                    Color.GRAY,
                    confirmTextColor
                )
            )
        } else if (view is ImageButton) {
            var textColor: String? = confirmTextColor

            // A selected filter icon swaps to the toggle colors toggleActiveColor and itemTitleColor for both background
            // and tint.
            if (isFilterSelected(view)) {
                textColor = uiProperty.itemTitleColor
                val bgColor = uiProperty.toggleActiveColor

                view.background.setTint(
                    ColorUtil.parseColorOrDefault(
                        Color.BLACK,
                        bgColor
                    )
                )
            }
            view.imageTintList = ColorStateList.valueOf(
                ColorUtil.parseColorOrDefault(
                    Color.GRAY,
                    textColor
                )
            )
        }
    }

    /**
     * isSelected is used only on the applyFilterStyle path. On the fallback path a Button is
     * colored purely by the passed colors.
     */
    fun applyAlphabetFilter(
        target: Button,
        isSelected: Boolean,
        fallbackColor: String?,
        fallbackTextColor: String?
    ) {
        // With savePreferencesButton.borderColor set, styling goes through applyFilterStyle. Otherwise the given fallback colors are used.
        // Without a shared uiProperty nothing changes.
        val uiProperty = Companion.uiProperty
        val highlightColor = uiProperty?.savePreferencesButton?.borderColor

        if (uiProperty != null && highlightColor?.isNotEmpty() == true) {
            UiHelper.applyFilterStyle(
                false,
                target,
                isSelected,
                uiProperty.savePreferencesButton,
                uiProperty
            )
        } else if (uiProperty != null) {
            styleFilterView(fallbackColor, fallbackTextColor, target, uiProperty)
        }
    }


    /**
     * Flips the button's selected state, updates selectedFilters and activeFilter, restyles the
     * button, and refilters the list. Example: selectedFilters ["A_F","M_R"] with activeFilter
     * "M_R". Deselecting M_R leaves ["A_F"], and since "M_R" is gone, activeFilter becomes the
     * last key, "A_F". Deselecting A_F as well empties the list and resets activeFilter to "A_F".
     */
    fun toggleAlphabetFilter(filterKey: String, filterView: Button) {
        filterView.isSelected = !filterView.isSelected

        val activeColor = uiProperty?.toggleActiveColor
        val activeTextColor = uiProperty?.itemTitleColor
        if (!filterView.isSelected) {
            selectedFilters?.remove(filterKey)
            applyAlphabetFilter(filterView, false, activeColor, activeTextColor)
            // Set activeFilter to a remaining selected filter, or default
            activeFilter = when {
                // The !! calls depend on onCreate having already created selectedFilters.
                selectedFilters!!.size == 0 -> "A_F"
                !selectedFilters!!.contains(activeFilter) -> selectedFilters!![selectedFilters!!.size - 1]
                else -> activeFilter
            }
        } else {
            activeFilter = filterKey
            selectedFilters?.add(filterKey)
            applyAlphabetFilter(filterView, true, activeColor, activeTextColor)
        }

        // The adapter's range keys are updated before getFilteredList is called, so the list read
        // next already reflects the toggle.
        selectedFilters?.let { listAdapter?.rangeKeys = it }

        val currentDataArray = listAdapter?.getFilteredList()

        if (currentDataArray?.isEmpty() == true) {
            addEmptyFilterEntry(currentDataArray)
        } else {
            listAdapter?.selectedPosition = 0
            listAdapter?.notifyDataSetChanged()
            if (!currentDataArray.isNullOrEmpty()) {
                showDetailFragment(currentDataArray[0] as JSONObject)
            }
        }
    }

    /**
     * Rebuilds the accessibility description and applies focused or unfocused styling to one
     * filter control. Callers in this class pass savePreferencesButton as buttonProperty, so it
     * matches the uiProperty?.savePreferencesButton used on the applyFilterStyle paths.
     */
    fun updateFocusStyle(
        hasFocus: Boolean,
        v: View,
        buttonProperty: ButtonProperty
    ) {

        val context = mContext
        // Content descriptions are rebuilt only when mContext is set and accessibility is on. The styling
        // below runs regardless.
        if (context != null && TextHelper.isAccessibilityEnabled(context)) {
            if (v is Button) {
                val filterButtonDescription = uiProperty?.alphabeticFilterAriaLabel ?: ""

                val filterButtonContentDescription = v.text.toString()

                val isSelected = isFilterSelected(v)
                val selectedLabel = uiProperty?.selectedAriaLabel ?: "Selected"

                v.contentDescription = JsonHelper.describeFilter(
                    filterButtonDescription,
                    filterButtonContentDescription,
                    true,
                    hasFocus,
                    isSelected,
                    selectedLabel
                )
            } else if (v is ImageButton) {
                val vendorListFilterContentDesc = uiProperty?.filterAriaLabel ?: ""
                // For any ImageButton, the selection is read from sdkListFilter, not from v.
                val isSelected = isFilterSelected(sdkListFilter)
                val selectedLabel = uiProperty?.selectedAriaLabel ?: "Selected"
                v.contentDescription = JsonHelper.describeFilterIcon(
                    vendorListFilterContentDesc,
                    true,
                    hasFocus,
                    isSelected,
                    selectedLabel
                )
            }
        }

        // When the control is focused and has no borderColor, both focusColor and focusTextColor
        // must be present, or no styling happens. They must also be valid color strings, because
        // Color.parseColor throws IllegalArgumentException on input it cannot parse. With a
        // borderColor, the focused style is applied with the selected flag false.
        if (hasFocus) {
            if (OtUtils.isNullOrEmpty(buttonProperty.borderColor)) {
                if (OtUtils.isNullOrEmpty(buttonProperty.focusColor) || OtUtils.isNullOrEmpty(
                        buttonProperty.focusTextColor
                    )
                ) {
                    return
                }

                v.background?.setTint(Color.parseColor(buttonProperty.focusColor))

                if (v is Button) {
                    v.setTextColor(Color.parseColor(buttonProperty.focusTextColor))
                } else if (v is ImageButton) {
                    v.imageTintList =
                        ColorStateList.valueOf(Color.parseColor(buttonProperty.focusTextColor))
                }
            } else {
                UiHelper.applyFilterStyle(true, v, false, uiProperty?.savePreferencesButton, uiProperty)
            }
        } else {
            val preferredFilterColor = buttonProperty.borderColor

            val isButtonSelected = isFilterSelected(v)

            // An unfocused control keeps its selected look: the toggle colors when the check on
            // borderColor passes, otherwise applyFilterStyle with the selected flag.
            if (isButtonSelected) {
                if (OtUtils.isNullOrEmpty(
                        preferredFilterColor
                    )
                ) {
                    v.background.setTint(
                        ColorUtil.parseColorOrDefault(
                            Color.GREEN,
                            uiProperty?.toggleActiveColor
                        )
                    )

                    if (v is Button) {
                        v.setTextColor(
                            ColorUtil.parseColorOrDefault(
                                Color.GRAY,
                                uiProperty?.itemTitleColor
                            )
                        )
                    } else if (v is ImageButton) {
                        v.imageTintList =
                            ColorStateList.valueOf(ColorUtil.parseColorOrDefault(Color.GRAY, uiProperty?.itemTitleColor))
                    }
                } else {
                    UiHelper.applyFilterStyle(false, v, true, uiProperty?.savePreferencesButton, uiProperty)
                }
            } else {
                // An unselected control without borderColor goes back to buttonProperty's
                // background and text colors, with Color.GREEN and Color.GRAY as fallbacks.
                if (OtUtils.isNullOrEmpty(
                        preferredFilterColor
                    )
                ) {
                    v.background.setTint(
                        ColorUtil.parseColorOrDefault(
                            Color.GREEN,
                            buttonProperty.backgroundColor
                        )
                    )
                    if (v is Button) {
                        v.setTextColor(
                            ColorUtil.parseColorOrDefault(
                                Color.GRAY,
                                buttonProperty.textColor
                            )
                        )
                    } else if (v is ImageButton) {
                        v.imageTintList = ColorStateList.valueOf(
                            ColorUtil.parseColorOrDefault(
                                Color.GRAY,
                                buttonProperty.textColor
                            )
                        )
                    }
                } else {
                    UiHelper.applyFilterStyle(false, v, false, uiProperty?.savePreferencesButton, uiProperty)
                }
            }
        }
    }

    /**
     * The filter icon, or any non-Button, counts as selected when selectedVendors is non-empty. A
     * Button counts as selected when its range key is in selectedFilters and its text starts with
     * that range's first letter, with case checked. For example, text "G-L" with "G_L" selected is
     * true, but text "g-l" is false.
     */
    fun isFilterSelected(v: View): Boolean {
        return if (v !is Button) {
            selectedVendors.isNotEmpty()
        } else {
            isAlphabetSelected(v, "A_F", "A") ||
                isAlphabetSelected(v, "G_L", "G") ||
                isAlphabetSelected(v, "M_R", "M") ||
                isAlphabetSelected(v, "S_Z", "S")
        }
    }

    /**
     * Both checks must pass: the range key is in selectedFilters, and the button's text starts
     * with tag. A null selectedFilters gives false.
     */
    fun isAlphabetSelected(
        v: Button,
        alphabetToBeChecked: String,
        tag: String
    ): Boolean {
        return selectedFilters?.contains(alphabetToBeChecked) == true && v.text.toString().startsWith(tag, false)
    }

    /**
     * Routes each focus change to the styling for that control's id. Action buttons get
     * applyButtonStyle, filters get updateFocusStyle, and the back and close icons get
     * applyBackIconStyle with the summary description's text color.
     */
    override fun onFocusChange(v: View?, b: Boolean) {
        // Without a shared savePreferencesButton property, focus changes leave every control except the close button
        // unstyled.
        uiProperty?.savePreferencesButton?.let {
            if (v?.id == R.id.confirm_choices_pc) {
                UiHelper.applyButtonStyle(b, btnSdkListConfirm, it)
            }
            if (v?.id == R.id.reject_all_pc_tv) {
                UiHelper.applyButtonStyle(b, btnSdkListReject, it)
            }
            if (v?.id == R.id.accept_all_pc_tv) {
                UiHelper.applyButtonStyle(b, btnSdkListAccept, it)
            }
            if (v?.id == R.id.alphabet_af) {
                updateFocusStyle(b, filterAlphabetAF, it)
            }
            if (v?.id == R.id.alphabet_gl) {
                updateFocusStyle(b, filterAlphabetGL, it)
            }
            if (v?.id == R.id.alphabet_mr) {
                updateFocusStyle(b, filterAlphabetMR, it)
            }
            if (v?.id == R.id.alphabet_sz) {
                updateFocusStyle(b, filterAlphabetSZ, it)
            }
            if (v?.id == R.id.preference_list_filter) {
                updateFocusStyle(b, sdkListFilter, it)
            }
            if (v?.id == R.id.back_button) {
                UiHelper.applyBackIconStyle(b, it, sdkListBack, uiProperty?.summaryDescription?.textColor as String?)
            }
            if (v?.id == R.id.pc_close_icon) {
                UiHelper.applyBackIconStyle(b, it, sdkCloseIcon, uiProperty?.summaryDescription?.textColor as String?)
            }
        }
        // The close button is handled outside that check, so it restyles on focus even when it is
        // null.
        if (v?.id == R.id.pc_close_btn) {
            // The close button is styled as a link when showAsLink is true, drawn on
            // uiProperty.backgroundColor. Otherwise it gets normal button styling from its
            // text-button property.
            if (uiProperty?.closeButton?.showAsLink == true) {
                uiProperty?.closeButton?.textButton?.let { UiHelper.applyLinkStyle(b, btnClose, it, it.textColor, uiProperty?.backgroundColor) }
            } else {
                UiHelper.applyButtonStyle(b, btnClose, uiProperty?.closeButton?.textButton)
            }
        }
    }

}
