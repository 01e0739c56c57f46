package com.lansano.otpublishers.headless

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvIllustrationFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
        panel.categoryData = GroupUiModel(false, true, "Consent", "Legitimate interest", "Illustrations", "Allow all",
            false, "", false, false, GroupUiProperty().apply { backgroundColor = "#202020" }).apply { headerText = "Purposes" }
        panel.groupData = JSONObject("""{"groupName":"Measure content performance",
            "iabIllustrations":["A publisher counts the readers of an article.","An app measures how long a video is watched."]}""")
        panel.show(activity.supportFragmentManager, "illustrations")
        shadowOf(Looper.getMainLooper()).idle()

        val root = panel.requireView()
        assertEquals("Purposes", root.findViewById<TextView>(R.id.cat_name)!!.text.toString())
        assertEquals("Measure content performance", root.findViewById<TextView>(R.id.cat_desc)!!.text.toString())
        val list = root.findViewById<RecyclerView>(R.id.consent_sub_grp_illustration_list)!!
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("An app measures how long a video is watched.",
            (list.getChildAt(1) as TextView).text.toString())
    }
}
