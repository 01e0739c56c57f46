package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import com.ixsafen.blazesdk.shared.BlazeSDK
import es.weldaria.sdk360.Await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The video SDK's analytics events are kept in its Room database until they are sent: opening the
 * search screen stores its search_opened event; a widget's load is stored once; do-not-track
 * events go to their own table without the user's ids; disabled analytics store nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeAnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The !! fails at once if the database does not exist yet; each test calls setApplication
     * before reading.
     */
    private fun events(table: String): List<JSONObject> =
        BlazeDatabase.instance()!!.openHelper.readableDatabase.query("SELECT request FROM $table").use { cursor ->
            buildList { while (cursor.moveToNext()) add(JSONObject(cursor.getString(0))) }
        }

    /**
     * Only events that carry a "widget" object count; their widget_id values are returned in row
     * order.
     */
    private fun widgetIds() = events("analytics_track").filter { it.has("widget") }.map { it.getJSONObject("widget").getString("widget_id") }

    @After
    fun reset() {
        BlazeSDK.doNotTrack = false
        BlazeSDK.disableAnalytics = false
    }

    @Test
    fun openingTheSearchScreenStoresItsEvent() {
        BlazeSDK.setApplication(app)
        // The database outlives a test: earlier tests' search screens may have stored theirs.
        runBlocking(Dispatchers.IO) { BlazeDatabase.instance()!!.clearAllTables() }
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // start launches through the application; Robolectric records the intent without
            // creating the activity, so it is taken from nextStartedActivity and built here.
            SearchActivity.start(app)
            Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // Events are stored in the background, so the table is polled.
            Await.until { events("analytics_track").any { it.getString("event_action_name") == "search_opened" } }
        }
        // single fails if two search_opened events were stored, which the clearAllTables call
        // above guards against.
        val event = events("analytics_track").single { it.getString("event_action_name") == "search_opened" }
        assertEquals("search", event.getString("event_category"))
        assertEquals(36, event.getJSONObject("search").getString("search_session_id").length)
    }

    @Test
    fun aWidgetLoadIsStoredOnceAndDoNotTrackAndDisabledAnalyticsAreHonoured() {
        BlazeSDK.setApplication(app)
        // The same row-1 load is posted twice; the assertion below expects one stored entry.
        repeat(2) { AnalyticsTracker3.postEvent(EventActionName.WIDGET_LOAD, EventCategoryType.STORY, widget = AnalyticsPropsWidget("row-1")) }
        Await.until { widgetIds().isNotEmpty() }
        // until returns at the first stored entry; the sleep gives a duplicate time to land before
        // the count is checked.
        Thread.sleep(300)
        assertEquals(listOf("row-1"), widgetIds())

        BlazeSDK.doNotTrack = true
        AnalyticsTracker3.postEvent(EventActionName.WIDGET_LOAD, EventCategoryType.STORY, widget = AnalyticsPropsWidget("row-2"))
        Await.until { events("analytics_do_not_track").isNotEmpty() }
        // single also checks that exactly one event went to the do-not-track table.
        val anonymous = events("analytics_do_not_track").single().getJSONObject("user")
        assertEquals("do_not_track", anonymous.getString("generated_user_id"))
        // The user object of a do-not-track event has no external_user_id.
        assertEquals(false, anonymous.has("external_user_id"))

        BlazeSDK.doNotTrack = false
        BlazeSDK.disableAnalytics = true
        AnalyticsTracker3.postEvent(EventActionName.WIDGET_LOAD, EventCategoryType.STORY, widget = AnalyticsPropsWidget("row-3"))
        // Nothing is awaited here, because nothing should be stored; the fixed wait gives any
        // stray write time to appear. row-2 and row-3 must both be missing from analytics_track.
        Thread.sleep(500)
        assertEquals(listOf("row-1"), widgetIds())
    }
}
