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

import com.lansano.otpublishers.headless.Internal.Helper.g
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.e

import org.json.JSONException
import org.json.JSONObject

import unnamed.ActivityContext
import unnamed.AccessibilityUtils
import unnamed.TvBaseFragment
import unnamed.CmpUiModel
import unnamed.FragmentStackTransaction
import unnamed.ThemedContextWrapper

/**
 * A TV dialog listing SDKs. It offers alphabet-range and vendor filters, a detail pane for the
 * first listed item, and consent buttons. It handles keys and focus for its own controls.
 */
class TvSdkListFragment : TvBaseFragment(), View.OnKeyListener, View.OnFocusChangeListener {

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
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var focusRedirectorViewForRVItems: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View

    var mContext: ActivityContext? = null
    var listAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.i? = null

    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: com.lansano.otpublishers.headless.Internal.Event.a? = null
    var callback: f? = null
    /**
     * Holds the range keys "A_F", "G_L", "M_R" and "S_Z" that are switched on, in selection order.
     */
    var selectedFilters: ArrayList<String>? = null
    /**
     * Defaults to "A_F" and falls back to it whenever no range stays selected.
     */
    var activeFilter: String? = null
    var savedPosition: Int = 0
    var cmpConfig: CmpUiModel? = null
    var isDetailVisible: Boolean = false
    var detailFragment: i? = null
    /**
     * An empty list means no vendor is picked. A non-empty list marks the filter icon as selected
     * and is the data saved on back or confirm.
     */
    var selectedVendors: ArrayList<JSONObject> = ArrayList()

    companion object {
        // This is shared by every instance. It must be set before onCreateView, or the adapter and
        // most styling are skipped.
        @JvmField
        var uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j? = null

        // Passed on to each detail fragment through i.Z0.
        @JvmField
        var isSdkListEnabled: Boolean = false
    }

    /**
     * selectedFilters and activeFilter must exist before any key or focus handling runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        selectedFilters = ArrayList()
        activeFilter = "A_F"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val ctContext = mContext
        // Without an activity, the layout is returned before any view is bound or styled.
        if (null == ctContext) {
            return inflater.inflate(R.layout.ot_fragment_pc_tv, container, false)
        }

        val styledContext = com.lansano.otpublishers.headless.Internal.a.y(ctContext)
        // Inflate with the TV theme when it is required
        val view = when {
            styledContext -> inflater.cloneInContext(
                ThemedContextWrapper(ctContext, R.style.OTTVDialogTheme)
            ).inflate(R.layout.ot_fragment_pc_tv, container, false)

            else -> inflater.inflate(R.layout.ot_fragment_pc_tv, container, false)
        }
        // cmpData is null when r.b0 yields null. Then neither the visibility nor cmpConfig is set,
        // and the check further down shows the filter icon.
        val cmpData =
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.b0(ctContext)?.let {
                com.lansano.otpublishers.headless.cmp.a(22, ctContext, 0.toByte()).e(it)
            }
        val defaultSharedPref =
            ctContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

        // Use the active profile's preferences when multi-profile is enabled
        var ottSharedPref: SharedPreferences = defaultSharedPref
        // Both branches differ only in the common preference file name and the last byte passed.
        // The active profile id is read from the default store, with "" when absent. The default
        // store is kept unless the multi-profile flag is set.
        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) {
            val commonPref = com.lansano.otpublishers.headless.Internal.Preferences.d(
                0,
                ctContext,
                ".OT_CMP_DEFAULT_USER"
            ).b()
            val isMultiProfileEnabled =
                com.appsflyer.internal.e.k(
                    false,
                    commonPref,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            if (isMultiProfileEnabled) {
                val activeProfileId =
                    defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                ottSharedPref = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctContext,
                    defaultSharedPref,
                    activeProfileId,
                    0.toByte()
                )
            }
        } else {
            val commonPref = com.lansano.otpublishers.headless.Internal.Preferences.d(
                0,
                ctContext,
                "OTT_DEFAULT_USER"
            ).b()
            val isMultiProfileEnabled =
                com.appsflyer.internal.e.k(
                    false,
                    commonPref,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            if (isMultiProfileEnabled) {
                val activeProfileId = defaultSharedPref.getString(
                    "OT_ACTIVE_PROFILE_ID",
                    ""
                )
                ottSharedPref = com.lansano.otpublishers.headless.Internal.Preferences.a(
                    ctContext,
                    defaultSharedPref,
                    activeProfileId,
                    1.toByte()
                )
            }
        }

        // A null, empty or unparsable value yields an empty object, and a parse error is logged.
        // In every such case showFilterIcon ends up null and the filter icon stays visible.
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
                    OTLogger.c(6, "OTCMP", "Error parsing Vendor json")
                    JSONObject()
                }
            }
        }

        val showFilterIcon = vendorData.optJSONObject("vendorListUIData")
            ?.optJSONObject("general")
            ?.optBoolean("showFilterIcon")

        // Only an explicit false hides the filter icon. optBoolean returns false when "general"
        // exists but has no "showFilterIcon" key, so that case hides it too. If "vendorListUIData"
        // or "general" is missing, the chain yields null and the icon stays shown. The values 8
        // and 0 are View.GONE and View.VISIBLE.
        val visibility = if (showFilterIcon == false) {
            8
        } else {
            0
        }
        (cmpData?.vendorListProperty as com.lansano.otpublishers.headless.UI.UIProperty.d?)?.d = visibility
        cmpConfig = cmpData

        sdkList = view.findViewById(R.id.sdk_list)
        // setHasFixedSize tells RecyclerView that adapter changes never alter the list's own size,
        // so updates skip a full relayout.
        sdkList.setHasFixedSize(true)
        sdkList.layoutManager = LinearLayoutManager(activity)
        sdkMainLyt = view.findViewById(R.id.sdk_list_preference_layout)
        pcButtonLyt = view.findViewById(R.id.pc_button_layout)
        sdkListBack = view.findViewById(R.id.back_button)
        sdkListTitle = view.findViewById(R.id.sdk_list_preference_title)
        btnSdkListConfirm = view.findViewById(R.id.confirm_choices_pc)
        btnSdkListAccept = view.findViewById(R.id.accept_all_pc_tv)
        btnSdkListReject = view.findViewById(R.id.reject_all_pc_tv)

        sdkListFilter = view.findViewById(R.id.preference_list_filter)
        filterAlphabetAF = view.findViewById(R.id.alphabet_af)
        filterAlphabetGL = view.findViewById(R.id.alphabet_gl)
        filterAlphabetMR = view.findViewById(R.id.alphabet_mr)
        filterAlphabetSZ = view.findViewById(R.id.alphabet_sz)
        buttonDivider = view.findViewById(R.id.divider)

        btnClose = view.findViewById(R.id.pc_close_btn)
        sdkCloseIcon = view.findViewById(R.id.pc_close_icon)
        sdkCloseIconLabel = view.findViewById(R.id.pc_close_icon_label)
        focusRedirectorViewForRVItems = view.findViewById(R.id.focus_redirector_preference_list)
        rightFocusRedirectorViewForDetailsPage = view.findViewById(R.id.focus_redirector_vl)
        leftFocusRedirectorViewForDetailsPage = view.findViewById(R.id.focus_redirector_vr)
        filterFocusRedirectorView = view.findViewById(R.id.focus_redirector_filter)

        com.lansano.otpublishers.headless.Internal.Helper.f.T(sdkListFilter, (R.id.preference_list_filter))
        com.lansano.otpublishers.headless.Internal.Helper.f.s((sdkListBack), (R.id.back_button))
        com.lansano.otpublishers.headless.Internal.Helper.f.T((sdkCloseIcon), (R.id.pc_close_icon))

        mContext?.let { context ->
            if (g.f0(context)) {
                focusRedirectorViewForRVItems.visibility = View.VISIBLE
                rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                filterFocusRedirectorView.visibility = View.VISIBLE
                com.lansano.otpublishers.headless.Internal.Helper.f.s(btnSdkListConfirm, (R.id.focus_redirector_vl))
                com.lansano.otpublishers.headless.Internal.Helper.f.s(btnSdkListAccept, (R.id.focus_redirector_vl))
                com.lansano.otpublishers.headless.Internal.Helper.f.s(btnSdkListReject, (R.id.focus_redirector_vl))
            }
        }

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

        focusRedirectorViewForRVItems.onFocusChangeListener =
            o(this, 0.toByte())
        rightFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            o(this, 1.toByte())
        leftFocusRedirectorViewForDetailsPage.onFocusChangeListener =
            o(this, 2.toByte())
        filterFocusRedirectorView.onFocusChangeListener =
            o(this, 3.toByte())

        sdkList.i(com.lansano.otpublishers.headless.UI.Helper.f())

        val bgColor = cmpConfig?.backgroundColor as String?
        val uiProperty = Companion.uiProperty

        val primaryTextColor = uiProperty?.A?.e as String?

        uiProperty?.let {
            // N supplies both the confirm button styling and the filter button styling. Its d
            // value decides which styling path the filters take.
            val confirmUiProperty = it.N
            val backgroundColor = confirmUiProperty.b
            val btnPropertyColor = confirmUiProperty.c
            e.j(confirmUiProperty, btnSdkListConfirm)
            e.j(it.L, btnSdkListAccept)
            e.j(it.M, btnSdkListReject)
            val filterBtnProperty = it.N

            val defaultToggleBgColor = it.Q
            // When N.d is absent or empty, the filters use N's b and c colors through
            // styleFilterView. That path does nothing when either color is null.
            if (filterBtnProperty.d?.isNotEmpty() == true) {
                e.l(false, filterAlphabetAF, false, filterBtnProperty, defaultToggleBgColor)
                e.l(false, filterAlphabetGL, false, filterBtnProperty, defaultToggleBgColor)
                e.l(false, filterAlphabetMR, false, filterBtnProperty, defaultToggleBgColor)
                e.l(false, filterAlphabetSZ, false, filterBtnProperty, defaultToggleBgColor)
                e.l(
                    false,
                    sdkListFilter,
                    isFilterSelected(sdkListFilter),
                    filterBtnProperty,
                    defaultToggleBgColor
                )
            } else {
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetAF, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetGL, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetMR, it)
                styleFilterView(backgroundColor, btnPropertyColor, filterAlphabetSZ, it)
                styleFilterView(backgroundColor, btnPropertyColor, sdkListFilter, it)
            }
            e.o(false, confirmUiProperty, sdkListBack, primaryTextColor)
            e.o(false, confirmUiProperty, sdkCloseIcon, primaryTextColor)
        }

        sdkListBack.contentDescription = uiProperty?.a0?.a()
        sdkMainLyt.setBackgroundColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.BLACK,
                bgColor
            )
        )
        pcButtonLyt.setBackgroundColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.BLACK,
                bgColor
            )
        )
        sdkList.setBackgroundColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.BLACK,
                uiProperty?.Q?.e
            )
        )
        sdkListTitle.setTextColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.GRAY,
                primaryTextColor
            )
        )

        buttonDivider.setBackgroundColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.GRAY,
                primaryTextColor
            )
        )

        val closeIconUIProperty = uiProperty?.O
        // The close icon is hidden unless O.h.b is present. Its label always mirrors the icon's
        // visibility.
        sdkCloseIcon.visibility = closeIconUIProperty?.h?.b?.toInt()
            ?: View.GONE
        sdkCloseIconLabel.visibility = sdkCloseIcon.visibility
        val closeIconDescription = closeIconUIProperty?.h?.a()

        // The description is replaced only for a visible icon with a non-empty text. Otherwise the
        // layout's description stays.
        if (sdkCloseIcon.visibility == View.VISIBLE) {
            if (!closeIconDescription.isNullOrEmpty()) {
                sdkCloseIcon.contentDescription = closeIconDescription
                sdkCloseIconLabel.text = closeIconDescription
            }
        }

        sdkCloseIconLabel.setTextColor(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.GRAY,
                primaryTextColor
            )

        )

        val closePcButtonText = closeIconUIProperty?.i?.g
        // The close button is made visible only here. When the check on the text passes, it keeps
        // whatever the layout declares.
        if (!com.lansano.otpublishers.headless.Internal.a.p(closePcButtonText)) {
            btnClose.text = closePcButtonText
            btnClose.visibility = View.VISIBLE
            // When O.g is set, the button uses O.i.c with bgColor through e.h. Otherwise it uses
            // the whole O.i property through e.j.
            if (closeIconUIProperty?.g == true) {
                e.h(
                    btnClose,
                    closeIconUIProperty.i.c,
                    bgColor
                )
            } else {
                closeIconUIProperty?.i?.let { e.j(it, btnClose) }
            }
        }

        sdkListTitle.visibility = View.VISIBLE

        val accessibilityManager =
            requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // AccessibilityManager.isEnabled is true when any accessibility service is running, not
        // only a screen reader.
        val talkBackEnabled = accessibilityManager.isEnabled
        // The fallback is the first visible of the close icon, then the close button, then the
        // title. The title is used only while accessibility is on. If none qualify, the close icon
        // is passed even though it is hidden.
        val focusFallbackView = when {
            sdkCloseIcon.visibility == View.VISIBLE -> sdkCloseIcon
            btnClose.visibility == View.VISIBLE -> btnClose
            talkBackEnabled && sdkListTitle.visibility == View.VISIBLE -> sdkListTitle
            else -> sdkCloseIcon
        }
        com.lansano.otpublishers.headless.cmp.ui.tv.b.a(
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

        sdkListTitle.text = cmpConfig?.title as String?
        sdkListBack.nextFocusUpId = R.id.back_button

        // The adapter is built only when both the activity and the shared uiProperty are present.
        // Otherwise the list has no adapter, vendorList is null, and no detail fragment opens.
        listAdapter = if (null != mContext && uiProperty != null) {
            com.lansano.otpublishers.headless.cmp.ui.tv.adapters.i(
                mContext!!,
                this,
                selectedVendors,
                uiProperty
            )
        } else {
            null
        }

        val vendorList = listAdapter?.b()

        sdkList.adapter = listAdapter

        if (cmpConfig != null && View.GONE == (cmpConfig!!.vendorListProperty as com.lansano.otpublishers.headless.UI.UIProperty.d).d) {
            sdkListFilter.visibility = View.GONE
        } else {
            sdkListFilter.visibility = View.VISIBLE
        }

        // On open, the first vendor of the adapter's list is shown in the detail pane.
        if (!vendorList.isNullOrEmpty()) {
            showDetailFragment(vendorList[0] as JSONObject)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The dialog fills the screen, anchored to the end edge. The decor background is set only
        // when uiProperty.a is present.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.END
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.PcDialogAnimation)
            uiProperty?.a?.let { cfg ->
                window.decorView.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                        Color.BLACK,
                        e.p(cfg)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        e.e(mContext, view)
        val ctx = mContext
        // When g.d yields null, none of the descriptions or delegates below are set.
        val isAccessibilityAnnouncementEnabled = if (ctx != null) {
            if (null == g.d(ctx)) return
            g.g0(ctx)
        } else {
            false
        }

        AccessibilityUtils.setAccessibilityHeading(sdkListTitle, true)

        // Without a shared uiProperty, descriptions are built from "" and the label "Selected".
        val filterButtonDescription = uiProperty?.q ?: ""
        val selectedLabel = uiProperty?.x ?: "Selected"
        filterAlphabetAF.contentDescription = g.n(
            filterButtonDescription,
            "A_F",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetAF.isFocused,
            isFilterSelected(filterAlphabetAF),
            selectedLabel
        )
        filterAlphabetGL.contentDescription = g.n(
            filterButtonDescription,
            "G_L",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetGL.isFocused,
            isFilterSelected(filterAlphabetGL),
            selectedLabel
        )
        filterAlphabetMR.contentDescription = g.n(
            filterButtonDescription,
            "M_R",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetMR.isFocused,
            isFilterSelected(filterAlphabetMR),
            selectedLabel
        )
        filterAlphabetSZ.contentDescription = g.n(
            filterButtonDescription,
            "S_Z",
            isAccessibilityAnnouncementEnabled,
            filterAlphabetSZ.isFocused,
            isFilterSelected(filterAlphabetSZ),
            selectedLabel
        )
        sdkListBack.post(n(this, 0.toByte()))
        sdkListBack.contentDescription = uiProperty?.a0?.a()

        // Selector bytes 0 through 10 are each used exactly once across these delegates.
        sdkListBack.accessibilityDelegate = m(this, 10.toByte())
        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)
        val vendorListFilterContentDesc = uiProperty?.t ?: ""
        sdkListFilter.contentDescription = g.o(
            vendorListFilterContentDesc,
            isAccessibilityAnnouncementEnabled,
            sdkListFilter.isFocused,
            isFilterSelected(sdkListFilter),
            selectedLabel
        )

        btnSdkListAccept.accessibilityDelegate = m(this, 2.toByte())
        btnSdkListReject.accessibilityDelegate = m(this, 3.toByte())
        btnSdkListConfirm.accessibilityDelegate = m(this, 4.toByte())
        btnClose.accessibilityDelegate = m(this, 5.toByte())
        sdkCloseIcon.accessibilityDelegate = m(this, 6.toByte())
        filterAlphabetAF.accessibilityDelegate = m(this, 7.toByte())
        filterAlphabetGL.accessibilityDelegate = m(this, 8.toByte())
        filterAlphabetMR.accessibilityDelegate = m(this, 9.toByte())
        filterAlphabetSZ.accessibilityDelegate = m(this, 0.toByte())
        sdkListFilter.accessibilityDelegate = m(this, 1.toByte())

        // Announce the title on Amazon TV devices when accessibility is on
        mContext?.let {
            val uiModeManager =
                it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // The announcement is sent only in television UI mode, with the manufacturer check
            // passing and an accessibility service enabled. Its text is the title, ". ", then
            // uiProperty.u.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && kotlin.text.b.k(
                    Build.MANUFACTURER, "Amazon", true
                )
            ) {
                val accessibilityManager =
                    it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    accessibilityEvent.eventType =
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    val fullMessage = StringBuilder().apply {
                        AccessibilityUtils.setAccessibilityHeading(sdkListTitle, true)
                        append(sdkListTitle.text)
                        append(". ")
                        append(uiProperty?.u)
                    }.toString()
                    accessibilityEvent.contentDescription = fullMessage
                    accessibilityEvent.text.add(fullMessage)
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }

    override fun onEvent(eventId: Int) {
        when (eventId) {
            // Only ids 24 and 22 are handled. Any other id is ignored.
            24 -> {
                listAdapter?.notifyDataSetChanged()
            }
            22 -> {
                com.lansano.otpublishers.headless.cmp.ui.tv.b.b(com.lansano.otpublishers.headless.cmp.ui.tv.b.a)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(j(this, 1.toByte()))
        dialog.setOnKeyListener(com.lansano.otpublishers.headless.UI.TVUI.fragments.f(this, 29.toByte()))
        return dialog
    }

    /**
     * A set callback takes precedence. In that case only the id is forwarded, and eventName is
     * never used.
     */
    fun sendConsentEvent(eventId: Int, eventName: String) {
        val consentCallback = callback
        if (consentCallback != null) {
            consentCallback.c(eventId)
            return
        }
        e.d(
            activity,
            sdk,
            eventListener,
            eventName,
            com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i()
        )
    }

    fun setVendorList(dataList: ArrayList<JSONObject>) {
        selectedVendors = dataList
        listAdapter?.i_2 = dataList
        // The filter icon is restyled as unfocused here because the selection it reflects has just
        // changed.
        uiProperty?.let { updateFocusStyle(false, this.sdkListFilter, it.N) }
        val adapterVendorList = listAdapter?.b()
        // With no adapter, adapterVendorList is null, so neither a placeholder nor a detail
        // fragment is added.
        if (adapterVendorList?.isEmpty() == true) {
            addEmptyFilterEntry(adapterVendorList)
        } else {
            // s is reset to 0 before the refresh, in the same way as in addEmptyFilterEntry and
            // toggleAlphabetFilter.
            listAdapter?.s = 0

            listAdapter?.notifyDataSetChanged()

            if (!adapterVendorList.isNullOrEmpty()) {
                showDetailFragment(adapterVendorList[0] as JSONObject)
            }
        }

        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)

        mContext?.let { context ->
            if (g.a0(context)) {
                val vendorListFilterContentDesc = uiProperty?.t ?: ""
                sdkListFilter.contentDescription = g.o(
                    vendorListFilterContentDesc,
                    true,
                    sdkListFilter.isFocused,
                    isFilterSelected(sdkListFilter),
                    uiProperty?.x ?: "Selected"
                )
            }
        }
    }

    fun addEmptyFilterEntry(filteredVendorArray: ArrayList<in JSONObject>) {
        val emptyDataObject = JSONObject()
        try {
            emptyDataObject.put("name", com.lansano.otpublishers.headless.UI.TVUI.datautils.b.c().u)
            emptyDataObject.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            OTLogger.c(3, "TvSDKListFilter", "JSONException : $e")
        }
        // The placeholder is added even if a put failed, so the list never stays empty after a
        // filter empties it. IS_EMPTY_OBJECT marks it apart from real vendors.
        filteredVendorArray.add(emptyDataObject)
        listAdapter?.s = 0

        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Consent keys on the confirm, accept, reject, filter and alphabet views fall through to
     * return false even after acting. The system then still applies its own handling to the key.
     */
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {

        if (v?.id == R.id.back_button) {
            val pressed = e.a(keyCode, event)
            if (pressed == KeyEvent.KEYCODE_DPAD_LEFT) {
                // The choice is saved from selectedVendors when any vendors were picked. Otherwise
                // the list comes from d.a().b(mContext). Nothing is saved while sdk is null, yet
                // the dialog is still dismissed.
                val dataArray = if (this.selectedVendors.isNotEmpty()) {
                    this.selectedVendors
                } else {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(mContext)
                }
                sdk?.let {
                    com.lansano.otpublishers.headless.Internal.Helper.e(requireActivity(), 1.toByte()).p(
                        dataArray,
                        it
                    )
                }
                // The back button is removed from accessibility before dismiss().
                sdkListBack.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                dismiss()
            }
        }
        if (v?.id == R.id.confirm_choices_pc && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            val dataArray = if (this.selectedVendors.isNotEmpty()) {
                this.selectedVendors
            } else {
                com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(mContext)
            }
            sdk?.let {
                com.lansano.otpublishers.headless.Internal.Helper.e(requireActivity(), 1.toByte()).p(
                    dataArray,
                    it
                )
            }
            sendConsentEvent(43, "SDKList - Confirm")
        }
        // This check follows the confirm check, but e.a returns a single value per event, so both
        // cannot fire together. The key is consumed here either way.
        if ((v?.id == R.id.accept_all_pc_tv || v?.id == R.id.reject_all_pc_tv || v?.id == R.id.confirm_choices_pc) && e.a(
                keyCode,
                event
            ) == 24
        ) {
            if (isDetailVisible) {
                detailFragment?.h0(false)
                return true
            } else {
                listAdapter?.notifyDataSetChanged()
                return true
            }
        }
        if (v?.id == R.id.accept_all_pc_tv && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendConsentEvent(41, "SDKList - Allow All")
        }
        if (v?.id == R.id.reject_all_pc_tv && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendConsentEvent(12, "SDKList - Reject All")
        }
        if (v?.id == R.id.preference_list_filter && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            openVendorFilter()
        }
        if (v?.id == R.id.alphabet_af && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("A_F", filterAlphabetAF)
        }
        if (v?.id == R.id.alphabet_gl && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("G_L", filterAlphabetGL)
        }
        if (v?.id == R.id.alphabet_mr && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("M_R", filterAlphabetMR)
        }
        if (v?.id == R.id.alphabet_sz && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("S_Z", filterAlphabetSZ)
        }

        if (v?.id == R.id.pc_close_btn && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Both close controls call e.d directly, so callback is never consulted for them.
            // Unlike the branches above, they consume the key.
            e.d(
                activity,
                sdk,
                eventListener,
                "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i()
            )
            return true
        }
        if (v?.id == R.id.pc_close_icon && e.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            e.d(
                activity,
                sdk,
                eventListener,
                "SDK_LIST_CLOSE",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i()
            )
            return true
        }
        return false
    }

    fun openVendorFilter() {
        val vendorFilterArrayData =
            this.selectedVendors
        l()
            .apply {
                arguments = Bundle().apply {
                    putString("TV_PC_CONTENT", "OT_SDK_FILTER")
                }
                // The filter dialog receives selectedVendors as the current selection and this
                // fragment as V0.
                X0 = vendorFilterArrayData
                V0 = this@TvSdkListFragment
                // c1 and d1 are static on l. They hold the values from whichever instance opened
                // the filter most recently.
                l.c1 = Companion.uiProperty
                l.d1 = cmpConfig
                show(
                    this@TvSdkListFragment.parentFragmentManager,
                    "OT_VENDOR_FILTER"
                )
            }
    }

    fun showDetailFragment(item: JSONObject) {
        val listener = eventListener
        val headlessSdk = sdk
        val detailContainerId = R.id.sdk_detail_layout
        val detailFragmentTemp = i().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT")
            }
            Q0 = this@TvSdkListFragment
            P0 = item
            T0 = listener
            U0 = headlessSdk
        }
        // uiProperty, cmpConfig and isSdkListEnabled go onto static fields of i. They are set
        // before commit so the new fragment can see them, and every detail fragment shares them.
        detailFragment = detailFragmentTemp
        i.X0 = uiProperty
        i.Y0 = cmpConfig
        i.Z0 = isSdkListEnabled
        val fragmentTransaction = FragmentStackTransaction(parentFragmentManager)
        fragmentTransaction.placeFragment(detailContainerId, detailFragmentTemp)
        // Every call places a new detail fragment and adds one back-stack entry, including on each
        // filter change.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        detailFragmentTemp.v0.a(com.lansano.otpublishers.headless.UI.TVUI.fragments.e0(this, 1.toByte()))
    }

    fun styleFilterView(
        confirmBgColor: String?,
        confirmTextColor: String?,
        view: View,
        uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j
    ) {
        // Leaves the view untouched unless both colors are present.
        if (confirmBgColor == null || confirmTextColor == null)
            return

        view.background.setTint(
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                Color.BLACK,
                confirmBgColor
            )
        )
        if (view is Button) {
            (view as Button).setTextColor(
                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                    Color.GRAY,
                    confirmTextColor
                )
            )
        } else if (view is ImageButton) {
            var textColor: String? = confirmTextColor

            // A selected filter icon swaps to the toggle colors Q.w and Q.M for both background
            // and tint.
            if (isFilterSelected(view)) {
                val defaultToggleColor = uiProperty.Q
                textColor = defaultToggleColor.M as String?
                val bgColor = defaultToggleColor.w as String?

                view.background.setTint(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                        Color.BLACK,
                        bgColor
                    )
                )
            }
            (view as ImageView).imageTintList = ColorStateList.valueOf(
                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                    Color.GRAY,
                    textColor
                )
            )
        }
    }

    fun applyAlphabetFilter(
        target: Button,
        isSelected: Boolean,
        fallbackColor: String?,
        fallbackTextColor: String?
    ) {
        // With N.d set, styling goes through e.l. Otherwise the given fallback colors are used.
        // Without a shared uiProperty nothing changes.
        val uiProperty = Companion.uiProperty
        val highlightColor = uiProperty?.N?.d

        if (uiProperty != null && highlightColor?.isNotEmpty() == true) {
            e.l(
                false,
                target,
                isSelected,
                uiProperty.N,
                uiProperty.Q
            )
        } else if (uiProperty != null) {
            styleFilterView(fallbackColor, fallbackTextColor, target, uiProperty)
        }
    }


    fun toggleAlphabetFilter(filterKey: String, filterView: Button) {
        filterView.isSelected = !filterView.isSelected

        val cs = uiProperty?.Q?.w as String?
        val cst = uiProperty?.Q?.M as String?
        if (!filterView.isSelected) {
            // Deselecting removes one occurrence of the key. If the removed key was active, the
            // last remaining key takes over. Example: selected [A_F, M_R] with M_R active;
            // deselecting M_R leaves [A_F] with A_F active. Deselecting A_F instead keeps M_R
            // active. The !! below relies on onCreate having created selectedFilters.
            selectedFilters?.remove(filterKey)
            applyAlphabetFilter(filterView, false, cs, cst)
            // Set activeFilter to a remaining selected filter, or default
            activeFilter = when {
                selectedFilters!!.size == 0 -> "A_F"
                !selectedFilters!!.contains(activeFilter) -> selectedFilters!![selectedFilters!!.size - 1]
                else -> activeFilter
            }
        } else {
            // Selecting makes the pressed range active and appends it at the end, so the list
            // stays in selection order. The fallback above depends on that order.
            activeFilter = filterKey
            selectedFilters?.add(filterKey)
            applyAlphabetFilter(filterView, true, cs, cst)
        }

        // The adapter gets the updated keys before its list is read back.
        selectedFilters?.let { listAdapter?.w = it }

        val currentDataArray = listAdapter?.b()

        if (currentDataArray?.isEmpty() == true) {
            addEmptyFilterEntry(currentDataArray)
        } else {
            listAdapter?.s = 0
            listAdapter?.notifyDataSetChanged()
            if (!currentDataArray.isNullOrEmpty()) {
                showDetailFragment(currentDataArray[0] as JSONObject)
            }
        }
    }

    fun updateFocusStyle(
        hasFocus: Boolean,
        v: View,
        buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.b
    ) {

        val context = mContext
        // Content descriptions are rebuilt only when mContext is set and g.a0 passes. The styling
        // below runs regardless.
        if (context != null && g.a0(context)) {
            if (v is Button) {
                val filterButtonDescription = uiProperty?.q ?: ""

                val filterButtonContentDescription = v.text.toString()

                val isSelected = isFilterSelected(v)
                val selectedLabel = uiProperty?.x ?: "Selected"

                v.contentDescription = g.n(
                    filterButtonDescription,
                    filterButtonContentDescription,
                    true,
                    hasFocus,
                    isSelected,
                    selectedLabel
                )
            } else if (v is ImageButton) {
                val vendorListFilterContentDesc = uiProperty?.t ?: ""
                // For an ImageButton, the selection state is always read from sdkListFilter,
                // whichever view v is.
                val isSelected = isFilterSelected(sdkListFilter)
                val selectedLabel = uiProperty?.x ?: "Selected"
                v.contentDescription = g.o(
                    vendorListFilterContentDesc,
                    true,
                    hasFocus,
                    isSelected,
                    selectedLabel
                )
            }
        }

        if (hasFocus) {
            if (com.lansano.otpublishers.headless.Internal.a.p(buttonProperty.d)) {
                // The method returns without styling when the check on i or j passes. Otherwise
                // both values go straight to Color.parseColor, which throws
                // IllegalArgumentException on a malformed color string.
                if (com.lansano.otpublishers.headless.Internal.a.p(buttonProperty.i) || com.lansano.otpublishers.headless.Internal.a.p(
                        buttonProperty.j
                    )
                ) {
                    return
                }

                v.background?.setTint(Color.parseColor(buttonProperty.i))

                if (v is Button) {
                    (v as Button).setTextColor(Color.parseColor(buttonProperty.j))
                } else if (v is ImageButton) {
                    (v as ImageView).imageTintList =
                        ColorStateList.valueOf(Color.parseColor(buttonProperty.j))
                }
            } else {
                e.l(true, v, false, uiProperty?.N, uiProperty?.Q)
            }
        } else {
            val preferredFilterColor = buttonProperty.d

            val isButtonSelected = isFilterSelected(v)

            // An unfocused control keeps its selected look: the toggle colors when the check on
            // N.d passes, otherwise e.l with the selected flag.
            if (isButtonSelected) {
                if (com.lansano.otpublishers.headless.Internal.a.p(
                        preferredFilterColor
                    )
                ) {
                    val c = uiProperty?.Q
                    v.background.setTint(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                            Color.GREEN,
                            c?.w as String?
                        )
                    )

                    if (v is Button) {
                        (v as Button).setTextColor(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                Color.GRAY,
                                uiProperty?.Q?.M as String?
                            )
                        )
                    } else if (v is ImageButton) {
                        (v as ImageView).imageTintList =
                            ColorStateList.valueOf(Color.parseColor(uiProperty?.Q?.M as String?))
                    }
                } else {
                    e.l(false, v, true, uiProperty?.N, uiProperty?.Q)
                }
            } else {
                if (com.lansano.otpublishers.headless.Internal.a.p(
                        preferredFilterColor
                    )
                ) {
                    v.background.setTint(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                            Color.GREEN,
                            buttonProperty.b
                        )
                    )
                    if (v is Button) {
                        (v as Button).setTextColor(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                Color.GRAY,
                                buttonProperty.b()
                            )
                        )
                    } else if (v is ImageButton) {
                        (v as ImageView).imageTintList = ColorStateList.valueOf(
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                Color.GRAY,
                                buttonProperty.b()
                            )
                        )
                    }
                } else {
                    e.l(false, v, false, uiProperty?.N, uiProperty?.Q)
                }
            }
        }
    }

    fun isFilterSelected(v: View): Boolean {
        return if (v !is Button) {
            // For anything that is not a Button, such as the filter icon, "selected" means at
            // least one vendor is in selectedVendors.
            selectedVendors.isNotEmpty()
        } else {
            // Each range key is paired with its first letter: A_F with A, G_L with G, M_R with M,
            // S_Z with S. A button counts only when its key is in selectedFilters and its text
            // passes the check against that letter.
            isAlphabetSelected(v, "A_F", "A") ||
                isAlphabetSelected(v, "G_L", "G") ||
                isAlphabetSelected(v, "M_R", "M") ||
                isAlphabetSelected(v, "S_Z", "S")
        }
    }

    fun isAlphabetSelected(
        v: Button,
        alphabetToBeChecked: String,
        tag: String
    ): Boolean {
        return selectedFilters?.contains(alphabetToBeChecked) == true && kotlin.text.b.q(
            v.text.toString(),
            tag,
            false
        )
    }

    override fun onFocusChange(v: View?, b: Boolean) {
        // Without a shared N property, focus changes leave every control except the close button
        // unstyled.
        uiProperty?.N?.let {
            if (v?.id == R.id.confirm_choices_pc) {
                e.r(b, btnSdkListConfirm, it)
            }
            if (v?.id == R.id.reject_all_pc_tv) {
                e.r(b, btnSdkListReject, it)
            }
            if (v?.id == R.id.accept_all_pc_tv) {
                e.r(b, btnSdkListAccept, it)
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
                e.o(b, it, sdkListBack, uiProperty?.A?.e as String?)
            }
            if (v?.id == R.id.pc_close_icon) {
                e.o(b, it, sdkCloseIcon, uiProperty?.A?.e as String?)
            }
        }
        // The close button is handled outside the N check, so it restyles on focus even when N is
        // null.
        if (v?.id == R.id.pc_close_btn) {
            if (uiProperty?.O?.g == true) {
                uiProperty?.O?.i?.let { e.n(b, btnClose, it, it.b(), uiProperty?.a) }
            } else {
                e.r(b, btnClose, uiProperty?.O?.i)
            }
        }
    }

}
