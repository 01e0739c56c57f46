/*
 * Sends a video's like state, returning null when no VideosApi is available.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.apis.VideosApi

suspend fun updateVideoLike(videoId: String, isLiked: Boolean): ApiResponse? {
    val videosApi: VideosApi = VideosApiHolder.videosApi ?: return null
    return videosApi.updateVideoLike(videoId, isLiked)
}
