/*
 * Runs one request to open the videos player for a data source and reports the outcome through
 * resultCallback. The data source is checked first; any exception there ends the call with an
 * error result. With cached videos under a key ending in "prepare", the player opens directly.
 * Otherwise PlaylistCache.getVideos fetches a playlist, and an empty list, a failure or a thrown
 * error each produce a distinct builder-made result. Anything thrown inside the body goes to the
 * global catcher before the caller gets an error.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.features.videos.models.configuration.BlazeVideosPlaybackConfiguration
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideosFilterParams
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.h0
import com.ixsafen.blazesdk.shared.results.u0
import com.ixsafen.blazesdk.shared.results.x0
import com.ixsafen.blazesdk.shared.results.y0
import com.ixsafen.blazesdk.shared.results.z0
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle

class VideosLoadContinuation(
    private val dataSourceType: BlazeDataSourceType,
    private val resultCallback: (BlazeResult<*>) -> Unit,
    private val forcedFirstContentId: String?,
    private val playerStyleParam: BlazeVideosPlayerStyle,
    private val playbackConfiguration: BlazeVideosPlaybackConfiguration,
    private val shouldPrefetch: Boolean,
    private val broadcastId: String?,
    private val eventId: String?,
    private val filterParams: BlazeVideosFilterParams?,
    private val analyticsContext: PlayerSessionTracker,
) {
    suspend operator fun invoke() {
        try {
            try {
                com.ixsafen.blazesdk.data_source.a.b(dataSourceType, DataSourceOrigin.ENTRYPOINT)
            } catch (e: Exception) {
                // The data source was rejected: report it and hand the error to the caller.
                val errorBuilder: h0 = y0()
                errorBuilder.f = e
                errorBuilder.g = mapOf("dataSource" to dataSourceType.getStringRepresentation())
                // The builder is reported before the result built from it is passed to the caller.
                Analytics.report(errorBuilder)
                val errorResult = errorBuilder.d()
                resultCallback.execCallback(errorResult)
                return
            }

            // A blank id counts as absent, so "  " adds nothing to either key. With representation
            // R and id 42, the keys are R42prepare and R42.
            val cleanForcedFirstContentId = forcedFirstContentId?.takeIf { it.isNotBlank() }
            val keyCreatingSuffix = buildString {
                append(dataSourceType.getStringRepresentation())
                if (cleanForcedFirstContentId != null) {
                    append(cleanForcedFirstContentId)
                }
                append("prepare")
            }
            val playerKeyBuildingSuffix =
                buildString {
                    append(dataSourceType.getStringRepresentation())
                    if (cleanForcedFirstContentId != null) {
                        append(cleanForcedFirstContentId)
                    }
                }

            // The cache is read under the prepare key before that key is registered.
            val cachedVideos = PlaylistCache.getCacheVideos(keyCreatingSuffix)
            registerPrepareKey(keyCreatingSuffix)
            // The player receives the value returned by blazeDeepCopy, not playerStyleParam
            // itself.
            val playerStyleCopy =
                playerStyleParam.blazeDeepCopy()
            val playbackConfigurationMap =
                com.ixsafen.blazesdk.features.videos.models.configuration.a.a(playbackConfiguration)

            if (cachedVideos.isNotEmpty()) {
                // Videos were already prepared under this key, so open them without fetching.
                if (shouldPrefetch) {
                    // Sends the combined action only when prefetch was asked for and view models
                    // exist under the same prepare key.
                    PlaylistCache.cachedViewModels[keyCreatingSuffix]?.let { viewModels ->
                        trySendAllCollections(
                            combineActions(CachedListAction(17.toByte()), CachedListAction(18.toByte())),
                            viewModels,
                        )
                    }
                }

                // The cached path launches with the prepare key and callback variant 5. The fetch
                // path below uses the player key and variant 4.
                AnalyticsFlusher.launchPlayer(
                    keyCreatingSuffix,
                    dataSourceType.getStringRepresentation(),
                    dataSourceType.getAnalyticsLabelExpressionRepresentation(),
                    playerStyleCopy,
                    analyticsContext,
                    broadcastId,
                    forcedFirstContentId,
                    playbackConfigurationMap,
                    VideosResultCallback(dataSourceType, resultCallback, 5.toByte()),
                )
            } else {
                var queryMap: Map<String, String>? =
                    null
                // queryMap stays null when both ids are null. It takes the raw
                // forcedFirstContentId, so a blank id is still sent here even though the keys
                // leave it out.
                if (eventId != null || forcedFirstContentId != null) {
                    queryMap = buildMap {
                        if (eventId != null) put("eventId", eventId)
                        if (forcedFirstContentId != null) {
                            put("forcedFirstContentId", forcedFirstContentId)
                        }
                    }
                }

                // The fetch uses the player key, without "prepare", and a fixed playerId string,
                // and it forwards both ids and the filter params.
                when (
                    val result = PlaylistCache.getVideos(
                        dataSourceIdType = dataSourceType,
                        userSetPlaylistIdSuffix = playerKeyBuildingSuffix,
                        playerId = "entry_points_broadcast_id",
                        isNeededForPrefetch = shouldPrefetch,
                        deepLinkItemId = broadcastId,
                        storyId = forcedFirstContentId,
                        customParams = queryMap,
                        filterParams = filterParams,
                    )
                ) {
                    is SuccessResult -> {
                        // An empty success is not reported to Analytics; it only reaches the
                        // callback as its own result type.
                        if (result.successData.isEmpty()) {
                            val errorBuilder: h0 = z0()
                            errorBuilder.g = mapOf("dataSource" to dataSourceType.getStringRepresentation())
                            val emptyResult = errorBuilder.d()
                            resultCallback.execCallback(emptyResult)
                        } else {
                            AnalyticsFlusher.launchPlayer(
                                playerKeyBuildingSuffix,
                                dataSourceType.getStringRepresentation(),
                                dataSourceType.getAnalyticsLabelExpressionRepresentation(),
                                playerStyleCopy,
                                analyticsContext,
                                broadcastId,
                                forcedFirstContentId,
                                playbackConfigurationMap,
                                VideosResultCallback(dataSourceType, resultCallback, 4.toByte()),
                            )
                        }
                    }

                    is FailureResult -> {
                        // The failure's cause and message go into the builder, which is reported
                        // before its result reaches the caller.
                        val errorBuilder: h0 = u0()
                        errorBuilder.f = result.cause
                        errorBuilder.g = mapOf("dataSource" to dataSourceType.getStringRepresentation())
                        errorBuilder.c(result.message)

                        Analytics.report(errorBuilder)

                        resultCallback.execCallback(errorBuilder.d())
                    }
                }
            }
        } catch (e: Throwable) {
            // The global catcher receives the throwable first, with null as its second argument.
            // Errors thrown by the callbacks above also end up here.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
            val errorBuilder: h0 = x0()
            errorBuilder.f = e
            errorBuilder.g = mapOf("dataSource" to dataSourceType.getStringRepresentation())
            val errorResult = errorBuilder.d()
            // Delivered through handleCallbackError instead of execCallback.
            errorResult.handleCallbackError(resultCallback)
        }
    }
}
