/*
 * Prepares a source before playback. Types that fail supportsPreparing get a NotSupportedError
 * logged and load nothing. Supported types call internalPreloadContent with the same fixed last
 * two arguments as preloadContent, and only a ReportableError result is logged.
 */
package com.ixsafen.blazesdk.features.moments.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.supportsPreparing
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.results.NotSupportedError
import com.ixsafen.blazesdk.shared.results.ReportableError

import unnamed.ErrorReporter
import unnamed.ListSuccess

private suspend fun prepareAndPreload(
    dataSourceType: BlazeDataSourceType,
    sourceId: String,
    prefetchCachingLevel: BlazeCachingLevel,
    forceReload: Boolean,
) {
    // The check runs first, so unsupported types never reach internalPreloadContent.
    if (!dataSourceType.supportsPreparing()) {
        val reportableError: ReportableError =
            NotSupportedError().apply {
                this.setMessage(
                    "Preparing is not supported when using $dataSourceType. " +
                        "You need to proceed to play the content directly.",
                )
            }
        ErrorReporter.logError(reportableError)
        return
    }
    // Unlike preloadContent, this discards the result and catches no exceptions, so any throwable
    // from the preload propagates to the caller.
    when (
        val result =
            BlazeMomentsInlinePlayer.internalPreloadContent(
                sourceId,
                dataSourceType,
                prefetchCachingLevel,
                forceReload,
                true,
                null,
            )
    ) {
        is ListSuccess<*> -> Unit
        is ReportableError -> ErrorReporter.logError(result)
        else -> Unit
    }
}
