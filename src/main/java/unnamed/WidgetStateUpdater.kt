package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import es.zenvivex.widgets.calendar.CalendarGlanceWidget
import es.zenvivex.widgets.calendar.CalendarWidgetWorkerTask
import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetWorkerTask
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The widgets' refresh loops: each run of a widget's worker queues the next one, a given number of
 * minutes later and only on a connected network, as unique work per widget (REPLACE, so asking
 * again restarts the loop instead of adding a second one).
 */
class WidgetStateUpdater(private val context: Context) {

    /** The calendar widget's next run; its worker reads the widget's int id. */
    fun scheduleRefresh(appWidgetId: Int, intervalMinutes: Long) =
        schedule(
            OneTimeWorkRequest.Builder(CalendarWidgetWorkerTask::class.java)
                .setInputData(workDataOf(AppWidgetManager.EXTRA_APPWIDGET_ID to appWidgetId)),
            // Named by the glance id, as the refresh action names it, so that one replaces the other.
            "calendar_widget_worker_${GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)}", intervalMinutes,
        )

    /** The favourite-team widget's next run; its worker reads the glance id's text as GLANCE_ID. */
    fun scheduleUpdates(glanceId: GlanceId, intervalMinutes: Long) =
        schedule(
            OneTimeWorkRequest.Builder(FavouriteTeamWidgetWorkerTask::class.java)
                .setInputData(workDataOf("GLANCE_ID" to glanceId.toString())),
            "favourite_team_widget_worker_$glanceId", intervalMinutes,
        )

    private fun schedule(builder: OneTimeWorkRequest.Builder, name: String, intervalMinutes: Long) {
        val request = builder
            .setInitialDelay(intervalMinutes, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(name)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        Timber.d("Widget loop started for $name with delay $intervalMinutes min")
    }
}

/** Stores the calendar widget's matches and broadcasters (JSON) in its state and redraws it. */
suspend fun GlanceId.update(matchesJson: String, broadcastersJson: String, context: Context) {
    updateAppWidgetState(context, PreferencesGlanceStateDefinition, this) { prefs ->
        prefs.toMutablePreferences().apply {
            this[stringPreferencesKey("matches")] = matchesJson
            this[stringPreferencesKey("broadcasters")] = broadcastersJson
        }
    }
    CalendarGlanceWidget().update(context, this)
}

/**
 * Stores the favourite-team widget's state (whether a favourite team is set, its match and the
 * match's broadcasters as JSON) and redraws it.
 */
suspend fun runSuspendingRequest(
    glanceId: GlanceId,
    hasFavouriteTeam: Boolean,
    matchJson: String,
    broadcastersJson: String,
    context: Context,
) {
    updateAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId) { prefs ->
        prefs.toMutablePreferences().apply {
            this[booleanPreferencesKey("has_favourite_team")] = hasFavouriteTeam
            this[stringPreferencesKey("match")] = matchJson
            this[stringPreferencesKey("broadcasters")] = broadcastersJson
        }
    }
    FavouriteTeamGlanceWidget().update(context, glanceId)
}
