/*
 * Preloads moments for one source and reports whether any content came back. It calls
 * internalPreloadContent and sets the flag only from a non-empty ListSuccess. ReportableError
 * results are logged, and any other throwable goes to the SDK-wide catcher.
 */
package com.ixsafen.blazesdk.features.moments.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ReportableError

import java.util.concurrent.CancellationException

import unnamed.BooleanHolder
import unnamed.ErrorReporter
import unnamed.ListSuccess

private suspend fun preloadContent(
    sourceId: String,
    dataSourceType: BlazeDataSourceType,
    prefetchCachingLevel: BlazeCachingLevel,
    forceReload: Boolean,
): Boolean {
    // The holder keeps its initial value unless a ListSuccess sets it, so errors, caught
    // exceptions and other result types all return that initial value.
    val hasContent = BooleanHolder(0)
    try {
        val result =
            BlazeMomentsInlinePlayer.internalPreloadContent(
                sourceId,
                dataSourceType,
                prefetchCachingLevel,
                forceReload,
                true,
                null,
            )
        if (result is ListSuccess<*>) {
            hasContent.value = (result.data as List<*>).isNotEmpty()
        }
        if (result is ReportableError) {
            ErrorReporter.logError(result)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates and the
        // catch-all below does not swallow it.
        throw e
    } catch (e: Throwable) {
        // Other failures are passed to the global catcher with a null second argument, and the
        // function then returns normally.
        BlazeSDK.globalThrowableCatcher.invoke(e, null)
    }
    return hasContent.value
}
