/*
 * Drives VendorDetailFragment under Robolectric from vendor data seeded in the SDK's default-user
 * shared preferences. OT_CMP_VENDOR_DATA carries the sheet's labels and colours, and
 * OT_CMP_ACTIVE_VL carries the vendor keyed by id 755. Each test shows the sheet on a bare
 * FragmentActivity with that id in its arguments, idles the main looper so the dialog is attached,
 * then reads the rendered views. The first test also flips the consent switch and reads the stored
 * status back through OTPublishersHeadlessSDK. The second checks the special-purpose and
 * data-declaration lists.
 */
package com.lansano.otpublishers.headless

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A vendor's detail sheet over the vendor data the SDK stores. */
@RunWith(RobolectricTestRunner::class)
class VendorDetailScreenTest {
    @Test
    fun vendorDetailOpensWithItsDataAndSavesTheConsentToggle() {
        val store = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        // The vendor starts with consentStatus 0, has no legitimate-interest purposes and has
        // legIntStatus -1; the test expects the consent switch to be off and the
        // legitimate-interest switch to be gone.
        store.edit().putString("OT_CMP_VENDOR_DATA", """{"appConfig":{"templateType":"IAB2V2"},
            "vendorListUIData":{"general":{"backgroundColor":"#FFFFFF","buttons":{"backButton":{"color":"#333333"}}},
              "vendorDetailsUIData":{"title":{"text":"Vendor","textColor":"#111111"},"description":{"textColor":"#222222"},
                "link":{"text":"Privacy policy","textColor":"#0000EE"},"consentToggleText":"Consent",
                "consentPurposes":"Consent purposes","lifespan":"Lifespan","lifespanDays":"days","lifespanMonths":"months"}}}""")
            .putString("OT_CMP_ACTIVE_VL", """{"755":{"name":"Example Ads","consentStatus":0,"legIntStatus":-1,
              "purposes":[{"id":"1","name":"Store and/or access information"}],"legIntPurposes":[],"features":[],
              "specialFeatures":[],"specialPurposes":[],"dataDeclaration":[],
              "urls":{"privacy":"https://ads.example/privacy"},"cookieMaxAgeSeconds":5184000}}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = VendorDetailFragment()
        // The vendorId argument must match the key used in OT_CMP_ACTIVE_VL, or the sheet has no
        // vendor to show.
        sheet.arguments = Bundle().apply { putString("vendorId", "755") }
        sheet.show(activity.supportFragmentManager, "vendor")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Example Ads", root.findViewById<TextView>(R.id.id_ot_title_text_vl)!!.text.toString())
        // cookieMaxAgeSeconds 5184000 is 60 days (5184000 / 86400), which the sheet shows as "2
        // months" using the lifespanMonths label.
        assertEquals("2 months", root.findViewById<TextView>(R.id.vl_ll_v_vl)!!.text.toString())
        val purposes = root.findViewById<RecyclerView>(R.id.id_home_v_consent_rv_vl)!!
        assertEquals(View.VISIBLE, purposes.visibility)
        // Rows of the purpose list are plain TextViews, so the first child is cast directly.
        assertEquals("Store and/or access information",
            (purposes.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.tb_consent_l_i_vl)!!.visibility)

        val consent = root.findViewById<SwitchCompat>(R.id.tb_consent_vl)!!
        // The click turns the switch on from the stored 0, and the sheet writes the new state,
        // which getVendorDetails reads back as 1 from the "iab" list.
        consent.performClick()
        assertTrue(consent.isChecked)
        assertEquals(1, OTPublishersHeadlessSDK(activity).getVendorDetails("iab", "755").getInt("consentStatus"))
    }

    @Test
    fun vendorDetailListsSpecialPurposesAndDeclarationsWhenRetentionNamesOnlyPurposes() {
        // Unlike the first test, the UI data has no consentToggleText and lifespanDays is the only
        // lifespan label. The vendor adds a special purpose, a data declaration and a
        // dataRetention entry that names only purpose 1.
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0).edit()
            .putString("OT_CMP_VENDOR_DATA", """{"appConfig":{"templateType":"IAB2V2"},
            "vendorListUIData":{"general":{"backgroundColor":"#FFFFFF","buttons":{"backButton":{"color":"#333333"}}},
              "vendorDetailsUIData":{"title":{"text":"Vendor","textColor":"#111111"},"description":{"textColor":"#222222"},
                "link":{"text":"Privacy policy","textColor":"#0000EE"},"lifespanDays":"days"}}}""")
            .putString("OT_CMP_ACTIVE_VL", """{"755":{"name":"Example Ads","consentStatus":0,"legIntStatus":-1,
              "purposes":[{"id":"1","name":"Store and/or access information"}],"legIntPurposes":[],"features":[],
              "specialFeatures":[],"specialPurposes":[{"id":"1","name":"Ensure security"}],
              "dataDeclaration":[{"id":"1","name":"IP addresses"}],"dataRetention":{"purposes":{"1":"30"}},
              "urls":{"privacy":"https://ads.example/privacy"},"cookieMaxAgeSeconds":5184000}}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = VendorDetailFragment()
        sheet.arguments = Bundle().apply { putString("vendorId", "755") }
        sheet.show(activity.supportFragmentManager, "vendor")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        // The special-purpose list shows its single entry as its first TextView row.
        assertEquals("Ensure security",
            (root.findViewById<RecyclerView>(R.id.id_home_v_spl_purpose_rv_vl)!!.getChildAt(0) as TextView).text.toString())
        val declarations = root.findViewById<RecyclerView>(R.id.id_data_declaration_rv_vl)!!
        // The declarations list is visible even though dataRetention lists only purposes.
        assertEquals(View.VISIBLE, declarations.visibility)
        assertEquals("IP addresses", (declarations.getChildAt(0) as TextView).text.toString())
    }
}
