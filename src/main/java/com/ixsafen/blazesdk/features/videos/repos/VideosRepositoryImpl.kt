package com.ixsafen.blazesdk.features.videos.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.responses.VideosResponse
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.VideoModelMapper
import java.util.concurrent.ConcurrentHashMap

/**
 * The videos of each widget: loaded from the backend by ids or labels, kept per widget id, and
 * the videos a player has shown, which the widgets mark read.
 */
internal object VideosRepositoryImpl {
    private val cachedVideos = ConcurrentHashMap<String, List<VideoModel>>()
    private val readVideoIds = MutableSharedFlow<String>(extraBufferCapacity = 64)

    val videoReadUpdates: SharedFlow<String> = readVideoIds.asSharedFlow()

    /** The videos loaded for the widget of that id. */
    fun videosOf(widgetId: String): List<VideoModel> = cachedVideos[widgetId].orEmpty()

    suspend fun loadVideos(widgetId: String, dataSource: BlazeDataSourceType): ApiResponse<List<VideoModel>> {
        val response: ApiResponse<VideosResponse> = when (dataSource) {
            is BlazeDataSourceType.Ids ->
                BlazeNetwork.videosApi.getVideosByIds(dataSource.orderType?.value, dataSource.stringRepresentation, emptyMap())
            is BlazeDataSourceType.Labels ->
                BlazeNetwork.videosApi.getVideosByLabel(dataSource.stringRepresentation, dataSource.orderType?.value, emptyMap())
            else -> return ApiResponse.Error(null, "No videos for ${dataSource.stringRepresentation}")
        }
        return when (response) {
            is ApiResponse.Error -> response
            is ApiResponse.Success -> {
                val videos = VideoModelMapper.toVideoModels(response.data.result, response.data.defaultAdsInfo, response.data.attributionToken)
                cachedVideos[widgetId] = videos
                ApiResponse.Success(videos)
            }
        }
    }

    /** Tells the widgets that the video was shown, so that they mark it read. */
    fun markVideoRead(videoId: String) {
        readVideoIds.tryEmit(videoId)
    }
}
