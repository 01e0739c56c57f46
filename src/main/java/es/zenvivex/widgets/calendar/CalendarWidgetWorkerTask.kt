/*
 * Refreshes one calendar home-screen widget per run. It maps the app widget id from its input to a
 * Glance id, reads that widget's filter, fetches matches and their broadcasters, and inlines
 * images as Base64 strings. Both lists are then written into the widget state as JSON. Fetch and
 * processing errors are logged and swallowed, after which the run schedules the next refresh, so
 * each run queues its successor. A missing id fails the work, while a widget that no longer
 * resolves ends the chain with success and no reschedule.
 */
package es.zenvivex.widgets.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import es.zenvivex.domain.model.widget.WidgetMatch
import unnamed.Failure
import timber.log.Timber
import unnamed.EntryPointResolver
import unnamed.ServiceComponent
import unnamed.Success
import unnamed.WidgetStateUpdater
import unnamed.encodeBitmapToBase64
import unnamed.loadBitmapFromUrl
import unnamed.update

class CalendarWidgetWorkerTask(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    
    override suspend fun doWork(): Result {
        // -1 is the default when the input lacks the widget id, so it marks a missing id.
        val appWidgetId = inputData.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        if (appWidgetId == -1) {
            Timber.e("CalendarWidgetWorkerTask: No valid appWidgetId provided")
            return Result.failure()
        }
        
        // Any exception here is treated as the widget having been removed. Returning success
        // without rescheduling stops the refresh loop for good.
        val glanceId = try {
            GlanceAppWidgetManager(appContext).getGlanceIdBy(appWidgetId)
        } catch (e: Exception) {
            Timber.e("CalendarWidget $appWidgetId no longer exists in the system. Stopping loop.")
            return Result.success()
        }
            
        // Get components using DI
        val component = EntryPointResolver.get(ServiceComponent::class.java, appContext.applicationContext)
        // Both sources come from ServiceComponent, resolved against the application context.
        // remoteConfig serves as the broadcasters source.
        val categoryFilter = component.categoryFilter()
        val broadcastersSource = component.remoteConfig()
        val jsonParser = Gson()

        try {
            // Get the user's widget filter preference
            val preferences = getAppWidgetState(appContext, PreferencesGlanceStateDefinition, glanceId)
            // The filter is stored per widget in Glance preferences, and "ALL" is used when the
            // user never picked one.
            val filter = preferences[stringPreferencesKey("widget_filter")] ?: "ALL"

            // A Failure leaves matches empty, so the state isn't updated and the widget keeps its
            // last written data.
            val eventsResult = categoryFilter.getEvents(filter)
            var matches: List<WidgetMatch> = emptyList()
            
            when (eventsResult) {
                is Success -> {
                    matches = eventsResult.data
                }
                is Failure -> {
                    Timber.e("Error fetching matches: ${eventsResult.error}")
                }
            }

            if (matches.isNotEmpty()) {
                // Load shields and competition images as Base64
                val matchesWithBase64 = matches.map { match ->
                    val homeBitmap = match.homeTeam.shieldUrl.takeIf { it.isNotEmpty() }?.let { appContext.loadBitmapFromUrl(it) }
                    val awayBitmap = match.awayTeam.shieldUrl.takeIf { it.isNotEmpty() }?.let { appContext.loadBitmapFromUrl(it) }
                    val competitionBitmap = match.competition.thirdImageUrl.takeIf { it.isNotEmpty() }?.let { appContext.loadBitmapFromUrl(it) }
                    match.copy(
                        homeTeam = match.homeTeam.copy(shieldBase64 = homeBitmap?.encodeBitmapToBase64()),
                        awayTeam = match.awayTeam.copy(shieldBase64 = awayBitmap?.encodeBitmapToBase64()),
                        competition = match.competition.copy(thirdImageBase64 = competitionBitmap?.encodeBitmapToBase64())
                    )
                }

                // Extract IDs for the broadcasters fetch
                val matchIds = matches.map { it.id }

                when (val broadcastersResult = broadcastersSource.getBroadcastersMatch(matchIds)) {
                    is Success -> {
                        // Load the icons of the first two channels of each broadcaster
                        val enrichedBroadcasters = broadcastersResult.data.map { gameBroadcasters ->
                            gameBroadcasters.copy(channels = gameBroadcasters.channels?.take(2)?.map { channel ->
                                val imgBitmap = (channel.image?.original ?: "").takeIf { it.isNotEmpty() }?.let { appContext.loadBitmapFromUrl(it) }
                                channel.copy(imageBase64 = imgBitmap?.encodeBitmapToBase64())
                            })
                        }

                        // Update the widget with the serialized data
                        val matchesJson = jsonParser.toJson(matchesWithBase64)
                        val broadcastersJson = jsonParser.toJson(enrichedBroadcasters)

                        // Matches and broadcasters are written together, so the widget shows both
                        // from the same run.
                        glanceId.update(matchesJson, broadcastersJson, appContext)
                    }
                    is Failure -> {
                        val matchesJson = jsonParser.toJson(matchesWithBase64)

                        // If the broadcasters fetch fails, the matches are still written, with an
                        // empty string in place of the broadcasters JSON.
                        glanceId.update(matchesJson, "", appContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from image loading, serialization or the state update all end up here.
            // Execution still continues to the reschedule below.
            Timber.e(e, "Error in CalendarWidgetWorkerTask for ${appWidgetId}")
        }

        // Schedule the next refresh of this widget
        WidgetStateUpdater(appContext).scheduleRefresh(appWidgetId, 5)
        
        // Success is returned even after errors, so WorkManager doesn't retry. Further attempts
        // come only from the scheduled refresh.
        return Result.success()
    }
}
