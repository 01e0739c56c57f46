/*
 * Checks the universal-consent purposes screen under Robolectric. It seeds the SDK's default-user
 * shared preferences with purpose data and shows UcPurposesFragment as a dialog on a bare
 * FragmentActivity, then reads the rendered title, purpose row and nested option rows. It then
 * ticks one option and presses save. Finally it checks that the choice, the interaction type and a
 * consent date were written and that the dialog closed.
 */
package com.lansano.otpublishers.headless

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcPurposesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The universal-consent screen over the preference data the SDK stores. */
@RunWith(RobolectricTestRunner::class)
class UcPurposesScreenTest {
    @Test
    fun purposesAreListedAndTheTickedOptionIsSavedWithTheConfirmation() {
        val store = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        // The stored JSON names one purpose p1 with one checkbox preference cp1 holding options o1
        // and o2; these are the ids read back at the end.
        store.edit().putString("OT_CMP_UCP_DATA", """{"ucPurposesData":{"general":{"pageHeader":"Your preferences"},
            "summary":{"title":{"text":"Choose what we send you"}},
            "purposes":[{"id":"p1","label":"Newsletters","description":"Emails about the league","customPreferences":[
              {"id":"cp1","displayAs":"CHECKBOXES","options":[{"id":"o1","label":"Match reports"},{"id":"o2","label":"Offers"}]}]}]}}""").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = UcPurposesFragment()
        screen.show(activity.supportFragmentManager, "ucp")
        // Showing a dialog fragment is queued on the main looper, so the looper must be idled
        // before requireView() can return the view.
        shadowOf(Looper.getMainLooper()).idle()

        val root = screen.requireView()
        assertEquals("Your preferences", root.findViewById<TextView>(R.id.ucTitle)!!.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<TextView>(R.id.main_text)!!.visibility)
        val purposes = root.findViewById<RecyclerView>(R.id.purposes_recyclerView1)!!
        val row = purposes.getChildAt(0)
        assertEquals("Newsletters", row.findViewById<TextView>(R.id.ucp_item_title)!!.text.toString())
        val options = row.findViewById<RecyclerView>(R.id.ucp_header_toggle_main)!!
        // Child 1 of the nested list is the second option, o2 "Offers"; RecyclerView children
        // exist only after layout, which the idle above let happen.
        val offers = options.getChildAt(1).findViewById<CheckBox>(R.id.ucp_item_choice_checkbox)!!
        assertEquals("Offers", offers.text.toString())

        offers.performClick()
        root.findViewById<Button>(R.id.btn_save_consent_pref)!!.performClick()
        // Idling again lets the save and the dismissal queued by the click run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // getConsentStatus is keyed by option, purpose and preference id, and the ticked o2 reads
        // back as 1.
        assertEquals(1, ConsentHelper(activity).getConsentStatus("o2", "p1", "cp1"))
        assertEquals("UC Preference Center - Confirm", store.getString("INTERACTION_TYPE", null))
        assertTrue(store.contains("OT_CMP_LAST_CONSENTED_DATE"))
        // isAdded turns false once the confirmation has dismissed the dialog.
        assertFalse(screen.isAdded)
    }
}
