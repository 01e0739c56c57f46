/*
 * Shows one IAB vendor's details in a bottom sheet: its name, the consent and legitimate-interest
 * switches, policy links, purpose, feature and data-declaration lists, retention, cookie lifespan,
 * and a device storage disclosure request. onCreateView parses the vendor-details theme and text
 * data, binds every view, and wires click and toggle listeners. It then calls bindVendorDetails,
 * which styles the views and fills them from the JSON the SDK returns for the "vendorId" argument.
 * That JSON stays in vendorDetailsJson so onResume can set the switch states and colors
 * afterwards. onClick opens the links or closes the sheet, and getActivePreferences picks the
 * active profile's shared preferences.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Event.EventLogger
import com.lansano.otpublishers.headless.Internal.Helper.DisclosureCallback
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Internal.Network.NetworkHelper
import com.lansano.otpublishers.headless.Internal.Network.VendorDisclosureApi
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.fragments.OnDialogShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalTheme
import com.lansano.otpublishers.headless.UI.UIProperty.UIThemeProvider
import com.lansano.otpublishers.headless.UI.adapter.PurposeListAdapter
import com.lansano.otpublishers.headless.UI.extensions.ClickActionAccessibilityDelegate
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.cmp.CmpUiDataMapper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListModel
import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperty

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Retrofit

import unnamed.StyleBundle
import unnamed.TextProperty
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Reads the vendor id from its arguments under "vendorId". otConfig, vendorUiData,
 * vendorListFragment and headlessSdk are internal fields a caller may set before the sheet is
 * shown; each is optional, since every read of them is null-checked or passed on as nullable.
 */
internal class VendorDetailFragment : BottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Overwritten from the arguments in bindVendorDetails; a null id is sent to getVendorDetails
     * as an empty string.
     */
    internal var vendorId: String? = null
    /**
     * Read only when the back arrow is tapped; when it is null, the back arrow just dismisses the
     * sheet without refreshing any list.
     */
    internal var vendorListFragment: VendorListFragment? = null
    private var purposeColor: String? = null
    /**
     * Filled from the theme's toggle colors in onCreateView. onResume passes this one for a state
     * of 1 and consentRejectedColor for a state of 0.
     */
    internal var consentAcceptedColor: String? = null
    internal var consentRejectedColor: String? = null
    internal var legIntColor: String? = null
    /**
     * Vendor-details style bundle after the theme merge in onCreateView; when it is null,
     * bindVendorDetails skips all styling and the toggle and back-button descriptions stay null.
     */
    private var vendorData: StyleBundle? = null
    internal var otConfig: OTConfiguration? = null
    private var uiProperty: GlobalTheme? = null
    internal var uiHelper: TextHelper? = null
    internal var eventLogger: EventLogger? = null
    /**
     * Set to an empty string when the vendor JSON has no usable "urls" object; the link view is
     * hidden whenever this is null or empty.
     */
    private var policyUrl: String? = null
    private var legIntClaimUrl: String? = null

    /**
     * Source of the labels and section titles (lifespan, retention, days, disclosure); when it is
     * null, those texts are set to null or skipped.
     */
    private var vendorDetailsData: VendorListModel? = null
    internal var vendorUiData: GroupUiModel? = null
    internal lateinit var bottomSheetDialog: BottomSheetDialog
    private var appContext: Context? = null
    internal var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Set only inside bindVendorDetails, from the SDK's vendor lookup. While it is null, onResume
     * returns before touching any view.
     */
    private var vendorDetailsJson: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so injected fields such as
        // otConfig, vendorUiData and vendorListFragment are not lost with the activity.
        retainInstance = true
        // A caller-supplied SDK instance takes priority; a new one is built from the activity only
        // when none was set and the fragment is attached.
        if (headlessSdk == null && activity != null) {
            headlessSdk = OTPublishersHeadlessSDK(requireActivity())
        }
        TextHelper.initScreen(this, activity, "OT_VENDOR_DETAILS")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Kept for the LinearLayoutManager instances created later for each list.
        appContext = context
        val result = TextHelper.resolveUiMode(requireContext(), otConfig)
        val uiConfigParser = UIConfigParser(requireContext(), 3.toByte())
        UIThemeProvider(requireContext(), result)
        uiProperty = uiConfigParser.globalTheme

        // The vendor-details theme is merged into the parsed vendor data with the global theme.
        // The merged bundle replaces vendorData on the same object, so every later read sees the
        // merged styles.
        val vendorDetailTheme = uiConfigParser.parseVendorDetailsTheme()
        val detailsData = CmpUiDataMapper(result, requireContext(), 1.toByte()).parseVendorListData()
        if (detailsData != null) {
            detailsData.vendorData =
                JsonHelper.merge(vendorDetailTheme, detailsData.vendorData, uiConfigParser.globalTheme)
        }
        vendorDetailsData = detailsData

        // When the data mapper returns null, no view is created and every lateinit view stays
        // unbound. onResume then returns early, because vendorDetailsJson is set only inside
        // bindVendorDetails.
        detailsData?.let { data ->
            vendorData = data.vendorData
            val view = TextHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_vendor_details_fragment)
            // Each `!!` requires the id to exist in the inflated layout; a missing id throws here,
            // outside the try block below, and fails view creation.
            vendorsName = view.findViewById<TextView>(R.id.id_ot_title_text_vl)!!
            policyURLTextView = view.findViewById<TextView>(R.id.id_ot_policy_url_tv_vl)!!
            liPolicyURLTextView = view.findViewById<TextView>(R.id.id_ot_legInt_policy_url_tv_vl)!!
            vendorDetailHeader = view.findViewById<RelativeLayout>(R.id.vendor_detail_header)!!
            vendorDetailContent = view.findViewById<RelativeLayout>(R.id.vendor_detail_content)!!
            val iabVendorValue: TextView = view.findViewById<TextView>(R.id.id_iab_vendor_id_tv_vl)!!
            vendorDetailBack = view.findViewById<ImageView>(R.id.vendor_detail_back)!!
            vdConsentToggle = view.findViewById<SwitchCompat>(R.id.tb_consent_vl)!!
            vdLIToggle = view.findViewById<SwitchCompat>(R.id.tb_consent_l_i_vl)!!
            vdLinearLyt = view.findViewById<LinearLayout>(R.id.vendor_detail_lyt)!!
            consentSwitchTitle = view.findViewById<TextView>(R.id.vd_cs_tv_vl)!!
            legIntSwitchTitle = view.findViewById<TextView>(R.id.vd_legint_tv_vl)!!
            consentView = view.findViewById<View>(R.id.vl_divider_v_vl)!!
            listView = view.findViewById<View>(R.id.vl_divider_legInt_v_vl)!!
            purposeRv = view.findViewById<RecyclerView>(R.id.id_home_v_consent_rv_vl)!!
            declarationRv = view.findViewById<RecyclerView>(R.id.id_data_declaration_rv_vl)!!
            liPurposeRv = view.findViewById<RecyclerView>(R.id.id_home_v_legIntpurpose_rv_vl)!!
            featureRv = view.findViewById<RecyclerView>(R.id.id_ot_v_feature_rv_vl)!!
            spFeatureRv = view.findViewById<RecyclerView>(R.id.id_home_v_spfeature_rv_vl)!!
            spPurposeRv = view.findViewById<RecyclerView>(R.id.id_home_v_spl_purpose_rv_vl)!!
            purposeTitle = view.findViewById<TextView>(R.id.vl_purposes_tv_vl)!!
            declarationTitle = view.findViewById<TextView>(R.id.vl_declaration_tv_vl)!!
            retentionTitle = view.findViewById<TextView>(R.id.vl_stdretention_tv_vl)!!
            standardRetentionDetail = view.findViewById<TextView>(R.id.vl_stdretention_v_vl)!!
            liPurposeTitle = view.findViewById<TextView>(R.id.vl_legInt_purposes_tv_vl)!!
            featureTitle = view.findViewById<TextView>(R.id.vl_feature_tv_vl)!!
            spFeatureTitle = view.findViewById<TextView>(R.id.vl_spl_feature_tv_vl)!!
            spPurposeTitle = view.findViewById<TextView>(R.id.vl_spl_purposes_tv_vl)!!
            cookieLifespanLabel = view.findViewById<TextView>(R.id.vl_ll_tv_vl)!!
            cookieLifespanValue = view.findViewById<TextView>(R.id.vl_ll_v_vl)!!
            cookieLifespanDesc = view.findViewById<TextView>(R.id.vl_ll_desc_vl)!!
            disclosureLabel = view.findViewById<TextView>(R.id.id_disclosure_label_vl)!!
            domainUsedTitle = view.findViewById<TextView>(R.id.vl_duration_tv_vl)!!
            consentListRv = view.findViewById<RecyclerView>(R.id.vl_duration_v_vl)!!
            disclosureLyt = view.findViewById<RelativeLayout>(R.id.id_disclosure_lyt_vl)!!
            vendorListRv = view.findViewById<RecyclerView>(R.id.id_duration_rv_vl)!!
            scrollablePurposes = view.findViewById<LinearLayout>(R.id.id_scrollable_layout_vl)!!
            otPoweredByLogo = view.findViewById<TextView>(R.id.id_vl_otpowered_by)!!

            ColorUtil.applyTheme(TAG, data.theme, view)
            uiHelper = TextHelper()
            // All three clicks go to onClick, which tells them apart by view id.
            policyURLTextView.setOnClickListener(this)
            liPolicyURLTextView.setOnClickListener(this)
            vendorDetailBack.setOnClickListener(this)
            // legIntColor comes from the toggle track color and is passed to every setSwitchColors
            // call in onResume whatever the state; only the second color changes with the state.
            legIntColor = vendorData?.toggleTrackColor as String?
            consentAcceptedColor = vendorData?.toggleActiveColor as String?
            consentRejectedColor = vendorData?.toggleInactiveColor as String?

            vdConsentToggle.setOnCheckedChangeListener(VendorToggleListener(this, 0.toByte()))
            // Each switch gets both a checked-change listener and a click listener of the same
            // classes. The byte 0 is paired with the consent switch and 1 with the
            // legitimate-interest switch.
            vdLIToggle.setOnCheckedChangeListener(VendorToggleListener(this, 1.toByte()))
            vdConsentToggle.setOnClickListener(VendorToggleClickListener(this, 0.toByte()))
            vdLIToggle.setOnClickListener(VendorToggleClickListener(this, 1.toByte()))

            // A failure while binding is logged, for example a bad color string, a failed cast or
            // a missing JSON key, and the partly filled view is still returned. Any steps after
            // the failing one are not run.
            try {
                bindVendorDetails()
            } catch (e: Exception) {
                OTLogger.logError(TAG, "Rendering Vendor detail UI with OT data failed - $e")
            }
            return view
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        try {
            // getInt throws when a key is missing or not numeric. In that case the catch below
            // only logs, and the switches keep their layout defaults; if "consentStatus" is the
            // missing key, the legitimate-interest block is skipped as well.
            vendorDetailsJson ?: return
            val state = vendorDetailsJson?.getInt("consentStatus")
            val legIntState = vendorDetailsJson?.getInt("legIntStatus")
            // A state of 1 checks the switch and 0 unchecks it. Any other value, for example -1,
            // hides the switch, its title and its divider.
            when (state) {
                1 -> {
                    vdConsentToggle.isChecked = true
                    uiHelper?.let {
                        TextHelper.setSwitchColors(
                            requireContext(), vdConsentToggle,
                            legIntColor, consentAcceptedColor
                        )
                    }
                }
                0 -> {
                    vdConsentToggle.isChecked = false
                    uiHelper?.let {
                        TextHelper.setSwitchColors(
                            requireContext(), vdConsentToggle,
                            legIntColor, consentRejectedColor
                        )
                    }
                }
                else -> {
                    vdConsentToggle.visibility = View.GONE
                    consentSwitchTitle.visibility = View.GONE
                    consentView.visibility = View.GONE
                }
            }
            // Same mapping for legitimate interest, with listView as the divider hidden when the
            // state is neither 1 nor 0.
            when (legIntState) {
                1 -> {
                    vdLIToggle.isChecked = true
                    uiHelper?.let {
                        TextHelper.setSwitchColors(
                            requireContext(), vdLIToggle,
                            legIntColor, consentAcceptedColor
                        )
                    }
                }
                0 -> {
                    vdLIToggle.isChecked = false
                    uiHelper?.let {
                        TextHelper.setSwitchColors(
                            requireContext(), vdLIToggle,
                            legIntColor, consentRejectedColor
                        )
                    }
                }
                else -> {
                    vdLIToggle.visibility = View.GONE
                    legIntSwitchTitle.visibility = View.GONE
                    listView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            OTLogger.logError(TAG, "error while setting toggle values: ${e.message}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            OnDialogShowListener(
                this,
                24.toByte()
            )
        )
        return dialog
    }

    /**
     * Applies a style bundle's text, color, font, size and alignment to one view. Color.parseColor
     * throws on a malformed color, and a non-numeric font size throws in toFloat; either exception
     * ends the calling bind.
     */
    private fun setTextStyle(textView: TextView, bundle: TextProperty) {
        textView.text = bundle.text
        val textColor = bundle.textColor
        if (!textColor.isNullOrEmpty())
            textView.setTextColor(Color.parseColor(textColor))

        val ctFont = bundle.fontProperty
        var otTypeFace: Typeface? = null
        // A typeface registered in otConfig under the font name wins. The style and family below
        // are used only when there is no font name, no otConfig, or no typeface registered for
        // that name.
        if (!OtUtils.isNullOrEmpty(ctFont.fontName) && null != otConfig && null != otConfig!!.getOtTypeFaceMap(
                ctFont.fontName).also { otTypeFace = it }
        ) {
            textView.typeface = otTypeFace
        } else {
            // The style is resolved first so that both the named-family path and the default-font
            // path apply the same bold or italic setting.
            val fontStyle = FontProperty.resolveStyle(textView, ctFont.fontStyle)
            if (!OtUtils.isNullOrEmpty(ctFont.fontFamily)) {
                textView.typeface = Typeface.create(ctFont.fontFamily, fontStyle)
            } else {
                PreferenceUtils.applyFont(textView, fontStyle)
            }
        }
        // An empty size string leaves the layout size unchanged; "14" sets 14f, which TextView
        // treats as scaled pixels.
        ctFont.fontSize?.takeIf {
            it.isNotEmpty()
        }?.let {
            textView.textSize = it.toFloat()
        }
        TextHelper.setTextAlignment(textView, bundle.textAlignment)
    }

    /**
     * Styles the header, toggles, links, subtitles and descriptions from vendorData. It then loads
     * the vendor JSON and shows each section only when its array is non-empty or its flag is set,
     * finally showing the powered-by logo.
     */
    private fun bindVendorDetails() {
        vendorData?.let {
            //setting theme for vendor details
            //Title
            setTextStyle(vendorsName, it.titleTextProperty as TextProperty)
            // A title color in vendorUiData overrides the color just applied from the vendor
            // theme.
            vendorUiData?.let { data ->
                data.uiProperties?.let { uiProperties ->
                    val changeColor = uiProperties.titleProperty.textColor as String?

                    if (!changeColor.isNullOrEmpty()) {
                        vendorsName.setTextColor(Color.parseColor(changeColor))
                    }
                }
            }
            //Consent toggle title
            setTextStyle(consentSwitchTitle, it.consentTitleTextProperty as TextProperty)
            //Leg Int toggle title
            setTextStyle(legIntSwitchTitle, it.legIntTitleTextProperty as TextProperty)

            // Both policy links share the same link style; their texts are replaced further down
            // with the privacy-policy and claim link labels.
            setTextStyle(policyURLTextView, (it.linkProperty as LinkProperty).textProperty as TextProperty)
            setTextStyle(liPolicyURLTextView, (it.linkProperty as LinkProperty).textProperty as TextProperty)

            //sub titles
            setTextStyle(purposeTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(declarationTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(retentionTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(liPurposeTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(spPurposeTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(spFeatureTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(featureTitle, it.subtitleTextProperty as TextProperty)
            setTextStyle(cookieLifespanLabel, it.subtitleTextProperty as TextProperty)
            setTextStyle(disclosureLabel, it.subtitleTextProperty as TextProperty)
            setTextStyle(domainUsedTitle, it.subtitleTextProperty as TextProperty)
            //descriptions
            setTextStyle(cookieLifespanValue, it.descriptionTextProperty as TextProperty)
            setTextStyle(cookieLifespanDesc, it.descriptionTextProperty as TextProperty)
            setTextStyle(standardRetentionDetail, it.descriptionTextProperty as TextProperty)
            //backgroundcolor
            val backgroundColor = it.backgroundColor as String?
            val imageBackGroundColor =
                (it.backButtonProperty as BackButtonProperty).color as String
            // With a global theme present, links are underlined only when it asks for it; without
            // one, both links are always underlined.
            if (uiProperty != null) {
                if (uiProperty!!.underlineLinks) policyURLTextView.paintFlags =
                    policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                if (uiProperty!!.underlineLinks) liPolicyURLTextView.paintFlags =
                    liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                policyURLTextView.paintFlags =
                    policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                liPolicyURLTextView.paintFlags =
                    liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // One background color is applied to the four containers so the header, content and
            // scrollable lists match.
            if (!backgroundColor.isNullOrEmpty()) {
                vendorDetailContent.setBackgroundColor(Color.parseColor(backgroundColor))
                vendorDetailHeader.setBackgroundColor(Color.parseColor(backgroundColor))
                scrollablePurposes.setBackgroundColor(Color.parseColor(backgroundColor))
                vdLinearLyt.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            //Back button image color
            if (imageBackGroundColor.isNotEmpty()) {
                vendorDetailBack.setColorFilter(
                    Color.parseColor(imageBackGroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // The switches are read out with their title texts, which take the place of a visible
        // label inside the switch.
        vdConsentToggle.contentDescription =
            vendorData?.let { (it.consentTitleTextProperty as TextProperty).text }
        vdLIToggle.contentDescription =
            vendorData?.let { (it.legIntTitleTextProperty as TextProperty).text }
        policyURLTextView.text = vendorDetailsData?.privacyPolicyLinkText
        liPolicyURLTextView.text = vendorDetailsData?.legIntClaimLinkText

        // This button text is given to both link delegates with the same byte, so screen readers
        // announce the same click action on each link.
        val okText = vendorUiData?.uiProperties?.let { it.buttonProperty.getButtonText() }
        ViewCompat.setAccessibilityDelegate(
            policyURLTextView,
            ClickActionAccessibilityDelegate(okText, 1.toByte())
        )
        ViewCompat.setAccessibilityDelegate(
            liPolicyURLTextView,
            ClickActionAccessibilityDelegate(okText, 1.toByte())
        )

        // Runs after the link texts are set above, so each description is built from the label
        // that is actually shown.
        for (view in listOf(
            policyURLTextView, liPolicyURLTextView,
        )) {
            view.contentDescription = JsonHelper.buildLinkDescription(
                view.text.toString(),
                vendorUiData?.uiProperties?.linkContentDescription
            )
        }
        vendorDetailBack.contentDescription =
            vendorData?.let { (it.backButtonProperty as BackButtonProperty).getContentDescription() }

        //iab vendor id
        arguments?.let {
            vendorId = it.getString("vendorId")
            vendorDetailsJson = headlessSdk?.getVendorDetails("iab", vendorId ?: "")

            if (vendorDetailsJson != null) {
                // getString throws when "name" is absent, which ends binding here and is logged by
                // onCreateView.
                val vendorName = vendorDetailsJson!!.getString("name")
                val dataRetentionDetailsJson = vendorDetailsJson!!.optJSONObject("dataRetention")

                //fetching all ui data from json data
                vendorsName.text = vendorName
                setAccessibleHeading(vendorsName)

                // The vendor name is added to the switch labels only when accessibility is on and
                // the name is non-empty.
                if (!vendorName.isNullOrEmpty() && TextHelper.isAccessibilityEnabled(requireContext())) {
                    TextHelper.setToggleLabel(
                        requireContext(),
                        vendorName,
                        vdLinearLyt,
                        R.id.tb_consent_vl
                    )
                    TextHelper.setToggleLabel(
                        requireContext(),
                        vendorName,
                        vdLinearLyt,
                        R.id.tb_consent_l_i_vl
                    )
                }
                // An empty or missing "urls" object gives an empty policy URL, which hides the
                // privacy link.
                val urls = vendorDetailsJson!!.optJSONObject("urls")
                policyUrl = if (!JsonHelper.isEmptyJson(urls) && urls != null) urls.optString("privacy") else ""
                if (OtUtils.isNullOrEmpty(policyUrl)) policyURLTextView.visibility = View.GONE

                // The claim URL is read from the same "urls" object. Its link is made visible only
                // when it is non-empty; otherwise its visibility is left as the layout sets it.
                val legIntUrls = vendorDetailsJson!!.optJSONObject("urls")
                legIntClaimUrl =
                    if (!JsonHelper.isEmptyJson(legIntUrls) && legIntUrls != null) legIntUrls.optString("legIntClaim") else ""
                if (!OtUtils.isNullOrEmpty(legIntClaimUrl)) liPolicyURLTextView.visibility = View.VISIBLE

                // A lifespan label of "Lifespan" is shown as "Lifespan:".
                cookieLifespanLabel.text = String.format("%s:", vendorDetailsData?.lifespanLabel)
                cookieLifespanDesc.text = vendorDetailsData?.lifespanDescription
                cookieLifespanDesc.text = vendorDetailsData?.lifespanDescription

                // optLong returns 0 when "cookieMaxAgeSeconds" is absent, so the formatter gets 0
                // rather than failing.
                vendorDetailsJson?.let {
                    vendorDetailsData?.let { vendorDetailsData ->
                        val cookieLifespan = ColorUtil.formatLifespan(
                            it.optLong("cookieMaxAgeSeconds"),
                            vendorDetailsData
                        )
                        cookieLifespanValue.text = cookieLifespan
                    }
                }

                // The disclosure request is made only when the vendor JSON has
                // "deviceStorageDisclosureUrl"; without it, the whole disclosure layout is hidden.
                if (vendorDetailsJson != null && vendorDetailsJson!!.has("deviceStorageDisclosureUrl")) {
                    disclosureLabel.visibility = View.GONE
                    with(vendorDetailsData?.disclosureTitle) {
                        disclosureLabel.text = String.format("%s:", this)
                    }
                    setAccessibleHeading(disclosureLabel)
                    val disclosureUrl = vendorDetailsJson!!.getString("deviceStorageDisclosureUrl")

                    // The stored purpose list is a JSON string. An empty string or one without a
                    // "purposes" key leaves an empty object for the disclosure callback.
                    val sharedpreferences = getActivePreferences(requireContext())
                    val purposeList =
                        sharedpreferences.getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "")
                    var purposesJson = JSONObject()
                    if (!purposeList.isNullOrEmpty()) {
                        purposesJson = JSONObject(purposeList)
                    }
                    val purposeJsonObj: JSONObject = if (purposesJson.has("purposes")) {
                        purposesJson.getJSONObject("purposes")
                    } else {
                        JSONObject()
                    }
                    // An empty disclosure URL skips the request, and the disclosure layout stays
                    // as laid out.
                    if (!disclosureUrl.isNullOrEmpty()) {
                        // This callback holds the fragment and the purpose map; the network
                        // callback created at the end of the chain wraps it together with the
                        // result slot.
                        val disclosureCallback = DisclosureCallback(this, purposeJsonObj, false, 11.toByte())
                        val requestContext = requireContext()
                        val requestPreferences = getActivePreferences(requestContext)
                        val sdkParams = OtUtils.getSdkParams(requestContext)
                        // Request settings are read here but not passed to the disclosure call
                        requestPreferences.getString("OTT_BLOBLOCATION", "")
                        requestPreferences.getString("OTT_DOMAIN", "")
                        requestPreferences.getString("OTT_LANG_CODE", "")
                        ColorUtil.prepareNetworkContext(requestContext)
                        NetworkHelper.buildUrl(requestContext.getString(2131887066), sdkParams)
                        sdkParams.getOTCountryCode()
                        sdkParams.getOTRegionCode()
                        requestPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
                        val gppString = requestPreferences.getString("IABGPP_2_String", "")
                        if (gppString.isNullOrEmpty()) {
                            requestPreferences.getString("IABTCF_TCString", "")
                        }
                        requestPreferences.getString("IABGPP_HDR_GppString", "")
                        requestPreferences.getString("IABTCF_AddtlConsent", "")
                        val profileSyncParams = sdkParams.getOtProfileSyncParams()
                        if (profileSyncParams != null) {
                            if (!profileSyncParams.getSyncProfileAuth().isNullOrEmpty()) {
                                profileSyncParams.getSyncProfileAuth()
                            }
                            if (!profileSyncParams.getIdentifier().isNullOrEmpty()) {
                                profileSyncParams.getIdentifier()
                            }
                            if (!profileSyncParams.getIdentifierType().isNullOrEmpty()) {
                                profileSyncParams.getIdentifierType()
                            }
                        }
                        if (profileSyncParams == null
                            || profileSyncParams.getSyncProfile().isNullOrEmpty()
                            || !java.lang.Boolean.parseBoolean(profileSyncParams.getSyncProfile())
                        ) {
                            OTLogger.log(
                                4, "NetworkRequestHandler",
                                "OT Profile Sync params not set, sending syncProfile false."
                            )
                        }
                        val ucPurposeFlowEnabled = sdkParams.getUCPurposeFlowEnabled()
                        if (!ucPurposeFlowEnabled.isNullOrEmpty()) {
                            java.lang.Boolean.parseBoolean(sdkParams.getUCPurposeFlowEnabled())
                        }
                        getActivePreferences(requestContext).getBoolean("OT_CMP_ADD_RENAME_HEADER", false)
                        // A one-element array serves as a slot the network callback can fill once
                        // the response arrives.
                        val disclosureResult = arrayOfNulls<JSONObject>(1)
                        OTLogger.log(Log.DEBUG, "OTCMP", "IAB Vendor Disclosure API called ")
                        // enqueue runs the GET asynchronously on OkHttp's threads, so this method
                        // returns before the disclosure response is handled; the full disclosure
                        // URL is passed to the call in place of a path.
                        Retrofit.Builder()
                            .baseUrl("https://mobile-data.cmp.example")
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .client(OkHttpClient.Builder().build())
                            .build()
                            .create(VendorDisclosureApi::class.java)
                            .getVendorDisclosure(disclosureUrl)
                            .enqueue(DisclosureCallback(disclosureResult, disclosureCallback, false, 10.toByte()))
                    }
                } else {
                    disclosureLyt.visibility = View.GONE
                }

                // The description text color is used for every list. An empty color becomes null,
                // and each adapter then falls back to "#000000".
                purposeColor = vendorData?.let { (it.descriptionTextProperty as TextProperty).textColor }
                if (purposeColor.isNullOrEmpty()) {
                    purposeColor = null
                }
                // Every array key must exist in the vendor JSON: getJSONArray throws otherwise,
                // which ends the rest of this method and lands in the catch in onCreateView.
                val purposesArray = vendorDetailsJson?.getJSONArray("purposes")
                // The elvis binds tighter than the comparison, so a null array gives 0 > 0, which
                // is false, and the section stays as laid out.
                if (purposesArray?.length() ?: 0 > 0) {
                    purposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.let { vendorDetailsData ->
                        vendorDetailsData.purposesTitle?.let {
                            purposeTitle.text = it
                            setAccessibleHeading(purposeTitle)
                        }
                    }
                    purposeRv.visibility = View.VISIBLE
                    // Nested scrolling is turned off on each list so the outer scroll container
                    // scrolls the lists with the rest of the sheet.
                    purposeRv.layoutManager = LinearLayoutManager(appContext)
                    purposeRv.isNestedScrollingEnabled = false
                    // Per-purpose retention data is passed only when "dataRetention" has a
                    // "purposes" object; otherwise the adapter gets null.
                    val stdRetentionJson = dataRetentionDetailsJson?.takeIf {
                        it.has("purposes")
                    }?.getJSONObject("purposes")
                    purposeRv.adapter = PurposeListAdapter(
                        vendorDetailsJson?.getJSONArray("purposes")!!,
                        purposeColor ?: "#000000",
                        vendorData,
                        otConfig,
                        stdRetentionJson,
                        vendorDetailsData?.daysLabel ?: "",
                        1.toByte()
                    )
                }

                val legIntPurposequery = vendorDetailsJson?.getJSONArray("legIntPurposes")
                if (legIntPurposequery?.length() ?: 0 > 0) {
                    liPurposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.let { vendorDetailsData ->
                        vendorDetailsData.legIntPurposesTitle?.let {
                            liPurposeTitle.text = it
                            setAccessibleHeading(liPurposeTitle)
                        }
                    }
                    liPurposeRv.visibility = View.VISIBLE
                    liPurposeRv.layoutManager = LinearLayoutManager(appContext)
                    liPurposeRv.isNestedScrollingEnabled = false
                    // Legitimate-interest purposes, features and special features get no retention
                    // data and no days label.
                    liPurposeRv.adapter = PurposeListAdapter(
                        vendorDetailsJson?.getJSONArray("legIntPurposes")!!,
                        purposeColor ?: "#000000", vendorData, otConfig,
                        null, null, 1.toByte()
                    )
                }

                val featureQuery = vendorDetailsJson?.getJSONArray("features")
                if (featureQuery?.length() ?: 0 > 0) {
                    featureTitle.visibility = View.VISIBLE
                    vendorDetailsData?.let { vendorDetailsData ->
                        vendorDetailsData.featuresTitle?.let {
                            featureTitle.text = it
                            setAccessibleHeading(featureTitle)
                        }
                    }
                    featureRv.visibility = View.VISIBLE
                    featureRv.layoutManager = LinearLayoutManager(appContext)
                    featureRv.isNestedScrollingEnabled = false
                    featureRv.adapter = PurposeListAdapter(
                        vendorDetailsJson?.getJSONArray("features")!!,
                        purposeColor ?: "#000000", vendorData, otConfig,
                        null, null, 1.toByte()
                    )
                }
                val splFeatureQuery = vendorDetailsJson?.getJSONArray("specialFeatures")
                if (splFeatureQuery?.length() ?: 0 > 0) {
                    spFeatureTitle.visibility = View.VISIBLE
                    vendorDetailsData?.let {
                        it.specialFeaturesTitle?.let { spFeatures ->
                            spFeatureTitle.text = spFeatures
                            setAccessibleHeading(spFeatureTitle)
                        }
                    }
                    spFeatureRv.visibility = View.VISIBLE
                    spFeatureRv.layoutManager = LinearLayoutManager(appContext)
                    spFeatureRv.isNestedScrollingEnabled = false
                    spFeatureRv.adapter = PurposeListAdapter(
                        vendorDetailsJson?.getJSONArray("specialFeatures")!!,
                        purposeColor
                            ?: "#000000", vendorData, otConfig, null, null, 1.toByte()
                    )
                }

                val spPurposeQuery = vendorDetailsJson?.getJSONArray("specialPurposes")
                if (spPurposeQuery?.length() ?: 0 > 0) {
                    spPurposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.let {
                        it.specialPurposesTitle?.let { specialPurpose ->
                            spPurposeTitle.text = specialPurpose
                            setAccessibleHeading(spPurposeTitle)
                        }
                    }
                    spPurposeRv.visibility = View.VISIBLE
                    spPurposeRv.layoutManager = LinearLayoutManager(appContext)
                    spPurposeRv.isNestedScrollingEnabled = false

                    // Special purposes take their retention data from the "specialPurposes" entry
                    // of "dataRetention", the same way regular purposes do.
                    val retentionPurposesJson = dataRetentionDetailsJson
                        ?.takeIf { it.has("specialPurposes") }
                        ?.getJSONObject("specialPurposes")
                    spPurposeRv.adapter = PurposeListAdapter(
                        vendorDetailsJson
                            ?.getJSONArray("specialPurposes")!!,
                        purposeColor
                            ?: "#000000", vendorData, otConfig,
                        retentionPurposesJson,
                        vendorDetailsData?.daysLabel
                            ?: "", 1.toByte()
                    )
                }
                // The data-declaration list is the only one given a mode byte of 0; every other
                // list here passes 1.
                val dataDeclarationQuery = vendorDetailsJson?.getJSONArray("dataDeclaration")
                if (dataDeclarationQuery?.length() ?: 0 > 0) {
                    declarationTitle.text = vendorDetailsData?.dataDeclarationTitle
                    declarationTitle.visibility = View.VISIBLE
                    setAccessibleHeading(declarationTitle)
                    declarationRv.visibility = View.VISIBLE
                    declarationRv.layoutManager = LinearLayoutManager(appContext)
                    val color = if (purposeColor.isNullOrEmpty()) "#000000" else purposeColor!!
                    declarationRv.adapter = PurposeListAdapter(
                        vendorDetailsJson?.getJSONArray("dataDeclaration")!!,
                        color, vendorData, otConfig, null, null, 0.toByte()
                    )
                    declarationRv.isNestedScrollingEnabled = false
                }
                // The retention title and text appear only when the data flag is true and
                // "stdRetention" holds a non-negative number.
                val isStdRetentionAvailable = vendorDetailsData?.showStdRetention
                if (isStdRetentionAvailable == true) {
                    retentionTitle.text = vendorDetailsData?.retentionTitle
                    setAccessibleHeading(retentionTitle)
                    if (dataRetentionDetailsJson != null && dataRetentionDetailsJson.has("stdRetention")) {
                        if (!OtUtils.isNullOrEmpty(dataRetentionDetailsJson.getString("stdRetention"))) {
                            val format = dataRetentionDetailsJson.getString("stdRetention")
                            if (!OtUtils.isNullOrEmpty(format)) {
                                // toInt throws on a non-numeric value, ending the bind. For
                                // example, "365" with the labels "Standard retention" and "days"
                                // shows "Standard retention (365 days)", while "-1" keeps both
                                // views hidden.
                                if (format.toInt() >= 0) {
                                    standardRetentionDetail.visibility = View.VISIBLE
                                    retentionTitle.visibility = View.VISIBLE
                                    standardRetentionDetail.text =
                                        vendorDetailsData?.stdRetentionLabel + " (" + format + " " + vendorDetailsData?.daysLabel + ")"
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not a vendor was loaded, so the powered-by logo follows otConfig and the
        // UI properties alone.
        ColorUtil.showPoweredByLogo(
            otPoweredByLogo,
            otConfig,
            vendorUiData?.uiProperties
        )
    }

    // Uses the active profile's preferences when multiple profiles are enabled.
    private fun getActivePreferences(context: Context): SharedPreferences {
        // The default-user file is both the fallback result and the store that holds the active
        // profile id.
        val defaultPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // The multi-profile flag is read from a store whose name depends on
        // ColorUtil.isCmpEnabled.
        val userPreferences = PreferenceStore(
            0,
            context,
            if (ColorUtil.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER"
        ).getSharedPreferences()
        // With multi-profile off or unset, every caller gets the default-user preferences
        // directly.
        if (!userPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)) {
            return defaultPreferences
        }
        // An unset profile id is passed on as an empty string.
        val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
        // The mode byte passed to ProfilePreferences depends on ColorUtil.isCmpEnabled: 0
        // when set, 1 otherwise.
        if (ColorUtil.isCmpEnabled) {
            OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
            return ProfileSharedPreferences(context, defaultPreferences, profileId, 0.toByte())
        }
        return ProfileSharedPreferences(context, defaultPreferences, profileId, 1.toByte())
    }

    /**
     * Marks the view as a heading so screen readers can jump between the sheet's sections.
     */
    private fun setAccessibleHeading(view: TextView) {
        ViewCompat.setAccessibilityHeading(view, true)
    }

    /**
     * Routes the back arrow and the two policy links by view id; clicks from any other view are
     * ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.vendor_detail_back -> {
                // After dismiss(), the vendor list is refreshed through the host fragment's view model,
                // but only when a list fragment is attached.
                dismiss()
                vendorListFragment?.let { it.hostFragment.viewModel.refreshVendorList() }
            }
            R.id.id_ot_policy_url_tv_vl -> {
                // The privacy link is hidden when this URL is null or empty, and a hidden view
                // receives no clicks, so a click here arrives with a non-empty URL.
                policyUrl?.let {
                    OtUtils.openLink(requireContext(),
                        it)
                }
            }
            R.id.id_ot_legInt_policy_url_tv_vl -> {
                legIntClaimUrl?.let { OtUtils.openLink(requireContext(), it) }
            }
        }
    }

    /**
     * uiHelper is set only after onCreateView has found vendor data, so the dialog layout is
     * adjusted only for a built sheet. bottomSheetDialog must already be assigned at that point,
     * since reading an unset lateinit throws.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (uiHelper != null) TextHelper.adjustDialogLayout(
            activity,
            bottomSheetDialog
        )
    }

    companion object {
        private const val TAG = "VendorDetail"
    }

    /**
     * The view fields below are bound in onCreateView only when vendor data parses; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var vendorDetailHeader: RelativeLayout
    internal lateinit var vendorDetailContent: RelativeLayout
    internal lateinit var vdLinearLyt: LinearLayout
    private lateinit var scrollablePurposes: LinearLayout
    internal lateinit var vdConsentToggle: SwitchCompat
    internal lateinit var vdLIToggle: SwitchCompat


    internal lateinit var otPoweredByLogo: TextView
    internal lateinit var vendorsName: TextView
    internal lateinit var policyURLTextView: TextView
    internal lateinit var liPolicyURLTextView: TextView

    internal lateinit var purposeTitle: TextView
    internal lateinit var declarationTitle: TextView
    internal lateinit var retentionTitle: TextView
    internal lateinit var standardRetentionDetail: TextView
    internal lateinit var liPurposeTitle: TextView
    internal lateinit var featureTitle: TextView
    private lateinit var spPurposeTitle: TextView
    private lateinit var spFeatureTitle: TextView
    internal lateinit var consentSwitchTitle: TextView
    internal lateinit var legIntSwitchTitle: TextView
    /**
     * The two dividers are hidden together with their switch when onResume gets a status other
     * than 1 or 0.
     */
    internal lateinit var consentView: View
    private lateinit var listView: View

    internal lateinit var cookieLifespanLabel: TextView
    internal lateinit var cookieLifespanValue: TextView
    internal lateinit var cookieLifespanDesc: TextView
    internal lateinit var disclosureLabel: TextView
    private lateinit var domainUsedTitle: TextView
    private lateinit var vendorDetailBack: ImageView

    internal lateinit var purposeRv: RecyclerView
    internal lateinit var spFeatureRv: RecyclerView
    private lateinit var spPurposeRv: RecyclerView
    private lateinit var declarationRv: RecyclerView
    private lateinit var liPurposeRv: RecyclerView
    private lateinit var featureRv: RecyclerView
    private lateinit var consentListRv: RecyclerView
    internal lateinit var disclosureLyt: RelativeLayout
    internal lateinit var vendorListRv: RecyclerView
}
