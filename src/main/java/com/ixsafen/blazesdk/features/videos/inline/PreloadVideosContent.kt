/*
 * Prepares inline video content ahead of playback when the data source type allows it. Unsupported
 * types produce a warning sent to ErrorTracker and stop there; otherwise
 * BlazeVideosInlinePlayer.internalPreloadContent runs, and an ErrorResult it returns is also
 * tracked. Nothing is returned, so callers learn of outcomes only through the tracker and event
 * listeners.
 */
package com.ixsafen.blazesdk.features.videos.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.isPreparingSupported
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideosFilterParams
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.WarningResult
import unnamed.ErrorTracker
import unnamed.PreloadSuccess

internal class PreloadVideosContent(
    val dataSourceType: BlazeDataSourceType,
    val contentId: String?,
    val cachingLevel: BlazeCachingLevel,
    val keepPreparedContentInMemoryAtTheEnd: Boolean,
    val filterParams: BlazeVideosFilterParams?
) {
    suspend operator fun invoke() {
        val isPreparingSupported = isPreparingSupported(dataSourceType)
        if (!isPreparingSupported) {
            val warningMessage = "Preparing is not supported when using $dataSourceType. " +
                    "You need to proceed to play the content directly."
            // Typed as ErrorResult so the warning goes through the same ErrorTracker.track path as
            // preload failures.
            val warning: ErrorResult = WarningResult()
            warning.setMessage(warningMessage)
            ErrorTracker.track(warning)
            return
        }

        // Listeners are notified of this preload, and a null contentId is passed on as is.
        val result = BlazeVideosInlinePlayer.internalPreloadContent(
            contentId,
            dataSourceType,
            cachingLevel,
            keepPreparedContentInMemoryAtTheEnd,
            notifyEventsListeners = true,
            filterParams = filterParams
        )

        if (result is PreloadSuccess) {
            val preloadedVideos = result.data as List<*>
        }

        if (result is ErrorResult) {
            ErrorTracker.track(result)
        }
    }
}
