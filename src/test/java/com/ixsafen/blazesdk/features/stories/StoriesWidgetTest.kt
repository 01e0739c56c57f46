package com.ixsafen.blazesdk.features.stories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdInfo
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.ima.BlazeIMA
import com.ixsafen.ima.BlazeIMAAdRequestInformation
import com.ixsafen.ima.BlazeIMADelegate
import es.weldaria.sdk360.Await
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PagerHost

/**
 * A stories row loads its stories (by label or by ids) from the backend
 * stand-in and shows them; a tap opens the stories player at that story, which plays a video page's
 * video, and where taps go through its pages and stories and the close button ends it; the
 * player's session event is stored.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesWidgetTest {

    /**
     * Depth-first, pre-order listing of a view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Shown, non-empty TextView texts in tree order, so the assertions follow on-screen order and
     * skip hidden labels.
     */
    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    /**
     * The row is laid out at a fixed 1080×400. The waits repeat this so items that arrive later
     * are bound to the list.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 400)
    }

    @Test
    fun aStoriesRowShowsTheBackendsStoriesAndATapPlaysThem() {
        // Only this test sets the SDK's application, and only this test reads the SDK's database
        // through storedActions.
        BlazeSDK.setApplication(ApplicationProvider.getApplicationContext())
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val (host, widget, list) = storiesRow("home-stories")

            list.getChildAt(0).performClick()
            // The player's session event is stored, as the search screen's is.
            Await.until { storedActions().contains("story_exit") }
            val opened = shadowOf(host).nextStartedActivity
            val player = Robolectric.buildActivity(StoriesPlayerActivity::class.java, opened).setup().get()
            // The cast fails with ClassCastException unless the player's view is a PagerHost.
            val pager = player.playerView as PagerHost
            assertEquals(listOf("1/2", "✕", "Matchday highlights"), texts(pager))
            // single() requires exactly one PlayerView. Its current media item's URI is the first
            // page's video.
            val video = views(pager).filterIsInstance<PlayerView>().single()
            assertEquals("https://cdn.blaze.example/s1a.mp4", video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
            pager.next()
            assertEquals("2/2", texts(pager)[0])
            // On the second page the video view is GONE.
            assertEquals(View.GONE, video.visibility)
            // One progress bar a page: the page before is full, the page shown starts empty.
            val bars = views(pager).filterIsInstance<LinearProgressIndicator>()
            assertEquals(listOf(1000, 0), bars.map { it.progress })
            pager.next()
            // A second next() goes past the story's last page into the next story, and the counter
            // resets to "1/1".
            assertEquals(listOf("1/1", "✕", "Training live"), texts(pager))
            // previous() from a story's first page goes back to the page the previous story was
            // on, "2/2".
            pager.previous()
            assertEquals(listOf("2/2", "✕", "Matchday highlights"), texts(pager))

            // The story played is read: the row shows the unread story first.
            Await.until { layOut(widget); texts(list).firstOrNull() == "Training live" }

            views(pager).filterIsInstance<TextView>().single { it.text == "✕" }.performClick()
            assertTrue(player.isFinishing)
        }
    }

    /**
     * With BlazeIMA's ads on, the ad slot after the first story (an IMA ad in its adInfo) asks the
     * handler, which asks the IMA stand-in through the app's delegate; with no ad, the player goes on
     * to the next story.
     */
    @Test
    fun anAdSlotAsksImaAndPlaysOnWithoutAnAd() {
        // Records every delegate callback in order, and the whole list is compared at the end.
        val asked = mutableListOf<String>()
        BlazeIMA.enableAds(object : BlazeIMADelegate {
            override suspend fun additionalIMATagQueryParams(requestData: BlazeIMAAdRequestInformation): Map<String, String> {
                // The team comes from the request's contentExtraInfo. The returned pair shows up
                // as "app=test" in the ad request named in the error.
                asked += "params for team ${requestData.contentExtraInfo["team"]}"
                return mapOf("app" to "test")
            }

            override fun onIMAAdEvent(eventType: BlazeIMAHandlerEventType, adInfo: BlazeImaAdInfo?) {
                asked += eventType.name
            }

            override fun onIMAAdError(errMsg: String) {
                asked += errMsg
            }
        })
        // The finally block disables ads even if an assertion fails, because enableAds sets state
        // on the BlazeIMA object that later tests in the same JVM would see.
        try {
            BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
                val (host, _, list) = storiesRow("ad-stories")
                list.getChildAt(0).performClick()
                val player = Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
                val pager = player.playerView as PagerHost
                // Two steps forward take the player past the first story's slot and into the ad
                // slot.
                pager.next()
                pager.next()
                // Each poll drains the main looper so callbacks posted there run before the text
                // is checked.
                Await.until { shadowOf(Looper.getMainLooper()).idle(); texts(pager).contains("Training live") }
                assertEquals(listOf("1/1", "✕", "Training live"), texts(pager))
                // The order is fixed: the query parameters are asked for first, then AD_REQUESTED
                // is reported, then the no-ads error.
                assertEquals(
                    listOf(
                        "params for team home",
                        "AD_REQUESTED",
                        "No ads in the VAST response of https://ads.blaze.example/vast?slot=stories&app=test",
                    ),
                    asked,
                )
            }
        } finally {
            BlazeIMA.disableAds()
        }
    }

    @Test
    fun aStoriesRowOfIdsShowsThoseStories() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // A single id gives a row with only that story's title. storiesRow itself asserts
            // this.
            storiesRow("id-stories", BlazeDataSourceType.Ids(listOf("story-2")), listOf("Training live"))
        }
    }

    /**
     * Reads every row of analytics_track and pulls event_action_name out of each request's JSON.
     * use closes the cursor, and instance()!! throws if the database does not exist.
     */
    private fun storedActions(): List<String> =
        BlazeDatabase.instance()!!.openHelper.readableDatabase.query("SELECT request FROM analytics_track").use { cursor ->
            buildList { while (cursor.moveToNext()) add(JSONObject(cursor.getString(0)).getString("event_action_name")) }
        }

    /**
     * By default the row uses the "home" label and expects its two titles. Callers override the
     * source and titles together.
     */
    private fun storiesRow(
        widgetId: String,
        dataSource: BlazeDataSourceType = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home")),
        titles: List<String> = listOf("Matchday highlights", "Training live"),
    ): Triple<ComponentActivity, BlazeStoriesWidgetRowView, ViewGroup> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val widget = BlazeStoriesWidgetRowView(host)
        host.setContentView(widget)
        val layout = BlazeWidgetLayout(BlazeInsets(BlazeDp(12), BlazeDp(0), BlazeDp(12), BlazeDp(0)), BlazeDp(8), BlazeDp(8), 0.75f, 10)
        widget.initWidget(
            widgetLayout = layout,
            dataSource = dataSource,
            widgetId = widgetId,
            widgetDelegate = object : BlazeWidgetDelegate {},
        )
        val list = widget.getChildAt(0) as ViewGroup
        // The row is laid out again on each poll until its child count equals the number of
        // expected titles.
        Await.until { layOut(widget); list.childCount == titles.size }
        assertEquals(titles, texts(list))
        return Triple(host, widget, list)
    }
}
