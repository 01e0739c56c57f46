/*
 * Exercises the consent SDK's preference centre pieces against data written straight into its
 * shared preferences file: the purpose list view model, the vendor list view model, the
 * preferences view model's choice of texts, and the checkbox option adapter. Each test writes the
 * JSON the SDK reads and builds the view model or adapter. View models get an
 * OTPublishersHeadlessSDK before they load, and the tests then read their LiveData values or the
 * bound rows. The option test shows that a tick is saved through ConsentHelper and read back by a
 * fresh adapter.
 */
package com.lansano.otpublishers.headless

import android.app.Application
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.ConsentDataModel
import com.lansano.otpublishers.headless.UI.DataModels.ConsentState
import com.lansano.otpublishers.headless.UI.DataModels.ConsentToggleState
import com.lansano.otpublishers.headless.UI.DataModels.VendorGroup
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem
import com.lansano.otpublishers.headless.UI.viewmodel.ConsentViewModel
import com.lansano.otpublishers.headless.UI.viewmodel.DelegatingViewModelFactory
import com.lansano.otpublishers.headless.UI.viewmodel.HeadlessViewModelFactory
import com.lansano.otpublishers.headless.UI.viewmodel.PreferencesViewModel
import com.lansano.otpublishers.headless.UI.DataModels.UIData
import com.lansano.otpublishers.headless.UI.viewmodel.VendorViewModel
import com.lansano.otpublishers.headless.Internal.Helper.ContextHelper
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.ConsentOptionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preference centre's view models and option rows over the consent data the SDK stores. */
@RunWith(RobolectricTestRunner::class)
class PreferenceCentreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The SDK's default user preferences file, opened in private mode; the tests write the SDK's
     * stored JSON here before building models.
     */
    private val store = app.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)

    @Test
    fun purposesAreListedWithTheirConsentAndNarrowedBySearch() {
        // Two purposes have SDK ids with stored consent 1 and 0; the third has no SdkId, so no
        // status can be looked up for it.
        store.edit()
            .putString("OT_CMP_PC_GROUPS", """[{"SdkId":"s1","Name":"Analytics","Description":"Measures use"},
                {"SdkId":"s2","Name":"Advertising"},{"Name":"Strictly necessary"}]""")
            .putString("OT_CMP_CONSENT_STATUS_MAP", """{"s1":1,"s2":0}""")
            .commit()
        val model = DelegatingViewModelFactory(app, 0).create(ConsentViewModel::class.java) as ConsentViewModel
        // The view model reads the stored groups through this SDK, so it must be set before
        // loadGroups.
        model.sdk = OTPublishersHeadlessSDK(app)

        model.loadGroups()
        val rows = model.filteredGroupsLiveData.value as List<*>
        assertEquals(listOf("Analytics", "Advertising", "Strictly necessary"), rows.map { (it as VendorGroup).name })
        // Stored 1 shows as Grant and 0 as Deny, and the group without an id gets no toggle.
        assertEquals(listOf(ConsentToggleState.Grant, ConsentToggleState.Deny, ConsentToggleState.NoToggle),
            rows.map { (it as VendorGroup).status })
        // Reads false over this full list; once the search below leaves only the granted
        // Analytics, it reads true.
        assertEquals(false, model.allowAllLiveData.value)

        // The search ignores case: "ANA" matches only Analytics, not Advertising or Strictly
        // necessary.
        model.searchText = "ANA"
        model.loadGroups()
        assertEquals(listOf("s1"), (model.filteredGroupsLiveData.value as List<*>).map { (it as VendorGroup).sdkId })
        assertEquals(true, model.allowAllLiveData.value)
    }

    @Test
    fun vendorsOfTheSelectedTabAreListedAndNarrowedBySearch() {
        // The IAB list holds vendors 1 and 2, and the Google list is stored under its own key.
        store.edit()
            .putString("OT_CMP_ACTIVE_VL", """{"1":{"name":"Ad Network","consentStatus":0},"2":{"name":"Metrics Co","consentStatus":1}}""")
            .putString("OT_CMP_ACTIVE_GOOGLE_VL", """{"7":{"name":"Tag Vendor","consentStatus":1}}""")
            .commit()
        val model = VendorViewModel(app, ContextHelper(app, 3))
        model.sdk = OTPublishersHeadlessSDK(app)

        model.refreshVendorList()
        assertEquals(mapOf("Ad Network" to ConsentState.Deny, "Metrics Co" to ConsentState.Grant),
            (model.iabVendorListLiveData.value as List<*>).associate { (it as VendorItem).name to it.consentState })
        // Nothing has been toggled yet.
        assertEquals(false, model.hasChangesLiveData.value)

        // Lower-case "metrics" matches "Metrics Co", so only id "2" is listed.
        model.searchQuery = "metrics"
        model.refreshVendorList()
        assertEquals(listOf("2"), (model.iabVendorListLiveData.value as List<*>).map { (it as VendorItem).id })
        assertEquals(true, model.hasChangesLiveData.value)

        // Switching the tab fills the Google list instead; the search is cleared first because
        // "metrics" would hide Tag Vendor.
        model.selectedTab.value = "google"
        model.searchQuery = ""
        model.refreshVendorList()
        assertEquals(listOf("Tag Vendor"), (model.googleVendorListLiveData.value as List<*>).map { (it as VendorItem).name })
    }

    @Test
    fun preferencesScreenPrefersStyledTextsAndFallsBackToPlainOnes() {
        val model = HeadlessViewModelFactory(app, null).create(PreferencesViewModel::class.java) as PreferencesViewModel
        val data = UIData().apply { title = "Privacy"; description = "Your choices" }
        // The styled title is empty, so the plain title is used; the styled description has text,
        // so it wins over the plain one.
        data.properties.titleProperty.value = ""
        data.properties.descriptionProperty.text = "Styled choices"
        model.mutableData.value = data
        assertEquals("Privacy", model.title)
        assertEquals("Styled choices", model.description)
    }

    @Test
    fun aTickedOptionIsSavedAndShownTickedAgain() {
        val options = arrayListOf(option("o1", "Newsletter"), option("o2", "Offers"))
        val list = showOptions(options)
        val offers = list.getChildAt(1).findViewById<CheckBox>(R.id.ucp_item_choice_checkbox)!!
        assertFalse(offers.isChecked)

        // Clicking the unticked Offers box saves consent 1 for option o2 under purpose p1 and
        // preference cp1, and marks its model OPT_IN.
        offers.performClick()
        assertEquals(1, ConsentHelper(app).getConsentStatus("o2", "p1", "cp1"))
        assertEquals("OPT_IN", options[1].consentStatus)

        // Fresh models and a fresh adapter read the stored consent, so only Offers shows ticked.
        val again = showOptions(arrayListOf(option("o1", "Newsletter"), option("o2", "Offers")))
        assertTrue(again.getChildAt(1).findViewById<CheckBox>(R.id.ucp_item_choice_checkbox)!!.isChecked)
        assertFalse(again.getChildAt(0).findViewById<CheckBox>(R.id.ucp_item_choice_checkbox)!!.isChecked)
    }

    /**
     * Builds an option under purpose p1 and preference cp1 with no consent status of its own.
     */
    private fun option(id: String, name: String) = ConsentDataModel().apply {
        optionId = id; optionName = name; purposeId = "p1"; preferenceId = "cp1"
    }

    /**
     * Binds the options in checkbox mode and measures and lays the list out at 480 by 800, so its
     * rows exist as children.
     */
    private fun showOptions(options: ArrayList<ConsentDataModel>): RecyclerView {
        val list = RecyclerView(app)
        list.layoutManager = LinearLayoutManager(app)
        list.adapter = ConsentOptionsAdapter(options, "CHECKBOXES", ConsentHelper(app), true)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }
}
