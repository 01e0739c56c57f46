/*
 * Opens the consent SDK's TV dialog fragments in a Robolectric FragmentActivity and drives them
 * with D-pad centre key-up events. The screens covered are the illustration panel, the vendor
 * details pane with its QR code, and the SDK list with its group filter, letter button, allow all
 * and reject all. Each screen is fed either by fields set before show or by JSON written to the
 * SDK's shared preferences. The main looper is idled after each show or key press so fragment
 * transactions run and views exist before they are read. Consent changes are checked through the
 * SDK's own getters, so each test also checks what was saved.
 */
package com.lansano.otpublishers.headless

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvIllustrationFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvQrCodeFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorDetailsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent SDK's TV panels. */
@RunWith(RobolectricTestRunner::class)
class TvPanelsScreenTest {
    @Test
    fun illustrationPanelListsTheGroupsIllustrations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = TvIllustrationFragment()
        // The header text becomes the panel's title; the background colour is set here and left
        // out in the next test.
        panel.categoryData = GroupUiModel(false, true, "Consent", "Legitimate interest", "Illustrations", "Allow all",
            false, "", false, false, GroupUiProperty().apply { backgroundColor = "#202020" }).apply { headerText = "Purposes" }
        // The group name fills the description line, and each illustration becomes one list row.
        panel.groupData = JSONObject("""{"groupName":"Measure content performance",
            "iabIllustrations":["A publisher counts the readers of an article.","An app measures how long a video is watched."]}""")
        panel.show(activity.supportFragmentManager, "illustrations")
        // show only posts a fragment transaction; idling the main looper runs it, so requireView
        // has a view.
        shadowOf(Looper.getMainLooper()).idle()

        val root = panel.requireView()
        assertEquals("Purposes", root.findViewById<TextView>(R.id.cat_name)!!.text.toString())
        assertEquals("Measure content performance", root.findViewById<TextView>(R.id.cat_desc)!!.text.toString())
        val list = root.findViewById<RecyclerView>(R.id.consent_sub_grp_illustration_list)!!
        assertEquals(2, list.adapter!!.itemCount)
        // The second row holds the second illustration, in stored order.
        assertEquals("An app measures how long a video is watched.",
            (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun illustrationPanelOpensWithoutABackgroundColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = TvIllustrationFragment()
        panel.categoryData = GroupUiModel(false, true, "Consent", "Legitimate interest", "Illustrations", "Allow all",
            false, "", false, false, GroupUiProperty()).apply { headerText = "Purposes" }
        panel.groupData = JSONObject("""{"groupName":"Measure content performance","iabIllustrations":[]}""")
        panel.show(activity.supportFragmentManager, "illustrations")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Purposes", panel.requireView().findViewById<TextView>(R.id.cat_name)!!.text.toString())
    }

    @Test
    fun vendorPaneSavesTheConsentItsCardTogglesAndShowsThePolicyAsQrCode() {
        val store = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        // The vendor screen's texts and colours come from the stored vendor data; the Google
        // vendor g1 starts with consent 0 and has a policy URL.
        store.edit().putString("OT_CMP_VENDOR_DATA", """{"appConfig":{"templateType":"IAB2V2"},
            "vendorListUIData":{"general":{"backgroundColor":"#202020"},
              "vendorDetailsUIData":{"title":{"textColor":"#FFFFFF"},"description":{"textColor":"#E0E0E0"},
                "consentToggleText":"Consent","vendorsPolicyText":"Privacy notice"}}}""")
            .putString("OT_CMP_ACTIVE_GOOGLE_VL", """{"g1":{"id":"g1","name":"Example Analytics",
              "policyUrl":"https://analytics.example/privacy","consentStatus":0}}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sdk = OTPublishersHeadlessSDK(activity)
        val pane = TvVendorDetailsFragment()
        pane.otPublishersHeadlessSDK = sdk
        // The pane shows the vendor details the SDK reads from the stored Google list, and they
        // must be set before show.
        pane.vendorDetails = sdk.getVendorDetails("google", "g1")
        pane.show(activity.supportFragmentManager, "vendor")
        shadowOf(Looper.getMainLooper()).idle()

        val root = pane.requireView()
        assertEquals("Example Analytics", root.findViewById<TextView>(R.id.tv_header)!!.text.toString())
        assertEquals("Consent", root.findViewById<TextView>(R.id.tv_v_consent_label)!!.text.toString())
        val card = root.findViewById<View>(R.id.vendor_consent_layout)!!
        // The card must hold focus for the key event to reach it.
        assertTrue(card.requestFocus())
        card.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(root.findViewById<CheckBox>(R.id.vendor_checkbox)!!.isChecked)
        // The toggle is saved: the SDK now returns consent 1 for g1.
        assertEquals(1, sdk.getVendorDetails("google", "g1").getInt("consentStatus"))

        val policy = root.findViewById<TextView>(R.id.tv_sub_header)!!
        assertEquals("Privacy notice", policy.text.toString())
        // Pressing the policy link opens a fragment tagged "QRCode" that shows the policy as a QR
        // image.
        policy.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        val qrCode = activity.supportFragmentManager.findFragmentByTag("QRCode") as TvQrCodeFragment
        assertEquals("Privacy notice", qrCode.requireView().findViewById<TextView>(R.id.qr_code_title)!!.text.toString())
        // The QR image has a drawable once the fragment has been shown.
        assertNotNull(qrCode.requireView().findViewById<ImageView>(R.id.qr_code_image)!!.drawable)
    }

    @Test
    fun sdkListFilterNarrowsTheListToTheChosenGroups() {
        // Two groups, three SDKs, and a map placing s1 and s3 in C1 and s2 in C2; the filter title
        // comes from the stored preference centre data.
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0).edit()
            .putString("OT_CMP_PC_DATA", """{"pcUIData":{"general":{"filterSDKListTitle":"Filter SDKs"},
                "purposeTree":{"styling":{}}}}""")
            .putString("OT_CMP_PC_GROUPS", """[{"CustomGroupId":"C1","Name":"Analytics"},{"CustomGroupId":"C2","Name":"Advertising"}]""")
            .putString("OT_CMP_SDKS_ID_NAME_MAP", """{"s1":"Metrics Kit","s2":"Ad Network","s3":"Crash Reporter"}""")
            .putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", """{"s1":"C1","s2":"C2","s3":"C1"}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The UI property is set on the fragment class, not on an instance, so it must be set
        // before show and applies to every list opened after it.
        TvSdkListFragment.uiProperty = GroupUiProperty().apply { headerTitle.textColor = "#FFFFFF"; itemTitleColor = "#E0E0E0" }
        val sdkList = TvSdkListFragment()
        sdkList.sdk = OTPublishersHeadlessSDK(activity)
        sdkList.show(activity.supportFragmentManager, "OT_SDK_LIST")
        shadowOf(Looper.getMainLooper()).idle()
        val list = sdkList.requireView().findViewById<RecyclerView>(R.id.sdk_list)!!
        // All three SDKs are listed before any filter.
        assertEquals(3, list.adapter!!.itemCount)

        // The filter button opens a dialog fragment tagged OT_VENDOR_FILTER, read below.
        sdkList.requireView().findViewById<View>(R.id.preference_list_filter)!!
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        val filter = (activity.supportFragmentManager.findFragmentByTag("OT_VENDOR_FILTER") as DialogFragment).requireView()
        assertEquals("Filter SDKs", filter.findViewById<TextView>(R.id.filter_title)!!.text.toString())
        val groups = filter.findViewById<RecyclerView>(R.id.rv_filters)!!
        assertEquals("Analytics", (groups.getChildAt(0) as TextView).text.toString())
        // Choosing Analytics (C1) and applying leaves only the two SDKs mapped to C1, s1 and s3.
        groups.getChildAt(0).performClick()
        filter.findViewById<View>(R.id.btn_apply)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.adapter!!.itemCount)
        // Measure and layout make the list create rows for the narrowed adapter.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals("Crash Reporter", list.getChildAt(0).findViewById<TextView>(R.id.sdk_name)!!.text.toString())
        assertEquals("Metrics Kit", list.getChildAt(1).findViewById<TextView>(R.id.sdk_name)!!.text.toString())
        // The details side shows the first listed SDK.
        assertEquals("Crash Reporter", sdkList.requireView().findViewById<TextView>(R.id.sdk_details_name)!!.text.toString())

        // The letter button leaves one SDK; the count changes before the looper idles, and the
        // tick below shows the remaining row is s1.
        sdkList.requireView().findViewById<View>(R.id.alphabet_mr)!!
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(1, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Lays out again so the remaining row is bound before its checkbox is clicked.
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).findViewById<CheckBox>(R.id.sdk_consent)!!.performClick()
        // Ticking the row saves consent 1 for s1.
        assertEquals(1, sdkList.sdk!!.getConsentStatusForSDKId("s1"))
    }

    @Test
    fun sdkListAllowAllAndRejectAllSetEachSdksAndGroupsConsent() {
        // s1 starts denied and group C2 granted, so allow all and reject all each have something
        // to change.
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0).edit()
            .putString("OT_CMP_SDKS_ID_NAME_MAP", """{"s1":"Metrics Kit","s2":"Ad Network"}""")
            .putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", """{"s1":"C1","s2":"C2"}""")
            .putString("OT_CMP_CONSENT_STATUS_MAP", """{"s1":0,"C2":1}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TvSdkListFragment.uiProperty = GroupUiProperty()
        val sdk = OTPublishersHeadlessSDK(activity)
        /** Opens the SDK list and presses one of its buttons; the list closes. */
        fun press(button: Int) {
            // A new fragment is needed each time, since pressing either button closes the list.
            val sdkList = TvSdkListFragment().also { it.sdk = sdk }
            sdkList.show(activity.supportFragmentManager, "OT_SDK_LIST")
            shadowOf(Looper.getMainLooper()).idle()
            sdkList.requireView().findViewById<View>(button)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(sdkList.isRemoving || !sdkList.isAdded)
        }

        press(R.id.accept_all_pc_tv)
        // Allow all sets consent 1 for both SDKs and both of their groups, C1 included although it
        // had no stored status.
        assertEquals(listOf(1, 1, 1, 1), listOf("s1", "s2", "C1", "C2").map { sdk.getConsentStatusForSDKId(it) })
        val reopened = TvSdkListFragment().also { it.sdk = sdk }
        reopened.show(activity.supportFragmentManager, "OT_SDK_LIST")
        shadowOf(Looper.getMainLooper()).idle()
        val list = reopened.requireView().findViewById<RecyclerView>(R.id.sdk_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The reopened list shows the first SDK ticked, read back from the saved consent.
        assertTrue(list.getChildAt(0).findViewById<CheckBox>(R.id.sdk_consent)!!.isChecked)
        reopened.dismiss()

        // Reject all sets every one of the same ids back to 0.
        press(R.id.reject_all_pc_tv)
        assertEquals(listOf(0, 0, 0, 0), listOf("s1", "s2", "C1", "C2").map { sdk.getConsentStatusForSDKId(it) })
    }
}
