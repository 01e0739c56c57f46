/*
 * Refreshes one favourite-team widget in the background. It first checks that the widget still
 * exists, then loads the saved favourite team and fetches that team's match and the match's
 * broadcasters. Their images are inlined as Base64, everything is serialized to JSON with Gson,
 * and the result goes to runSuspendingRequest for that GlanceId. After the fetch block, which logs
 * and swallows its exceptions, it calls WidgetStateUpdater.scheduleUpdates for the widget and
 * returns success.
 */
package es.zenvivex.widgets.favourite_team

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.google.gson.Gson
import timber.log.Timber
import unnamed.WidgetStateUpdater

import unnamed.EntryPointResolver
import unnamed.FavouriteTeamGlanceWidget
import unnamed.FavouriteTeamWidgetEntryPoint
import unnamed.Failure
import unnamed.Success
import unnamed.encodeBitmapToBase64
import unnamed.loadBitmapFromUrl
import unnamed.runSuspendingRequest
import unnamed.value

class FavouriteTeamWidgetWorkerTask(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // The value is the GlanceId's toString() set by RefreshFavouriteTeamActionCallback. A
        // missing key is the one case that returns failure.
        val glanceIdString = inputData.getString("GLANCE_ID") ?: return Result.failure()

        val glanceIds = GlanceAppWidgetManager(appContext).getGlanceIds(FavouriteTeamGlanceWidget::class.java)
        // The serialized id is matched back to a live GlanceId by comparing string forms. The
        // result is null when no current widget of this type has the same string.
        val glanceId = glanceIds.find { it.toString() == glanceIdString }

        val appWidgetManager = AppWidgetManager.getInstance(appContext)
        // These are the ids currently bound to FavouriteTeamWidgetReceiver, used below to confirm
        // the widget was not deleted.
        val widgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(
                    appContext,
                    FavouriteTeamWidgetReceiver::class.java,
                ),
            )

        // Only the digits are kept, so "x42y" gives 42. No digits, or a number too large for Int,
        // gives null, and the check below then stops the run.
        val idFromString = glanceIdString.filter { it.isDigit() }.toIntOrNull()

        // INFINITE LOOP CHECK
        if (glanceId == null || idFromString == null || idFromString !in widgetIds) {
            // This returns before scheduleUpdates is reached, so no further update is scheduled
            // for a widget that no longer exists, and it reports success rather than failure.
            Timber.d("Widget $glanceIdString is no longer valid. Stopping loop.")
            return Result.success()
        }

        val entry = EntryPointResolver.get(
            FavouriteTeamWidgetEntryPoint::class.java,
            appContext.applicationContext,
        )

        val favouriteTeamDao = entry.favouriteTeamProvider.get()
        // A null team takes the no-favourite-team branch, which still updates the widget, using
        // empty strings for both JSON arguments.
        val team = favouriteTeamDao.getFavouriteTeam()
        val matchesRepo = entry.matchesProvider.get()
        val broadcastersSource = entry.broadcastersProvider.get()
        val gson = Gson()

        try {
            if (team != null) {
                val matchResult = matchesRepo.fetchMatch(team.teamId.toString())
                when (matchResult) {
                    is Failure -> {
                        // On a match failure only a log entry is written. The widget content is
                        // not updated, but scheduleUpdates below still runs.
                        Timber.e("Error fetching matches: ${matchResult.error}")
                    }

                    is Success -> {
                        val match = matchResult.value

                        // An image is loaded only when its URL is non-empty. A null bitmap leaves
                        // the matching Base64 field null.
                        val homeBitmap = if (match.homeTeam.shieldUrl.isNotEmpty()) {
                            loadBitmapFromUrl(appContext, match.homeTeam.shieldUrl)
                        } else null
                        val homeTeam = match.homeTeam.copy(
                            shieldBase64 = homeBitmap?.let { encodeBitmapToBase64(it) }
                        )
                        val awayBitmap = if (match.awayTeam.shieldUrl.isNotEmpty()) {
                            loadBitmapFromUrl(appContext, match.awayTeam.shieldUrl)
                        } else null
                        val awayTeamUpdated = match.awayTeam.copy(
                            shieldBase64 = awayBitmap?.let { encodeBitmapToBase64(it) }
                        )
                        val competitionBitmap = if (match.competition.thirdImageUrl.isNotEmpty()) {
                            loadBitmapFromUrl(appContext, match.competition.thirdImageUrl)
                        } else null
                        // The copy carries the image data itself, so the JSON handed to the widget
                        // includes the images and not only their URLs.
                        val matchUpdated = match.copy(
                            homeTeam = homeTeam,
                            awayTeam = awayTeamUpdated,
                            competition = match.competition.copy(
                                thirdImageBase64 = competitionBitmap?.let {
                                    encodeBitmapToBase64(it)
                                }
                            )
                        )
                        // Broadcasters are requested for this single match id only.
                        val result = broadcastersSource.getBroadcastersMatch(listOf(matchUpdated.id))
                        when (result) {
                            is Failure -> {
                                // If broadcasters fail, the match JSON is still sent, with an
                                // empty string in place of the broadcasters JSON.
                                runSuspendingRequest(
                                    glanceId,
                                    true,
                                    gson.toJson(matchUpdated),
                                    "",
                                    appContext,
                                )
                            }

                            is Success -> {
                                val updatedBroadcasters =
                                    result.value.map { item ->
                                        val processedChannels =
                                            item.channels?.take(2)?.map { channel ->
                                                val bitmap =
                                                    if (!channel.image?.original.isNullOrEmpty()) {
                                                        loadBitmapFromUrl(
                                                            appContext,
                                                            channel.image?.original.orEmpty(),
                                                        )
                                                    } else {
                                                        null
                                                    }

                                                channel.copy(
                                                    imageBase64 =
                                                        bitmap?.let {
                                                            encodeBitmapToBase64(it)
                                                        },
                                                )
                                            }

                                        item.copy(channels = processedChannels)
                                    }
                                // The boolean argument is true on both paths that have a team and
                                // false only in the no-team branch.
                                runSuspendingRequest(
                                    glanceId,
                                    true,
                                    gson.toJson(matchUpdated),
                                    gson.toJson(updatedBroadcasters),
                                    appContext,
                                )
                            }
                        }
                    }
                }
            } else {
                // CASE B: No favorite team
                runSuspendingRequest(glanceId, false, "", "", appContext)
            }
        } catch (e: Exception) {
            // Exceptions from fetching, image loading or runSuspendingRequest end up here, so the
            // scheduling below still runs after them.
            Timber.e(e, "Error in worker execution")
        }

        // Every widget that passed the validity check reaches this call whatever the fetch
        // outcome, always with 5L as the second argument.
        WidgetStateUpdater(appContext).scheduleUpdates(glanceId, 5L)
        return Result.success()
    }
}
