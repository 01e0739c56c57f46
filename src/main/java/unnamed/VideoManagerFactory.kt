/*
 * Creates BlazeVideoManager instances. A supplied ExoPlayer is wrapped unchanged; otherwise a
 * player is built from the SDK application, with buffering chosen by the config's dominant video
 * type plus seek and looping settings. Any throwable goes to the SDK's global catcher and the call
 * returns null. The companion builds the video data source factory, nesting a prefetch-cache stage
 * over a playback-cache stage over the network source.
 */
package unnamed

import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.shared.BlazeSDK

class VideoManagerFactory {
    /**
     * Read once when the factory is constructed, so an application set on BlazeSDK later is not
     * seen. While it is null, calls without a player return null and report no error.
     */
    val application: Application? = BlazeSDK.application

    fun createVideoManager(
        config: PlayerConfig,
        playerInstance: ExoPlayer?,
        listener: e61,
    ): BlazeVideoManager? {
        val bufferingSpinnerDelayMs = config.bufferingSpinnerDelayMs
        try {
            if (playerInstance == null) {
                return application?.let {
                    val loadControl = createLoadControl(config)
                    val seekParameters = config.seekParameters

                    // Every builder setting first checks that the builder has not been built yet
                    val builder = q33(it)
                    eqh.I(!builder.B)
                    builder.o = seekParameters
                    eqh.I(!builder.B)
                    builder.f = ha2(loadControl, 1.toByte())
                    eqh.I(!builder.B)
                    builder.l = true
                    eqh.I(!builder.B)
                    builder.r = 100
                    eqh.I(!builder.B)
                    builder.q = 100
                    val factory = va2(it).apply {
                        d = true
                    }
                    eqh.I(!builder.B)
                    builder.c = ha2(factory, 3.toByte())
                    val player = builder.build()

                    // Looping calls U(1). Otherwise F0 runs, and b(23, 1, 0).b() is sent only when
                    // Q was false, so it happens at most once for this player.
                    if (config.loopVideos) {
                        player.U(1)
                    } else {
                        player.F0()
                        if (!player.Q) {
                            player.Q = true
                            player.l.M.b(23, 1, 0).b()
                        }
                    }

                    BlazeVideoManager(
                        exoPlayer = player,
                        blazeVideoManagerListener = listener,
                        bufferingSpinnerDelayMs = bufferingSpinnerDelayMs,
                    )
                }
            } else {
                // A caller's player gets none of the config's load control, seek or looping
                // settings; only the spinner delay is used.
                return BlazeVideoManager(
                    exoPlayer = playerInstance,
                    blazeVideoManagerListener = listener,
                    bufferingSpinnerDelayMs = bufferingSpinnerDelayMs,
                )
            }
        } catch (e: Throwable) {
            // Failures are reported with a null second argument and swallowed, so callers cannot
            // tell them apart from the null returned when there is no application.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
            return null
        }
    }

    companion object {
        private fun createLoadControl(config: PlayerConfig): ea2 {
            return when (config.dominantVideoType) {
                VideoType.ST -> {
                    ca2()
                        .apply {
                            // Values are in ms, in Media3's argument order: min buffer, max
                            // buffer, amount buffered before playback starts, and amount buffered
                            // before resuming after a rebuffer. ST keeps between 2 and 50 s.
                            setBufferDurationsMs(
                                2_000,
                                50_000,
                                2_000,
                                2_000,
                            )
                            c()
                        }
                        .build()
                }

                VideoType.FEED -> {
                    ca2()
                        .apply {
                            // FEED raises the max to 60 s and starts after 1 s. Its 1 s back
                            // buffer is passed to ea2.a against 0 before being stored in m, and n
                            // is set.
                            setBufferDurationsMs(
                                2_000,
                                60_000,
                                1_000,
                                2_000,
                            )
                            c()
                            eqh.I(!o)
                            ea2.a(1_000, 0, "backBufferDurationMs", "0")
                            m = 1_000
                            n = true
                        }
                        .build()
                }

                VideoType.LF -> {
                    ca2()
                        .apply {
                            // LF follows the same steps with 120 s in ea2.a and m, and needs 3 s
                            // buffered to start and 2.5 s to resume.
                            setBufferDurationsMs(
                                3_000,
                                60_000,
                                1_500,
                                2_500,
                            )
                            c()
                            eqh.I(!o)
                            ea2.a(120_000, 0, "backBufferDurationMs", "0")
                            m = 120_000
                            n = true
                        }
                        .build()
                }
            }
        }

        fun createDataSourceFactoryForVideo(
            userAgent: String,
            allowCrossProtocolRedirects: Boolean = false,
        ): y12? {
            val context = BlazeSDK.application ?: return null

            val sharedHttpFactory =
                StateHolderFactory().apply {
                    b = true
                }

            val sourceFactory =
                x72(context, sharedHttpFactory)
            // If either cache is missing, the uncached source factory is returned; null comes back
            // only when no application is set.
            val playbackCache = u63.playbackCache ?: return sourceFactory
            val prefetchCache = u63.prefetchCache ?: return sourceFactory
            val flags = if (allowCrossProtocolRedirects) vzb.a else bqb.v

            val cacheDataSinkFactory = bqb(flags)

            val cacheDataSourceFactoryFromPlaybackCache = qr0().apply {
                a = playbackCache
                e = sourceFactory
                c = cacheDataSinkFactory
                f = 2
                g = mzb("Playback Cache", userAgent)
            }

            return qr0().apply {
                a = prefetchCache
                d = true
                // Only the outer stage sets d. Its e is the playback-cache stage, whose own e is
                // the network source, and both stages share one sink factory.
                e = cacheDataSourceFactoryFromPlaybackCache
                c = cacheDataSinkFactory
                f = 2
                g = mzb("Prefetch Cache", userAgent)
            }
        }
    }
}
