package es.zenvivex.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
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
import es.zenvivex.widgets.calendar.CalendarWidgetReceiver
import es.zenvivex.widgets.calendar.RefreshCalendarActionCallback
import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetReceiver
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EntryPointResolver
import unnamed.FavouriteTeamTable
import unnamed.FavouriteTeamWidgetEntryPoint

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun workManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /** Puts a widget of the receiver on the home screen, as the launcher would. */
    private fun addWidget(receiver: Class<*>, appWidgetId: Int): GlanceId {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver) }
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(info)
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(appWidgetId, info)
        return GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
    }

    private fun state(id: GlanceId, key: String) =
        runBlocking { getAppWidgetState<Preferences>(context, PreferencesGlanceStateDefinition, id)[stringPreferencesKey(key)] }

    private fun rescheduled(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().any { it.state == WorkInfo.State.ENQUEUED }

    /** Runs the main looper while the workers talk to the backend, until done holds (30 s at most). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not done in 30 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun favouriteTeamWidgetShowsItsTeamsMatchWithBroadcastersAndReschedules() {
        runBlocking {
            EntryPointResolver.get(FavouriteTeamWidgetEntryPoint::class.java, context).favouriteTeamProvider.get()
                .insertFavouriteTeam(FavouriteTeamTable(1, 1, 7, "Villarreal", "", "VIL", "", "", "", ""))
        }
        val id = addWidget(FavouriteTeamWidgetReceiver::class.java, 42)
        // Robolectric hands an APPWIDGET_UPDATE to every receiver that filters it, whatever its
        // component: the calendar's receiver sits this one out.
        context.packageManager.setComponentEnabledSetting(ComponentName(context, CalendarWidgetReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(ComponentName(context, FavouriteTeamWidgetReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(42)))
            waitFor { state(id, "broadcasters")?.contains("Channel One") == true && rescheduled("favourite_team_widget_worker_$id") }
        }
        assertTrue(state(id, "match")!!.contains("\"shortname\":\"VIL\""))
    }

    @Test
    fun calendarRefreshHandsTheWorkerTheWidgetIdAndStoresTheMatches() {
        val id = addWidget(CalendarWidgetReceiver::class.java, 43)
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            runBlocking { RefreshCalendarActionCallback().onAction(context, id, actionParametersOf()) }
            waitFor { state(id, "matches")?.contains("Sevilla - Betis") == true && rescheduled("calendar_widget_worker_$id") }
        }
        assertTrue(state(id, "broadcasters")!!.contains("Channel Two"))
    }
}
