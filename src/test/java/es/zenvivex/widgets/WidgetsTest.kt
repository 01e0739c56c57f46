/*
 * Drives the app's two home-screen widgets under Robolectric. Each test binds a widget id through
 * the shadow AppWidgetManager, then starts the widget's work: an update broadcast for the
 * favourite-team widget, the configuration screen for the calendar widget. It polls until the
 * RemoteViews shown for that id hold the expected texts and the widget's unique work is enqueued
 * again. WorkManager is set up with a SynchronousExecutor before each test. state reads the Glance
 * preferences kept for a widget.
 */
package es.zenvivex.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenvivex.widgets.calendar.CalendarWidgetReceiver
import es.zenvivex.widgets.calendar.CalendarWidgetConfigActivity
import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetReceiver
import es.zenvivex.start.StartRun
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.EntryPointResolver
import unnamed.FavouriteTeamTable
import unnamed.FavouriteTeamWidgetEntryPoint

// A sandbox of their own (the graphics mode keys Robolectric's sandboxes): after other Compose
// screens' tests in a shared sandbox, these screens' main-thread coroutines stalled.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun workManager() {
        // This must run before anything calls WorkManager.getInstance; the synchronous executor
        // runs the workers' own steps on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /** Puts a widget of the receiver on the home screen, as the launcher would. */
    private fun addWidget(receiver: Class<*>, appWidgetId: Int): GlanceId {
        // Only the provider is set on the info, which ties the widget id to the receiver class.
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver) }
        // The provider is first installed and then the id is bound to it, so the widget manager
        // reports the id as a widget of this receiver.
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(info)
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(appWidgetId, info)
        // Glance's manager maps the platform id to the GlanceId that keys the widget's stored
        // state and its worker's unique name.
        return GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
    }

    /**
     * runBlocking because getAppWidgetState suspends; the result is null when the key was never
     * stored.
     */
    private fun state(id: GlanceId, key: String) =
        runBlocking { getAppWidgetState<Preferences>(context, PreferencesGlanceStateDefinition, id)[stringPreferencesKey(key)] }

    /** The texts that the home screen shows for the widget: the RemoteViews that Glance gave it, applied. */
    private fun shown(appWidgetId: Int) = mutableListOf<String>().also { texts ->
        shadowOf(AppWidgetManager.getInstance(context)).getViewFor(appWidgetId)?.let { StartRun.collectTexts(it, texts) }
    }

    /**
     * True when any WorkInfo under that unique name is ENQUEUED, that is, the worker has queued
     * its next run.
     */
    private fun rescheduled(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().any { it.state == WorkInfo.State.ENQUEUED }

    /** Runs the main looper while the workers talk to the backend, until done holds (30 s at most). */
    private fun waitFor(done: () -> Boolean) {
        // done is tested before each round, so a condition that already holds returns at once
        // without idling.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // check throws IllegalStateException, which fails the test instead of looping on.
            check(System.currentTimeMillis() < end) { "not done in 30 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun favouriteTeamWidgetPlacedShowsItsTeamsMatchAndReschedules() {
        // The team (short name VIL) is inserted before the widget is placed, so the first update
        // has a favourite team to fetch matches for.
        runBlocking {
            EntryPointResolver.get(FavouriteTeamWidgetEntryPoint::class.java, context).favouriteTeamProvider.get()
                .insertFavouriteTeam(FavouriteTeamTable(1, 1, 7, "Villarreal", "", "VIL", "", "", "", ""))
        }
        val id = addWidget(FavouriteTeamWidgetReceiver::class.java, 42)
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // An explicit update for widget 42, like the one the system sends when a widget is
            // placed.
            val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(ComponentName(context, FavouriteTeamWidgetReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(42))
            // Android hands an explicit broadcast to its component alone; Robolectric to every
            // receiver whose filter matches, so the calendar receiver would draw into widget 42 too.
            shadowOf(context as Application).getReceiversForIntent(update)
                .filter { it !is FavouriteTeamWidgetReceiver }.forEach { context.unregisterReceiver(it) }
            context.sendBroadcast(update)
            // Waiting for both the score line and the re-enqueued worker means the worker has
            // finished before the assertions run.
            waitFor { "VIL 2 - 1 GIR" in shown(42) && rescheduled("favourite_team_widget_worker_$id") }
            assertTrue(shown(42).toString(), shown(42).containsAll(listOf("League 2026-12-20 18:30", "Refresh")))
        }
    }

    @Test
    fun calendarConfigurationStoresTheChosenCompetitionAndTheWidgetShowsItsMatches() {
        // This time no broadcast is sent; the configuration screen starts the widget's first
        // update.
        val id = addWidget(CalendarWidgetReceiver::class.java, 43)
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // The widget id rides in EXTRA_APPWIDGET_ID, the extra a launcher uses when it opens a
            // widget's configuration screen.
            val configure = Intent(context, CalendarWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 43)
            val activity = Robolectric.buildActivity(CalendarWidgetConfigActivity::class.java, configure).setup().get()
            var choice: SemanticsNode? = null
            waitFor { choice = findText(activity.window.decorView, "First Division"); choice != null }
            // The click action is invoked straight from semantics, with no touch events; the !!
            // fail if the node has no click action.
            choice!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "SEV 0 - 0 BET" in shown(43) && rescheduled("calendar_widget_worker_$id") }
            // RESULT_OK tells the launcher that configuration finished and the widget is kept.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
        assertEquals("1", state(id, "widget_filter"))
        // shown reads the RemoteViews already applied to widget 43, so no backend is needed here.
        assertTrue(shown(43).toString(), shown(43).contains("Channel Two"))
    }

    /**
     * Walks the view tree depth first. At a Compose root it switches to that root's semantics
     * tree; for any other ViewGroup it tries the children in order and returns the first hit. Null
     * if none matches.
     */
    private fun findText(view: View, text: String): SemanticsNode? {
        if (view is ViewRootForTest) return find(view.semanticsOwner.unmergedRootSemanticsNode, text)
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * A node matches when it is clickable and one of its direct children has a Text equal to the
     * wanted text. The unmerged tree is used so the text stays on that child rather than being
     * merged into the clickable parent. Otherwise the children are searched depth first and the
     * first match wins.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }
}
