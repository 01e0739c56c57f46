/*
 * Builds a suspend function that, given a data source, asks PlaylistCache.c for videos using the
 * captured key, query parameters and filter params. An ahc result is unwrapped as a VideosResponse
 * and mapped to VideoModels, each stamped with its list index. A FailureResult is thrown as an
 * Exception carrying its message, or a default message when that is null.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.responses.VideosResponse
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideosFilterParams
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel

// ─── Fetch Logic ─────────────────────────────────────────────────────────────

fun scopedIdentifier(
    key: String,
    queryParams: Map<String, Any?>,
    params: BlazeVideosFilterParams,
): suspend (BlazeDataSourceType) -> List<VideoModel> = { dataSource ->
    val result = PlaylistCache.c(
        dataSource,
        key,
        queryParams,
        params,
    )
    when (result) {
        is ahc -> {
            // The cast expects the payload to be a VideosResponse; any other payload throws
            // ClassCastException.
            val response = result.a as VideosResponse
            VideoModelMapper.toVideoModels(
                response.getResult(),
                response.getDefaultAdsInfo(),
                response.getAttributionToken(),
            ).mapIndexed { i, m ->
                m.m = i
                // Each model is changed in place, so its m holds its position 0, 1, 2 and so on
                // within this list.
                m
            }
        }
        is FailureResult -> throw Exception(result.getMessage() ?: "Composite sub-fetch failed")
    }
}
