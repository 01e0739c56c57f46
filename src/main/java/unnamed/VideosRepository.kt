/*
 * Describes a video source whose getVideos is supplied by implementers, with two shared helpers.
 * One compares the DataSourceState cached in PlaylistCache under a key with the requested
 * parameters. The other hands a PrepareVideosTask to the SDK's IO dispatcher, which delivers the
 * result to a callback.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideosFilterParams
import com.ixsafen.blazesdk.shared.BlazeSDK

interface VideosRepository: VideosDataSource  {
    suspend fun getVideos(
        type: BlazeDataSourceType,
        key: String,
        filter: String,
        isLive: Boolean = false,
        isCached: Boolean,
        cursor: String? = null,
        sort: String? = null,
        extras: MutableMap<String, String>? = null,
        filterParams: BlazeVideosFilterParams? = null
    ): VideosResult?

    fun hasDataSourceChanged(
        key: String,
        type: BlazeDataSourceType,
        isLive: Boolean,
        filter: String,
        cursor: String? = null,
        sort: String? = null,
    ): Boolean {
        // A failed cache lookup counts as no cached state, so the source is reported as changed
        val cachedState = try {
            PlaylistCache.cache[key]
        } catch (exception: Throwable) {
            // Lookup errors are passed to the SDK's global throwable catcher, with null as the
            // second argument, before falling back to null.
            BlazeSDK.globalThrowableCatcher(exception, null)
            null
        }
        // Only type, isLive, filter, cursor and sort are compared, so extras and filterParams
        // never count as a change; a null cached state always gives true.
        return cachedState != DataSourceState(
            type = type,
            isLive = isLive,
            filter = filter,
            cursor = cursor,
            sort = sort
        )
    }


    fun prepareVideos(
        type: BlazeDataSourceType,
        key: String,
        filter: String,
        cursor: String?,
        sort: String?,
        filterParams: BlazeVideosFilterParams? = null,
        callback: (result: VideosResult?) -> Unit
    ) {
        // The callback is handed to the task and not called here, so the result reaches the caller
        // only when the dispatched task delivers it.
        BlazeSDK.dispatchOnIO(
            task = PrepareVideosTask(
                type = type,
                callback = callback,
                key = key,
                filter = filter,
                cursor = cursor,
                sort = sort,
                filterParams = filterParams
            )
        )
    }
}
