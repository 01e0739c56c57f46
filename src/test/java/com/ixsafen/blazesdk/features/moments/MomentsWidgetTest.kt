package com.ixsafen.blazesdk.features.moments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import backend.BackendStandIn
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.moments.ui.MomentsFragment
import com.ixsafen.blazesdk.features.moments.widgets.grid.BlazeMomentsWidgetGridView
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import es.weldaria.sdk360.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * A moments grid loads its moments from the backend stand-in and shows them; a tap opens the
 * moments player at that moment, where taps go back and forth and the close button ends it.
 */
@RunWith(RobolectricTestRunner::class)
class MomentsWidgetTest {

    /**
     * Depth-first, pre-order: the view itself comes first, then each child's subtree in child
     * order. A view that is not a ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown, non-empty TextViews are kept, in tree order. Hidden or blank labels therefore
     * never appear in the asserted lists.
     */
    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    /**
     * Measures with EXACTLY specs and lays out at the origin, giving a list that adds children
     * only when laid out a fixed 1080×1600 area to fill.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1600)
    }

    @Test
    fun aMomentsGridShowsTheBackendsMomentsAndATapPlaysThem() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val widget = BlazeMomentsWidgetGridView(host)
            host.setContentView(widget)
            widget.initWidget(
                widgetLayout = BlazeWidgetLayout(BlazeInsets(BlazeDp(12), BlazeDp(0), BlazeDp(12), BlazeDp(0)), BlazeDp(8), BlazeDp(8), 0.5625f, 10),
                dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("goals")),
                widgetId = "goals-moments",
                widgetDelegate = object : BlazeWidgetDelegate {},
            )
            val list = widget.getChildAt(0) as ViewGroup
            // The moments arrive asynchronously, so each poll lays the grid out again until the
            // list holds both items.
            Await.until { layOut(widget); list.childCount == 2 }
            assertEquals(listOf("Last-minute goal", "Keeper's save"), texts(list))

            // The click does not launch anything under Robolectric. The intent it starts is
            // recorded on the host and is used to build the player by hand.
            list.getChildAt(1).performClick()
            val opened = shadowOf(host).nextStartedActivity
            val player = Robolectric.buildActivity(MomentsActivity::class.java, opened).setup().get()
            // single() fails unless the player holds exactly one fragment.
            val fragment = player.supportFragmentManager.fragments.single() as MomentsFragment
            val view = fragment.requireView()
            // The tapped second moment opens with the counter "2/2". previous() moves to "1/2" and
            // the first moment's title.
            assertEquals(listOf("2/2", "✕", "Keeper's save", "Matchday 12"), texts(view))
            fragment.previous()
            assertEquals(listOf("1/2", "✕", "Last-minute goal", "Matchday 12"), texts(view))

            // The close control is found by its "✕" text, and single() requires exactly one such
            // view.
            views(view).filterIsInstance<TextView>().single { it.text == "✕" }.performClick()
            assertTrue(player.isFinishing)
        }
    }

    @Test
    fun theMomentsPlayerStillClosesOnItsCloseButtonAfterItIsRecreated() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val widget = BlazeMomentsWidgetGridView(host)
            host.setContentView(widget)
            widget.initWidget(
                widgetLayout = BlazeWidgetLayout(BlazeInsets(BlazeDp(12), BlazeDp(0), BlazeDp(12), BlazeDp(0)), BlazeDp(8), BlazeDp(8), 0.5625f, 10),
                dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("goals")),
                widgetId = "goals-moments",
                widgetDelegate = object : BlazeWidgetDelegate {},
            )
            val list = widget.getChildAt(0) as ViewGroup
            Await.until { layOut(widget); list.childCount == 2 }
            list.getChildAt(0).performClick()
            // recreate() destroys and rebuilds the player. The fragment is looked up on the new
            // instance, so the close button must be wired again after recreation.
            val player = Robolectric.buildActivity(MomentsActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate().get()
            val view = (player.supportFragmentManager.fragments.single() as MomentsFragment).requireView()
            views(view).filterIsInstance<TextView>().single { it.text == "✕" }.performClick()
            assertTrue(player.isFinishing)
        }
    }
}
