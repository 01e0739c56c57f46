/*
 * A suspend function object that picks a playback URL and prefetches media for a content id into
 * the cache it is given. When the registered stream settings enable the stitcher, it first asks
 * the Blaze SDK to modify the URL, and keeps the original URL if the call fails to answer in time.
 * It then uses the request's download mode to choose one of three providers from MediaRegistry.
 * Each branch returns null when its provider is absent and Unit otherwise.
 */
package unnamed

import android.net.Uri
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class PlaybackUrlSuspendLambda(private val originalUrl: String, private val request: PlaybackRequest, private val contentId: String, private val cache: MediaCache) :
    suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        var modifiedUrl = originalUrl

        val useStitcherOptional = StreamRegistry.get()
        if (useStitcherOptional?.settings?.enableStitcher == true) {
            val playbackRequest = BlazePlaybackModificationRequest(originalUrl)
            // withTimeoutOrNull gives null after 10 seconds, so a slow call falls through to the
            // original URL on the next line.
            val result: BlazePlaybackModificationResponse? = withTimeoutOrNull(10_000L) { modifyIntlPlaybackAds(playbackRequest) }
            modifiedUrl = result?.modifiedURL ?: originalUrl
        }

        return when (request.mode) {
            DownloadMode.BYTE_RANGE -> {
                val optionalHttpSource = MediaRegistry.getCmsvHttpRouter()

                optionalHttpSource?.run {
                    // With no bitrate nothing is downloaded, yet the branch still returns Unit
                    // because the router exists.
                    request.bitrate?.let {

                        // Download length derived from the requested bitrate
                        val bitratePredicate = ((it * 1000f).toInt() * 3f / 8f).toLong()

                        val cmsvDataSourceFactory = run {
                            val httpSourceFactory = HttpSourceFactory().apply {
                                allowCrossProtocolRedirects = true
                            }
                            val dataSourceFactory = UpstreamDataSourceFactory(
                                context,
                                httpSourceFactory
                            )

                            CachingSourceFactory().apply {
                                // The labelled this separates the factory's own cache property
                                // from this object's constructor cache, which would otherwise
                                // shadow it.
                                this@apply.cache = this@PlaybackUrlSuspendLambda.cache
                                uncachedSourceFactory = dataSourceFactory
                                eventListener = NoOpCacheListener()
                                flags = 2
                            }
                        }
                        val stringUrl = modifiedUrl
                        SegmentDownloader.downloadSegment(
                            Uri.parse(stringUrl),
                            cmsvDataSourceFactory,
                            0L,
                            bitratePredicate,
                            contentId
                        )
                    }
                    // Returning Unit makes run give a non-null result, so callers can tell a
                    // present provider from a null one.
                    Unit
                }
            }

            DownloadMode.MANIFEST_RANGE -> {
                val optionalHlsOfflineDownloader = MediaRegistry.getOfflineHlsStreamUrlsProvider()

                optionalHlsOfflineDownloader?.run {
                    val urls = modifiedUrl
                    // The segment URLs are resolved on the IO dispatcher while this coroutine
                    // suspends. The returned value is not used.
                    withContext(Dispatchers.IO) {
                        getHlsSegmentRangeUrls(urls, contentId, cache)
                    }
                    Unit
                }
            }

            DownloadMode.FULL_MANIFEST -> {
                val optionalHlsOfflineDownloader = MediaRegistry.getCsmvFullDownloader()

                optionalHlsOfflineDownloader?.run {
                    val urls = modifiedUrl
                    withContext(Dispatchers.IO) {
                        getFullHlsSegmentUrls(urls, contentId, cache)
                    }
                    Unit
                }
            }

        }
    }
}
