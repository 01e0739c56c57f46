/*
 * Shows a dialog panel on TV that lists preference-center groups as filters for a vendor list and
 * hands the chosen filters back to a VendorListTVFragment. onCreateView inflates and styles the
 * panel from the companion fields filterStyle and uiProperty. It then reads the stored groups from
 * the active profile's SharedPreferences and binds them to a VendorFilterAdapter that receives the
 * fragment's selectedFilters map. onStart sizes and places the dialog window, and onViewCreated
 * wires accessibility and a layout listener. Key handling on the Clear, Apply and back views
 * resets the map, passes it to callback.onFilterMapChanged, or dismisses. Every styling step falls
 * back to defaults when the companion fields are null.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvLayoutChangeListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListTheme
import com.lansano.otpublishers.headless.UI.adapter.VendorFilterAdapter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AccessibilityUtils
import unnamed.ActivityContext
import unnamed.ThemedContext
import unnamed.TvBaseFragment

class TvVendorListFilterFragment : TvBaseFragment(), View.OnKeyListener, View.OnFocusChangeListener {

    private lateinit var filterList: RecyclerView
    private lateinit var filterTitle: TextView
    private lateinit var btnClear: Button
    private lateinit var btnApply: Button
    private lateinit var backIcon: ImageButton
    /**
     * Receives the filter map on Apply; when it is null, Apply only dismisses.
     */
    var callback: VendorListTVFragment? = null
    private var activity: ActivityContext? = null
    /**
     * Holds the chosen filters. This instance is handed to the adapter, and Clear replaces it
     * together with the adapter's map.
     */
    private var selectedFilters: HashMap<String, Any>? = HashMap()
    private var filterAdapter: VendorFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getHostActivity()
        // set default theme
        setStyle(R.style.DialogStyle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // Without a host activity the layout is inflated unthemed and returned at once, leaving
        // every lateinit view unassigned; onViewCreated checks backIcon for this case.
        val context = activity ?: return inflater
            .inflate(R.layout.ot_tv_vendor_list_filter_fragment, container, false)
        // When OtUtils.shouldApplyTheme is true, the inflater is cloned over a ThemedContext so
        // the layout uses StyleM2Nn instead of the host theme.
        val view = if (OtUtils.shouldApplyTheme(context)) {
            inflater.cloneInContext(ThemedContext(context, R.style.StyleM2Nn))
                .inflate(R.layout.ot_tv_vendor_list_filter_fragment, container, false)
        } else {
            inflater.inflate(R.layout.ot_tv_vendor_list_filter_fragment, container, false)
        }

        filterTitle = view.findViewById(R.id.tv_filter_title)
        filterList = view.findViewById(R.id.rv_filters)
        btnClear = view.findViewById(R.id.btn_clear_filter)
        btnApply = view.findViewById(R.id.btn_apply_filter)

        // filter rv background
        val layout: LinearLayout = view.findViewById(R.id.ll_filter_rv_layout)
        layout.setBackgroundColor(ColorUtil.parseColorOrDefault(-0x1000000, uiProperty?.backgroundColor))

        // The panel opens with focus on the title rather than on one of the buttons.
        filterTitle.requestFocus()
        backIcon = view.findViewById(R.id.backArrowFilterSheet)

        // The fragment is both key and focus listener for all three controls; onKey and
        // onFocusChange tell them apart by view id.
        btnApply.setOnKeyListener(this)
        btnClear.setOnKeyListener(this)
        btnApply.onFocusChangeListener = this
        btnClear.onFocusChangeListener = this
        backIcon.setOnKeyListener(this)
        backIcon.onFocusChangeListener = this

        val focusColor = uiProperty?.let { it.titleProperty.textColor as String? }
        val backFocusColor = uiProperty?.buttonProperty

        // The buttons and back icon start in their unfocused style, a step skipped when uiProperty
        // or its buttonProperty is null.
        backFocusColor?.run {
            UiHelper.applyButtonFocusStyle(false, btnApply, this)
            UiHelper.applyButtonFocusStyle(false, btnClear, this)
        }

        // A missing title color falls back to 0 through parseColorOrDefault.
        filterTitle.setTextColor(ColorUtil.parseColorOrDefault(0, focusColor))

        backFocusColor?.run {
            UiHelper.applyBackIconFocusStyle(false,
                this, backIcon, focusColor
            )
        }

        // Any exception below, including a JSONException from malformed stored JSON, is caught and
        // logged, and the view is still returned with whatever was set before the failure,
        // possibly without an adapter.
        try {
            // set the button UI properties
            btnClear.text = uiProperty?.clearButtonText
            val buttonProperty = filterStyle?.applyButtonProperty as ButtonProperty?
            btnApply.text = buttonProperty?.text
            filterTitle.text = filterStyle?.title as String?

            // if selected filters is null initialise it again
            if (selectedFilters == null) selectedFilters = HashMap()

            val preferenceCenterData = JSONObject()
            val vendorConsentStatusMap = JSONObject()
            // Starts from the default CMP preferences file, which is swapped below for a
            // profile-specific store when multi-profile is enabled.
            var sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            // use the active profile's preferences when multi-profile is enabled
            val useCmpPreferences = ColorUtil.useCmpPreferences
            var isMultiProfile = false
            var profilePreferences: SharedPreferences? = null
            var legacyProfilePreferences: SharedPreferences? = null
            // The flag is read from a PreferenceStore and defaults to the string "false" when
            // absent. Example: with useCmpPreferences false and the flag true, this branch is
            // skipped by short-circuit and the else-if builds ProfilePreferences of type 1 after
            // reading the flag from the OTT_DEFAULT_USER store.
            if (useCmpPreferences && PreferenceUtils.isTrue(
                    (if (useCmpPreferences) {
                        PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        PreferenceStore(0, context, "OTT_DEFAULT_USER")
                    }).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                // In both branches the active profile id is read from the default CMP file, not
                // from the store that held the flag.
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
                profilePreferences = ProfilePreferences(context, sharedPreferences, profileId, 0)
                isMultiProfile = true
            } else if (PreferenceUtils.isTrue(
                    (if (ColorUtil.useCmpPreferences) {
                        PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        PreferenceStore(0, context, "OTT_DEFAULT_USER")
                    }).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                legacyProfilePreferences = ProfilePreferences(context, sharedPreferences, profileId, 1)
                isMultiProfile = true
            }
            // Each profile store is picked up only together with the branch that created it, which
            // is why the non-null assertions follow from isMultiProfile.
            if (ColorUtil.useCmpPreferences && isMultiProfile) {
                sharedPreferences = profilePreferences!!
            } else if (isMultiProfile) {
                sharedPreferences = legacyProfilePreferences!!
            }

            // From here on every read uses the chosen store, so status and groups come from the
            // active profile when multi-profile is on.
            val consentData = PreferenceUtils.readConsentStatus(sharedPreferences, sharedPreferences)
            val legIntStatusMap = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!consentData.isNullOrEmpty()) {
                JSONObject(consentData)
            }
            if (!legIntStatusMap.isNullOrEmpty()) {
                JSONObject(legIntStatusMap)
            }

            // A missing or empty OT_CMP_PC_GROUPS value leaves an empty array, so the adapter gets
            // no groups instead of failing.
            var items = JSONArray()
            // get the groups for filtering
            val tvOfflineGroupsData = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
            items = if (!tvOfflineGroupsData.isNullOrEmpty()) {
                JSONArray(tvOfflineGroupsData)
            } else {
                items
            }
            val preferenceCenter = items

            // Only the groups kept by TextHelper.filterGroups reach the adapter.
            val filteredPrefCenter = TextHelper.filterGroups(preferenceCenter)

            // set the adapter
            val dividerColor = uiProperty?.let { it.titleProperty.textColor as String? } ?: "#000000"
            // The divider color falls back to "#000000" when the title color is missing, and the
            // fragment passes its own selectedFilters instance rather than a new map.
            val hashMap = selectedFilters ?: HashMap()
            filterAdapter = VendorFilterAdapter(filteredPrefCenter, dividerColor, hashMap, this, uiProperty)

            val llm = LinearLayoutManager(context)
            filterList.layoutManager = llm
            filterList.adapter = filterAdapter

        } catch (e: Exception) {
            com.appsflyer.internal.e.l("error while populating VL fields", e.message, "TVVendorListFilter")
        }
        return view

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lParams = window.attributes
                lParams.gravity =
                    if (UiHelper.alignStart) Gravity.START else Gravity.END
                // The panel spans the full window height with a fixed width from
                // ot_tv_vl_filter_width, docked to the start or end edge according to
                // UiHelper.alignStart.
                lParams.width = requireResources().getDimensionPixelSize(R.dimen.ot_tv_vl_filter_width)
                lParams.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = lParams
                UiHelper.applyWindowFlags(window)
                // The window background is recolored only when filterStyle has a non-empty
                // backgroundColor, which UiHelper normalizes before Color.parseColor reads it.
                val settingsButtonFocusColor = filterStyle?.backgroundColor as String?
                if (!settingsButtonFocusColor.isNullOrEmpty()) {
                    window.decorView
                        .setBackgroundColor(Color
                            .parseColor(UiHelper.normalizeColor(settingsButtonFocusColor)))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiHelper.prepareRootView(activity, view)
        // Returning here avoids touching unassigned lateinit views after the early return in
        // onCreateView; filterList is assigned before backIcon, so it is set whenever backIcon is.
        if (!::backIcon.isInitialized) return
        PreferenceUtils.bindFocusId(backIcon, R.id.backArrowFilterSheet)
        // check switches for Talkback
        activity?.let {
            // Accessibility setup runs only when an accessibility manager is available; delegate
            // modes 0, 1 and 2 are given to the Apply, Clear and back views in turn.
            if (JsonHelper.getAccessibilityManager(it) != null) {
                AccessibilityUtils.setHeading(filterTitle, true)
                btnApply.accessibilityDelegate = FilterAccessibilityDelegate(this, 0)
                btnClear.accessibilityDelegate = FilterAccessibilityDelegate(this, 1)

                backIcon.contentDescription = uiProperty?.let { property -> property.backIconProperty.contentDescription() }

                backIcon.accessibilityDelegate = FilterAccessibilityDelegate(this, 2)

                activity?.run {
                    if (JsonHelper.isTouchExplorationEnabled(this)){
                        val titleText = filterTitle.text
                        val filtersText = uiProperty?.filterDescription
                        // Both texts form one announcement. Example: title "Filter" and
                        // description "Choose purposes" give "Filter. Choose purposes".
                        val priorityText = "$titleText. $filtersText"
                        JsonHelper.announceWithPriority(this, priorityText)
                    }
                }
            }
        }

        // attach layout change listener
        filterList.addOnLayoutChangeListener(

            TvLayoutChangeListener(this@TvVendorListFilterFragment, 3)

        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Mode 2 selects DialogShowListener's behavior for this panel, and mode 0 makes
        // TvDialogKeyListener cast to TvVendorListFilterFragment and dismiss when the back key is
        // released.
        dialog.setOnShowListener(DialogShowListener(this, 2))
        dialog.setOnKeyListener(TvDialogKeyListener(this, mode = 0))
        return dialog

    }

    /**
     * b is the new focus state. The back icon is restyled only when buttonProperty exists, while
     * the buttons are restyled even when it is null.
     */
    override fun onFocusChange(view: View, b: Boolean) {
        val backFocusColor = uiProperty?.buttonProperty
        if (view.id == R.id.btn_clear_filter) {
            UiHelper.applyButtonFocusStyle(b, btnClear, backFocusColor)
        }
        if (view.id == R.id.btn_apply_filter) {
            UiHelper.applyButtonFocusStyle(b, btnApply, backFocusColor)
        }
        if (view.id == R.id.backArrowFilterSheet && backFocusColor != null) {
            UiHelper.applyBackIconFocusStyle(b, backFocusColor, backIcon, uiProperty?.let { it.titleProperty.textColor as String? }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
        // 21 is the key action as mapped by UiHelper
        if (view.id == R.id.btn_clear_filter && UiHelper.mapKeyAction(i, keyEvent) == 21) {
            // After Clear, the adapter and the fragment share one new empty map.
            val clearedFilters = HashMap<String, Any>()
            // notifyDataSetChanged redraws every row against the new empty map; the announcement
            // is made only when both the activity and filterClearedAnnouncement exist.
            filterAdapter?.selectedFilters = clearedFilters
            filterAdapter?.notifyDataSetChanged()
            selectedFilters = clearedFilters
            activity?.let { host ->
                uiProperty?.filterClearedAnnouncement?.let { JsonHelper.announce(host, it) }
            }
            return true
        }

        if (view.id == R.id.btn_apply_filter && UiHelper.mapKeyAction(i, keyEvent) == 21) {
            // Apply passes the current map to the callback, including an empty one after Clear,
            // and then dismisses.
            selectedFilters?.let { callback?.onFilterMapChanged(it) }
            dismiss()
            return true
        }

        // Back dismisses without calling the callback, so no map is passed on.
        if (view.id == R.id.backArrowFilterSheet && UiHelper.mapKeyAction(i, keyEvent) == 21) {
            dismiss()
            return true
        }
        // Other keys return false, so focus navigation keeps its default handling.
        return false
    }

    /**
     * Shared by every instance and read in onCreateView, onStart, onViewCreated and onFocusChange,
     * so they must be set before the view is created.
     */
    companion object {
        @JvmField
        var filterStyle: VendorListTheme? = null

        @JvmField
        var uiProperty: GroupUiProperty? = null
    }
}
