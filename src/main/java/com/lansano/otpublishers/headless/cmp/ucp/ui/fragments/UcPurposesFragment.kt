/*
 * Shows consent purposes in a dialog fragment and lets the user save or close. onCreate gets an
 * SDK instance and its ucpHandler and registers a result listener. onCreateView then inflates the
 * layout, builds a ConsentPreferencesHolder through CmpUiDataMapper and fills the header texts
 * from it. It also attaches a PurposesAdapter that reports back to this fragment as its
 * SelectionListener. onCreate must run first, because without a ucpHandler no adapter is created.
 * Saving writes consent before dismissing; closing or action result 1 only dismisses.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.SelectionListener
import com.lansano.otpublishers.headless.UI.TVUI.adapter.PurposesAdapter
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvBackClickListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.cmp.CmpUiDataMapper
import unnamed.ConsentPreferencesHolder
import unnamed.TextProperty
import unnamed.TvBaseFragment

internal class UcPurposesFragment : TvBaseFragment(), View.OnClickListener, SelectionListener {

    private lateinit var otPoweredByLogo: TextView
    private lateinit var mainText: TextView
    private lateinit var mainInfoText: TextView
    private lateinit var title: TextView
    private lateinit var headerDivider: View
    /**
     * Stays null until onCreateView maps it from the host context.
     */
    private var consentData: ConsentPreferencesHolder? = null
    private lateinit var saveConsentPreferences: Button
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeConsentPref: ImageView
    private var consentListener: BottomSheetDialog? = null
    private var uiHelper: TextHelper? = null
    private var headlessSdk: OTPublishersHeadlessSDK? = null
    private var ucpHandler: ConsentHelper? = null
    private var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        context = getHostContext()
        if (context != null) {
            // The Elvis operator keeps an existing instance, so a second call never replaces the
            // SDK object.
            headlessSdk = headlessSdk ?: OTPublishersHeadlessSDK(context!!)
        }

        // With no host context, headlessSdk and so ucpHandler stay null, and the purpose list
        // later gets no adapter.
        headlessSdk?.let { ucpHandler = it.ucpHandler }

        uiHelper = TextHelper()
        // Registers this fragment under the key "OT_UC_PURPOSES".
        TextHelper.registerResultListener(this, getHostActivity(), "OT_UC_PURPOSES")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        context = getHostContext()
        // Without a host context, control skips to the plain inflate at the end, leaving every
        // lateinit view unbound and no click listener set.
        context?.let { ctx ->
            // Inflate through a themed inflater when the SDK asks for it
            val view = if (OtUtils.useThemedInflater(ctx)) {
                inflater.cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_AppCompat_DayNight_DarkActionBar)).inflate(
                    R.layout.ot_tv_uc_purposes,
                    container, false
                )
            } else {
                inflater.inflate(R.layout.ot_tv_uc_purposes, container, false)
            }
            TextHelper.resolveTheme(ctx, null)
            recyclerView = view.findViewById<RecyclerView>(R.id.purposes_recyclerView1)!!
            // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
            recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(getHostActivity())
            recyclerView.layoutManager = linearLayoutManager

            title = view.findViewById<TextView>(R.id.ucTitle)!!
            saveConsentPreferences = view.findViewById<Button>(R.id.btn_save_consent_pref)!!
            mainText = view.findViewById<TextView>(R.id.main_text)!!
            mainInfoText = view.findViewById<TextView>(R.id.main_info)!!
            closeConsentPref = view.findViewById<ImageView>(R.id.close_consent_pref)!!
            headerDivider = view.findViewById<View>(R.id.header_divider)!!

            closeConsentPref.setOnClickListener(TvBackClickListener(this, 6.toByte()))
            otPoweredByLogo = view.findViewById<TextView>(R.id.tv_powered_by_logo)!!
            saveConsentPreferences.setOnClickListener(this)
            // This replaces the listener set a few lines above, so close clicks reach onClick,
            // which dismisses the dialog.
            closeConsentPref.setOnClickListener(this)

            context?.let { ctx ->
                consentData = CmpUiDataMapper.buildUcpData(ctx)
                title.text = consentData!!.pageHeader
                title.setTextColor(Color.DKGRAY)
                val textDescText = consentData?.titleProperty
                // The show flag is compared to "true" ignoring case, so "TRUE" shows the text,
                // while a null property or any other value hides it.
                mainText.visibility =
                    if (textDescText != null && true.toString().equals(textDescText.show, ignoreCase = true)
                    ) View.VISIBLE else View.GONE
                mainText.setTextColor(Color.DKGRAY)
                // uiHelper is always set in onCreate, so the text is filled whenever onCreate ran
                // first.
                if (uiHelper != null) TextHelper.setTextContent(ctx, mainText, textDescText?.text)
                val textinfoDesc = consentData?.descriptionProperty
                mainInfoText.visibility =
                    if (textinfoDesc != null && true.toString().equals(textinfoDesc.show, ignoreCase = true)
                    ) View.VISIBLE else View.GONE
                mainInfoText.setTextColor(Color.DKGRAY)
                if (uiHelper != null) TextHelper.setTextContent(ctx, mainInfoText, textinfoDesc?.text)
                // Unlike the show flags, hasData must equal "true" exactly, with matching case.
                otPoweredByLogo.visibility =
                    if (consentData != null && "true" == consentData!!.hasData) View.VISIBLE else View.GONE
                otPoweredByLogo.text = this.requireHostContext().getString(R.string.alert_powered_by)
                // Hides the divider only when there are no purposes; a new view is inflated each
                // time, so it never needs resetting to visible.
                if (consentData != null && consentData!!.purposes.isEmpty()) headerDivider.visibility =
                    View.GONE
                // The adapter gets this fragment as its selection listener; if ucpHandler is null
                // this yields null and the list stays empty.
                val purposesAdapter = ucpHandler?.let {
                    PurposesAdapter(
                        ctx,
                        consentData,
                        this,
                        it
                    )
                }
                recyclerView.adapter = purposesAdapter
                saveConsentPreferences.background.setTint(getHostResources().getColor(R.color.tv_btn_focus_background))
                saveConsentPreferences.setTextColor(getHostResources().getColor(R.color.btn_focus_text))
                saveConsentPreferences.text = "Save My Choices"

            }

            return view
        }
        return inflater.inflate(R.layout.ot_tv_uc_purposes, container, false)
    }

    override fun onActionResult(actionType: Int) {
        // Only action type 1 closes the dialog; every other value is ignored.
        if (actionType == 1) dismissDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is attached before the dialog is returned, so it is in place when the
        // dialog first appears.
        dialog.setOnShowListener(
            TvDialogShowListener(
                this,
                21.toByte()
            )
        )
        return dialog
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_save_consent_pref) {
            // Consent is saved with this label before dismissing, so closing the dialog follows a
            // completed save call.
            headlessSdk!!.saveConsent("UC Preference Center - Confirm")
            dismissDialog()
        } else if (view.id == R.id.close_consent_pref) {
            dismissDialog()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Sets isCalled, then has TextHelper adjust the dialog layout using consentListener, which
        // is null unless assigned elsewhere.
        isCalled = true
        if (uiHelper != null) TextHelper.adjustDialogLayout(getHostActivity(), consentListener)
    }
}
