/*
 * Loads moments for a data source and reports the outcome through the completion callback. If the
 * data source is unavailable, the error is reported and returned before any fetch. A successful
 * fetch starts prefetching the moments' playables and then posts a success. A failed fetch posts
 * an error. Cancellation is rethrown, while any other throwable goes to the SDK-wide catcher and
 * is posted as an error.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.isDataSourceAvailable
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.DataSourceNotFoundError
import java.util.concurrent.CancellationException

suspend fun prepareMoments(
    dataSourceType: BlazeDataSourceType,
    completion: (Any?) -> Unit,
    playerId: String,
    placementID: String,
    environmentId: String,
) {
    try {
        if (!isDataSourceAvailable(dataSourceType)) {
            val missingDataSourceError = DataSourceNotFoundError()
            // The metadata records which data source was missing.
            missingDataSourceError.metadata =
                mapOf("dataSource" to dataSourceType.stringRepresentation)
            ErrorReporter.report(missingDataSourceError)
            notifyResult(missingDataSourceError.toResult(), completion)
            return
        }

        val momentsResult =
            MomentsRepository.getMomentsAndSaveToCache(
                dataSourceType,
                playerId,
                "entry_points_broadcast_id",
                startWithMuted = false,
                placementId = placementID,
                environmentId = environmentId,
            )
        // A result that is neither a SuccessResult nor a FailureResult posts nothing to the
        // completion.
        if (momentsResult is SuccessResult) {
            val moments = momentsResult.data
            // Warm up playback for the fetched moments before handing them out.
            val playables = toPrefetchPlayables(moments)
            val filter = createPlayableFilter(MomentsPlayableSource)
            PrefetchManager().prefetchPlayables(playables, filter = filter, callback = PrefetchCallback)
            postSuccess(completion, BlazeResult.Success(moments))
        }
        if (momentsResult is FailureResult) {
            postError(completion, BlazeResult.Error(message = "Failed To prepare moments"))
        }
    } catch (e: CancellationException) {
        // Rethrown before the general catch, so cancellation is not reported as a failure.
        throw e
    } catch (e: Throwable) {
        BlazeSDK.globalThrowableCatcher.invoke(e, null)

        // The exception is attached only when the throwable is an Exception; an Error leaves it
        // null.
        postError(
            completion,
            BlazeResult.Error(message = "Failed To prepare moments", exception = e as? Exception)
        )
    }
}
