/*
 * Shows a dialog listing the illustrations of one group. onCreate prepares and registers the
 * fragment. onCreateView picks either the default-user preferences or the active profile's
 * preferences, builds a merged style bundle from the stored vendor data and theme configuration,
 * then inflates the layout and fills the title, group name and list from groupData and the shared
 * companion illustrationData. illustrationData must be set before the view is created whenever
 * stored vendor data exists, because it is dereferenced with !!. styleConfig and pcUIProperty are
 * filled in that same step and read right after it, and the back button closes the dialog through
 * onClick.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyFactory
import com.lansano.otpublishers.headless.cmp.CmpUiDataMapper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.AccessibilityUtils
import unnamed.BottomSheetDialog
import unnamed.DetailAdapter
import unnamed.StyleBundle
import unnamed.TextProperty
import unnamed.TvBaseFragment

class IabIllustrationFragment : TvBaseFragment(), View.OnClickListener {

    lateinit var iabIllustrationTitle: TextView
    lateinit var iabIllustrationGroupName: TextView
    lateinit var illustrationDetails: RecyclerView
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var illustrationDetailBack: ImageView
    var fragmentContext: Context? = null
    var sdk: OTPublishersHeadlessSDK? = null
    lateinit var vendorDetailHeader: RelativeLayout
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var vdLinearLyt: LinearLayout
    /**
     * Set in onCreateView from the merged style bundle. While it is null, no colours, icon or text
     * styles are applied and the list adapter is not set.
     */
    var styleConfig: StyleBundle? = null
    var otConfiguration: OTConfiguration? = null
    var uiHelper: TextHelper? = null
    /**
     * Text colour of the header property, handed to the list adapter, which gets "#000000" when
     * this is null.
     */
    var headerColor: String? = null

    /**
     * Group whose "groupName" and "iabIllustrations" entries fill the view. When it is null, the
     * name, title and list are all left empty.
     */
    var groupData: JSONObject? = null

    /**
     * Assigned in onCreateView from illustrationData.uiProperty and read when styling the title
     * and group name.
     */
    lateinit var pcUIProperty: GroupUiProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()

        // Without an SDK instance the dialog is dismissed at once, but the registration below
        // still runs.
        if (sdk == null) {
            dismiss()
        }

        TextHelper.registerFragment(this, requireActivity(), "OT_IAB_ILLUSTRATION_DETAILS_TAG")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        // Kept in a field because the mapper and adapter below take this nullable context.
        fragmentContext = context

        val otCommonThemeData = TextHelper.getThemeMode(requireContext(), otConfiguration)
        val context1 = requireContext()
        var pm_preferences: SharedPreferences = context1.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // With multi-profile enabled, the data is read from the active profile's preferences
        var multiprofileStatus = false
        var ottProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        // When isOtt is true and the ".OT_CMP_DEFAULT_USER" store passes the multi-profile check,
        // the profile preferences are built with byte 0. Otherwise the else branch checks a store
        // chosen again by isOtt (with isOtt false, "OTT_DEFAULT_USER") and builds them with byte
        // 1.
        if (ColorUtil.isOtt && com.appsflyer.internal.e.k(
                false,
                OTPreferenceStore(0, context1, ".OT_CMP_DEFAULT_USER").getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            multiprofileStatus = true
            // A missing active profile id is read as the empty string.
            val activeProfileId =
                pm_preferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            ottProfilePreferences = ProfilePreferences(
                context1,
                pm_preferences,
                activeProfileId,
                0.toByte()
            )
        } else {
            val preferenceStore = if (ColorUtil.isOtt) {
                OTPreferenceStore(0, context1, ".OT_CMP_DEFAULT_USER")
            } else OTPreferenceStore(0, context1, "OTT_DEFAULT_USER")
            if (com.appsflyer.internal.e.k(false, preferenceStore.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                multiprofileStatus = true
                val activeProfileId =
                    pm_preferences.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences = ProfilePreferences(
                    context1,
                    pm_preferences,
                    activeProfileId,
                    1.toByte()
                )
            }
        }
        // Switches to the profile preferences built in whichever branch set multiprofileStatus.
        // Without multi-profile, the default-user preferences stay in use.
        if (ColorUtil.isOtt && multiprofileStatus) {
            pm_preferences = ottProfilePreferences!!
        } else if (multiprofileStatus) {
            pm_preferences = profilePreferences!!
        }
        // An absent key yields the empty string. That skips all style building, so styleConfig
        // stays null and pcUIProperty stays unassigned.
        val vendorList = pm_preferences.getString(
            "OT_CMP_VENDOR_DATA",
            ""
        )
        if (vendorList != null && vendorList.isNotEmpty()) {
            val vendors = JSONObject(vendorList)
            val uiObj = UIConfigParser(context1, 3.toByte())
            val uiPropertyFactory =
                UIPropertyFactory(context1, otCommonThemeData)
            val vendorDetailsTheme = uiObj.parseVendorDetailsTheme()
            val cmpUiDataMapper = CmpUiDataMapper(otCommonThemeData, fragmentContext, 1.toByte())
            // illustrationData must be non-null whenever vendor data is stored, or this !! throws.
            val data = illustrationData!!
            data.styleBundle =
                cmpUiDataMapper.parseVendorListUiData(
                    vendors,
                    true,
                    data
                )
            // The vendor-list style is merged with the vendor-details theme and the theme
            // configuration. The result is written back to the shared model and also kept in
            // styleConfig.
            data.styleBundle = JsonHelper.mergeStyles(vendorDetailsTheme, data.styleBundle, uiObj.getThemeConfig())
            styleConfig = data.styleBundle
            // pcUIProperty stays unassigned when the model has no uiProperty.
            illustrationData?.uiProperty?.let {
                pcUIProperty = it
            }
        }

        val themeContext = requireContext()
        // A themed inflater is used only when OtUtils says the theme overlay applies, otherwise
        // the given inflater.
        val inflaterWrapper = if (OtUtils.shouldUseThemeOverlay(themeContext)) {
            com.appsflyer.internal.e.c(themeContext, R.style.OTThemeOverlay, inflater)
        } else inflater
        val mView = inflaterWrapper.inflate(
            R.layout.ot_tv_fragment_iab_illustrations,
            container,
            false
        )
        // All views must be bound here, before the styling and data steps below touch them.
        iabIllustrationTitle = mView.findViewById(R.id.cm_tv_ill_title)
        iabIllustrationGroupName = mView.findViewById(R.id.cm_group_name)
        vendorDetailHeader = mView.findViewById(R.id.cm_tv_vendor_header)
        vendorDetailContent = mView.findViewById(R.id.cm_vendor_detail_content)
        illustrationDetailBack = mView.findViewById(R.id.cm_tv_vendor_btn_back)
        vdLinearLyt = mView.findViewById(R.id.cm_vendor_detail_linearLayout)
        illustrationDetails = mView.findViewById(R.id.cm_iab_illustration_recyclerView)

        // Applies the style named by the model to the whole inflated view under the
        // "IabIllustrations" key.
        illustrationData?.let {
            ColorUtil.applyStyle("IabIllustrations", it.styleName, mView)
        }

        uiHelper = TextHelper()

        // Only a JSONException from the style lookups is caught and logged, and the view is still
        // returned with whatever styling was applied before it.
        try {
            styleConfig?.let { style ->
                ((style.headerProperty as TextProperty).textColor as String?)?.let { textColor ->
                    headerColor = textColor
                }

                (style.backgroundColor as String?)?.let { bgColor ->
                    val color = Color.parseColor(bgColor)

                    vendorDetailContent.setBackgroundColor(color)
                    vendorDetailHeader.setBackgroundColor(color)
                    vdLinearLyt.setBackgroundColor(color)
                }


                val iconProperty = style.iconProperty as IconProperty


                (iconProperty.colorFilter as String?)?.let {
                    illustrationDetailBack.setColorFilter(Color.parseColor(it))
                }
                // The back icon's content description comes from the same icon property as its
                // tint.
                illustrationDetailBack.contentDescription = iconProperty.contentDescription()

                // Title and group name take their text styles from pcUIProperty, not from
                // styleConfig.
                applyTextStyle(iabIllustrationTitle, pcUIProperty.titleProperty)
                applyTextStyle(iabIllustrationGroupName, pcUIProperty.groupNameProperty)
            }
        } catch (jSone: JSONException) {
            com.appsflyer.internal.e.l(
                "Error while applying styles to Illustration details, err : ",
                jSone.message,
                "OneTrust"
            )
        }


        // Without groupData, the name, title and list stay unset, though the back button is still
        // wired below.
        groupData?.let { vendorDetails ->

            val vendorName = vendorDetails.optString("groupName")

            iabIllustrationGroupName.text = (vendorName)

            AccessibilityUtils.setHeading(iabIllustrationGroupName, true)

            // A missing key gives null here rather than letting getJSONArray throw.
            val purposeJsonArray = if (vendorDetails.has("iabIllustrations"))
                vendorDetails.getJSONArray("iabIllustrations") else null

            illustrationData?.groupTitle?.let {
                iabIllustrationTitle.text = it
                AccessibilityUtils.setHeading(iabIllustrationTitle, true)
            }

            // The list is built when the array has entries or the model reports illustrations. In
            // the second case with no array, the adapter gets an empty JSONArray.
            if (!JsonHelper.isEmpty(purposeJsonArray) || illustrationData?.hasIllustrations == true) {

                val dataJsonArray = purposeJsonArray ?: JSONArray()

                // The adapter is set only when the context, styleConfig and illustrationData are
                // all present.
                fragmentContext?.let { ctx ->
                    styleConfig?.let { style ->
                        illustrationData?.let { data ->
                            illustrationDetails.layoutManager = LinearLayoutManager(ctx)

                            illustrationDetails.adapter = DetailAdapter(
                                ctx,
                                dataJsonArray,
                                headerColor ?: "#000000",
                                styleConfig,
                                otConfiguration,
                                style,
                                data
                            )
                        }
                    }
                }
            }
        }

        illustrationDetailBack.setOnClickListener(this)
        return mView
    }

    /**
     * Attaches DialogShowListener so it runs when the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(DialogShowListener(this, 25.toByte()))

        return dialog
    }

    /**
     * The bottom sheet is re-adjusted only once uiHelper exists, which is after onCreateView has
     * run.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (uiHelper != null) {
            TextHelper.adjustBottomSheet(
                requireActivity(),
                bottomSheetDialog
            )
        }
    }

    /**
     * Applies colour, font family, size and font from a TextProperty. Nothing at all is applied
     * when the view is null or the colour is null or empty, so a property carrying only a size
     * changes nothing. Example: colour "#FF0000" with size "14" gives red text at 14sp, since the
     * textSize setter uses sp.
     */
    fun applyTextStyle(textView: TextView?, textProperty: TextProperty) {

        if (textView == null) return

        (textProperty.textColor as String?)?.let {
            it.ifEmpty { null }?.run {
                textView.setTextColor(Color.parseColor(this))

                TextHelper.applyFontFamily(textView, textProperty.fontFamily as String?)

                (textProperty.fontProperty as FontProperty).size?.run {
                    // An empty size string becomes null, so the text size is left as it is.
                    ifEmpty { null }
                }?.run {
                    textView.textSize = this.toFloat()
                }

                // applyFont runs only after onCreateView has created uiHelper.
                if (uiHelper != null) {
                    TextHelper.applyFont(
                        textView,
                        textProperty.fontProperty as FontProperty,
                        otConfiguration
                    )
                }

            }
        }
    }

    /**
     * Only the back button is handled; clicks from any other id do nothing.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.cm_tv_vendor_btn_back -> dismiss()
        }
    }

    /**
     * illustrationData lives in the companion object, so it is shared by all instances and has to
     * be assigned before the fragment's view is created.
     */
    companion object {
        var illustrationData: GroupUiModel? = null

    }
}
