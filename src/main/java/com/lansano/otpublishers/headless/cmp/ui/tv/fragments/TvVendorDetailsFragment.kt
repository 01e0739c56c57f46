/*
 * Shows one vendor's details on the TV consent screen: its name, a policy button that opens a QR
 * code dialog, and a consent card whose checkbox starts from the vendor's consentStatus.
 * vendorDetails must be set before onCreateView, which reads it once; onCreateView also loads
 * list-wide texts and styles through CmpUiDataMapper, binds and colours the views, and wires the
 * focus targets. Focus changes recolour the card and button from the shared uiProperty. Keys
 * toggle consent, open the dialog or hand control back to vendorsFragment. onViewCreated attaches
 * the accessibility delegates only while accessibility is enabled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Event.EventLogger
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ConsentCheckedListener
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.CmpUiDataMapper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListModel
import com.lansano.otpublishers.headless.cmp.ui.tv.TvFocusUtils
import org.json.JSONObject
import unnamed.StyleBundle
import unnamed.TextProperty
import unnamed.TvBaseFragment

class TvVendorDetailsFragment : TvBaseFragment(), View.OnKeyListener, View.OnFocusChangeListener {

    var fragmentContext: Context? = null
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    /**
     * Cleared in onCreateView before the stored status is written to consentCheckbox. It is set to
     * true by each toggle in onKey and in the accessibility delegate, so code run from the
     * checkbox listener can tell the initial value apart from a user change.
     */
    var userToggledConsent = true
    var vendorListUiData: VendorListModel? = null
    var vendorDetails: JSONObject? = null
    lateinit var consentCheckbox: CheckBox
    /**
     * Collects each bound view so the TV focus targets can be set in one pass.
     */
    val viewList = ArrayList<View?>()
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var consentCard: LinearLayout
    lateinit var tvVendorName: TextView
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var nestedScrollView: ScrollView
    var eventListener: EventLogger? = null

    var vendorsFragment: TvVendorsFragment? = null

    /** Stored color values for the vendor section. */
    var styleBundle: StyleBundle? = null

    /** Temporarily stores the current card color. Set in [onCreateView]. */
    var cardBackgroundColor: String? = null

    /**
     * A single GroupUiProperty shared by all instances and copied into TvQrCodeFragment.uiProperty
     * before the dialog opens. Replacing it changes the styling of every details screen.
     */
    companion object {
        @JvmField
        var uiProperty: GroupUiProperty? = GroupUiProperty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, which needs this context. If the context is null
        // there, onCreateView returns the bare fallback layout.
        fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        fragmentContext?.let {
            // Both paths inflate the same layout; only the themed path wraps the context in
            // PCTVTheme, and only when OtUtils.useThemedInflater allows it.
            val view = if (OtUtils.useThemedInflater(it)) {
                inflater.cloneInContext(ContextThemeWrapper(it, R.style.PCTVTheme))
                    .inflate(R.layout.fragment_tv_vendor_details, container, false)
            } else {
                inflater.inflate(R.layout.fragment_tv_vendor_details, container, false)
            }
            // The parsed vendor list supplies the policy button text and the style bundle. A null
            // result leaves both null and skips the bundle-based label and background below.
            CmpUiDataMapper(22, it, 1).parseVendorListData().also {
                vendorListUiData = it
                styleBundle = it?.let { parseData -> parseData.bundle }
            }

            // Initialize vendor detail views
            tvVendorName = view.requireViewById(R.id.tv_header)
            viewList.add(tvVendorName)
            tvPolicyUrl = view.requireViewById(R.id.tv_sub_header)
            viewList.add(tvPolicyUrl)

            // Initialize layouts
            vendorDetailLyt = view.requireViewById(R.id.vendor_detail_layout)
            viewList.add(vendorDetailLyt)
            consentCard = view.requireViewById(R.id.vendor_consent_layout)
            viewList.add(consentCard)
            consentToggleLabel = view.requireViewById(R.id.tv_v_consent_label)
            viewList.add(consentToggleLabel)
            consentCheckbox = view.requireViewById(R.id.vendor_checkbox)
            viewList.add(consentCheckbox)

            // Initialize scroll view
            nestedScrollView = view.requireViewById(R.id.scrollView)
            viewList.add(nestedScrollView)

            // Set focus targets of all views on TV devices
            val tvContext = fragmentContext
            if (tvContext != null && JsonHelper.isTvDevice(tvContext)) {
                for (listView in viewList) {
                    if (listView != null) {
                        // Left focus goes to the id from TvFocusUtils.getFocusedItemId, or to a
                        // fixed fallback id when it returns -1. Right focus always goes to one
                        // fixed id.
                        var focusId = TvFocusUtils.getFocusedItemId()
                        if (focusId == -1) {
                            focusId = 2131363789
                        }
                        PreferenceUtils.setNextFocusLeft(listView, focusId)
                    }
                }
                for (listView in viewList) {
                    if (listView != null) {
                        PreferenceUtils.setNextFocusRight(listView, 2131363925)
                    }
                }
            }

            // Set up checkbox listener
            consentCheckbox.setOnCheckedChangeListener(ConsentCheckedListener(this, 4))

            // Set up key and focus listeners
            consentCard.setOnKeyListener(this)
            consentCard.onFocusChangeListener = this

            tvPolicyUrl.setOnKeyListener(this)
            tvPolicyUrl.onFocusChangeListener = this

            // Hide views not needed for the vendor details
            view.requireViewById<View>(R.id.category_list_layout).visibility = View.GONE
            view.requireViewById<View>(R.id.vendor_consent_label).visibility = View.GONE
            view.requireViewById<View>(R.id.vendor_section_header).visibility = View.GONE
            view.requireViewById<View>(R.id.vendor_description).visibility = View.GONE

            // Set focus using ID
            tvPolicyUrl.nextFocusDownId = R.id.vendor_consent_layout
            consentCard.nextFocusUpId = R.id.vendor_consent_layout

            nestedScrollView.isSmoothScrollingEnabled = true

            // Initialize section data
            tvVendorName.text = vendorDetails?.optString("name")
            if (PreferenceUtils.isRtlLayout(requireContext())) {
                tvVendorName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            tvPolicyUrl.text = vendorListUiData?.vendorPP
            consentToggleLabel.text = styleBundle?.let { style -> (style.consentToggleLabel as TextProperty).text as String? }
            consentCard.visibility = View.VISIBLE
            userToggledConsent = false
            // optInt gives 0 for a missing key, and a null vendorDetails gives null, so both leave
            // the box unchecked. Only a consentStatus of 1 checks it.
            val consent = vendorDetails?.optInt("consentStatus")

            consentCheckbox.isChecked = consent == 1

            // Set background color
            (styleBundle?.backgroundColor as String?)?.let {
                // The card colour is derived from the page background and kept for onFocusChange,
                // which restores it when the consent card loses focus.
                cardBackgroundColor = UiHelper.deriveCardColor(it)
                vendorDetailLyt.setBackgroundColor(Color.parseColor(it))
            }

            // Set text color and consent layout background color
            uiProperty?.let { property ->
                (property.titleProperty.textColor as String?)?.let {
                    // An empty or missing title colour leaves the texts, consent colours and
                    // policy button at their layout defaults. A value that Color.parseColor cannot
                    // read throws.
                    if (it.isNotEmpty()) {
                        tvVendorName.setTextColor(Color.parseColor(it))
                        tvPolicyUrl.setTextColor(Color.parseColor(it))
                        applyColors(it, cardBackgroundColor)
                        UiHelper.applyButtonStyle(false, tvPolicyUrl, property.buttonProperty)
                    }
                }
            }

            // A null vendor, an empty object or one that holds IS_EMPTY_OBJECT hides the whole
            // detail layout, even though the views were already filled above.
            if (vendorDetails == null || vendorDetails?.has("IS_EMPTY_OBJECT") == true || vendorDetails?.length() == 0) {
                OTLogger.log(Log.DEBUG, "TV", "vendorDetails is empty")
                view.requireViewById<View>(R.id.vendor_detail_layout).visibility = View.GONE
            }
            return view
        } ?: kotlin.run {
            return inflater.inflate(R.layout.fragment_tv_vendor_details, container, false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        UiHelper.prepareRootView(fragmentContext, view)

        fragmentContext?.let {
            val accessibilityManager = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // With accessibility off, this method returns before labelFor and the delegates are
            // set.
            if (!accessibilityManager.isEnabled) {
                return
            }
        }
        // Associate the label with the actual CheckBox by setting labelFor
        consentToggleLabel.labelFor = consentCheckbox.id

        // Type 0 makes a click on the policy button open the QR dialog. Type 1 presents the card
        // as a checkbox that toggles consent.
        tvPolicyUrl.accessibilityDelegate = TvFragmentAccessibilityDelegate(this, 0)

        // Assign the custom accessibility delegate to the container view
        consentCard.accessibilityDelegate = TvFragmentAccessibilityDelegate(this, 1)
    }

    /**
     * Sets the checkbox tint, the consent label color and the consent layout background.
     *
     * @param buttonColor The color used for the label text and tinting.
     *                    If empty or null, tint and label color stay unchanged.
     * @param backgroundColor The consent layout background. If empty or null, it stays unchanged.
     */
    fun applyColors(buttonColor: String?, backgroundColor: String?) {
        // Both states get the same colour, so the tint does not follow the checked state. For
        // example, "#FFFFFF" tints the box and the label white whether the box is checked or not.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked
            intArrayOf()  // Unchecked
        )
        if (!buttonColor.isNullOrEmpty()) {
            val colors = intArrayOf(
                Color.parseColor(buttonColor),  // Checked
                Color.parseColor(buttonColor)   // Unchecked
            )
            ColorUtil.applyTint(states, colors, consentCheckbox)

            consentToggleLabel.setTextColor(Color.parseColor(buttonColor))
        }

        backgroundColor?.let { color ->
            if (color.isNotEmpty()) {
                consentCard.setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Sets the initial focus
     *
     * If a vendor consent layout is visible, it is requested for focus.
     * Otherwise, if the policy button has text, the policy button is focused.
     */
    fun requestInitialFocus() {
        // onCreateView makes the card visible, so the policy button branch runs only if the card's
        // visibility was changed since then.
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
        } else if (!OtUtils.isNullOrEmpty(tvPolicyUrl.text.toString())) {
            tvPolicyUrl.requestFocus()
        }
    }

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        val policyButtonProperty = uiProperty?.buttonProperty

        // While focused, the card takes the button's focus text colour and focus colour. When
        // focus leaves, the title colour and the derived card colour set in onCreateView come
        // back.
        if (v.id == R.id.vendor_consent_layout) {
            if (hasFocus) {
                applyColors(policyButtonProperty?.focusTextColor, policyButtonProperty?.focusColor)
            } else {
                applyColors(uiProperty?.titleProperty?.textColor as String?, cardBackgroundColor)
            }
        }

        if (v.id == R.id.tv_sub_header) {
            // Only the policy button's style follows focus here.
            UiHelper.applyButtonStyle(hasFocus, tvPolicyUrl, policyButtonProperty)
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Toggle the vendor consent checkbox
        if (v.id == R.id.vendor_consent_layout) {
            // D-pad left toggles consent but does not return, so the same event still goes through
            // the back, 24 and right checks below.
            if (UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                userToggledConsent = true
                consentCheckbox.isChecked = !consentCheckbox.isChecked
            }
        }
        if (v.id == R.id.tv_sub_header) {
            if (UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Builds the same QR dialog as the type 0 accessibility delegate, with the
                // vendor's policyUrl as the URL and the list's vendorPP as the title.
                val policyUrl = vendorDetails?.optString("policyUrl")
                val title = vendorListUiData?.vendorPP

                val vendorPolicyDialog = TvQrCodeFragment().apply {
                    val args = Bundle().apply {
                        putString("OTTVQrCode", "QRCode")
                    }
                    arguments = args
                    qrCodeUrl = policyUrl
                    qrCodeTitle = title
                }

                TvQrCodeFragment.uiProperty = uiProperty
                vendorPolicyDialog.show(parentFragmentManager, "QRCode")
                return true
            }
        }
        // Back is handled only on key up, so one press is forwarded once. It sends vendorsFragment
        // the same code 24 that the next branch matches.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            vendorsFragment?.onKeyAction(24)
            return true
        } else if (UiHelper.getKeyAction(keyCode, event) == 24) {
            vendorsFragment?.onKeyAction(24)
            return true
        } else if (UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            vendorsFragment?.onKeyAction(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }
        // Unhandled keys return false so the default key handling still runs.
        return false
    }
}
