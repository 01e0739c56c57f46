package com.ixsafen.blazesdk.features.videos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import backend.BackendStandIn
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView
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
 * A videos row loads its videos from the backend stand-in and shows them; a tap opens the videos
 * player at that video, where next goes on and the close button ends it.
 */
@RunWith(RobolectricTestRunner::class)
class VideosWidgetTest {

    /**
     * Lists a view and then, depth first, each of its descendants in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only TextViews that are shown and non-empty, so hidden or blank labels never enter the
     * expected lists.
     */
    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    /**
     * Measures and lays the view out at an exact 1080 by 600 so the row's list creates item views
     * for whatever data has loaded.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 600)
    }

    @Test
    fun aVideosRowShowsTheBackendsVideosAndATapPlaysThem() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val widget = BlazeVideosWidgetRowView(host)
            host.setContentView(widget)
            widget.initWidget(
                widgetLayout = BlazeWidgetLayout(BlazeInsets(BlazeDp(12), BlazeDp(0), BlazeDp(12), BlazeDp(0)), BlazeDp(8), BlazeDp(8), 1.7778f, 10),
                dataSourceType = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("highlights")),
                widgetId = "highlights-videos",
                widgetDelegate = object : BlazeWidgetDelegate {},
            )
            val list = widget.getChildAt(0) as ViewGroup
            // Lays out again on each poll, since the videos arrive after initWidget returns and
            // item views appear only on a layout pass.
            Await.until { layOut(widget); list.childCount == 2 }
            assertEquals(listOf("Derby highlights", "Coach's press talk"), texts(list))

            list.getChildAt(0).performClick()
            // The click starts an activity; Robolectric records its intent instead of launching
            // it, and the player is built from that intent.
            val opened = shadowOf(host).nextStartedActivity
            val player = Robolectric.buildActivity(VideosPlayerActivity::class.java, opened).setup().get()
            val view = player.window.decorView
            // The texts read in tree order: position counter, close glyph, video title and
            // subtitle.
            assertEquals(listOf("1/2", "✕", "Derby highlights", "Matchday 12"), texts(view))
            player.next()
            assertEquals(listOf("2/2", "✕", "Coach's press talk", "Matchday 12"), texts(view))

            // The close control is the only TextView showing this glyph.
            views(view).filterIsInstance<TextView>().single { it.text == "✕" }.performClick()
            assertTrue(player.isFinishing)
        }
    }
}
