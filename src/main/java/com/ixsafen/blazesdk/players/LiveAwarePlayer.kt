/*
 * Wraps another PlayerController and picks one of two playback paths from the isLiveMode flow. In
 * live mode, loadItem builds a media item itself and plays it on a separate MediaPlayerAdapter
 * created from the SdkHolder; otherwise loading goes to the delegate unless the item is already
 * current. Seeks on live items first try the session's SeekablePlayer inside its seekable window.
 * They fall back to the delegate's player when there is no session, no usable window or the seek
 * throws. Listeners are kept one per kind in fields and registered on the player taken from the
 * delegate at construction, while coroutine jobs run on the delegate's scope.
 */
package com.ixsafen.blazesdk.players

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.lansano.otpublishers.headless.UI.TVUI.datautils.e
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BlazeActionLambda
import unnamed.BlazePlayableItem
import unnamed.ClippingConfigBuilder
import unnamed.ClippingProperties
import unnamed.DefaultRenderer
import unnamed.DrmConfig
import unnamed.DrmConfigBuilder
import unnamed.DualLambda
import unnamed.FlowFactory
import unnamed.IODispatcherHolder
import unnamed.ItemList
import unnamed.JsonDecoder
import unnamed.LiveConfig
import unnamed.LiveConfigBuilder
import unnamed.LiveEdgeWatcher
import unnamed.LiveRange
import unnamed.LiveStreamEventHandler
import unnamed.MediaChangeListener
import unnamed.MediaItemData
import unnamed.MediaItemListener
import unnamed.MediaMetadataData
import unnamed.MediaPlayerAdapter
import unnamed.MediaPlayerListener
import unnamed.MetadataObserver
import unnamed.OtherPlayableContent
import unnamed.PlaybackHandle
import unnamed.PlaybackListener
import unnamed.PlaybackProperties
import unnamed.PlayerApi
import unnamed.PlayerController
import unnamed.PlayerEventHandler
import unnamed.PlayerMatchMapper
import unnamed.PlayerStateListener
import unnamed.PlayingChangedListener
import unnamed.QualityConfig
import unnamed.QualityResolver
import unnamed.RegularList
import unnamed.RequestMetadata
import unnamed.SdkHolder
import unnamed.SeekPosition
import unnamed.SeekablePlayer
import unnamed.SessionListener
import unnamed.StateChecks
import unnamed.ThreadChecks
import unnamed.VideoSizeListener

/**
 * Wraps a [PlayerController]. While [isLiveMode] is set, items are prepared on [exoPlayer] and
 * seeks on live items go through the seekable range reported by the session's [SeekablePlayer];
 * otherwise playback calls are delegated to [delegate].
 *
 * @param delegate       The [PlayerController] to wrap.
 * @param startPosition  Start position passed in by the caller; kept as is.
 */
class LiveAwarePlayer(
    val delegate: PlayerController,
    context: Context,
    val startPosition: Long,
) : PlayerController,
    PlaybackHandle {

    /**
     * Last item passed to loadItem in either mode; in live mode its id decides whether loadItem
     * prepares again, and isLiveNow reads its live status.
     */
    var currentMediaItem: BlazePlayableItem? = null
    var mediaPrepared = false
    /**
     * Session listener; removeSessionListener takes it off the session manager and release clears
     * the field.
     */
    var sessionListener: SessionListener? = null
    /**
     * Listener registered on the adapter, not on player; prepareMedia replaces it on each prepare
     * and release removes it before the adapter is released.
     */
    var playerListener: MediaPlayerListener? = null
    /**
     * These six fields each hold at most one listener of their kind: bind methods store one and
     * add it to player, remove methods take it off and null the field, and attachListeners and
     * detachListeners walk all six.
     */
    var mediaChangeListener: MediaChangeListener? = null
    var mediaItemListener: MediaItemListener? = null
    var playbackListener: PlaybackListener? = null
    var videoSizeListener: VideoSizeListener? = null
    var timelineListener: PlayingChangedListener? = null
    var metadataListener: PlayerStateListener? = null
    /**
     * Cancelled and cleared together with the media change listener in clearMediaChangeListener.
     */
    var liveEdgeJob: Job? = null
    /**
     * Job of the MetadataObserver launched by observeMetadata; a new call cancels the running one
     * first.
     */
    var mediaItemJob: Job? = null
    /**
     * Last callback given to setCallback, also forwarded to the delegate; null after
     * clearCallbacks.
     */
    var callback: ((Float) -> Unit)? = null
    /**
     * Job running LiveEdgeWatcher, started by setCallback only while live mode is on.
     */
    var positionJob: Job? = null
    /**
     * Reset to null whenever the watcher starts or stops, so a new watcher does not begin with the
     * state of an earlier run.
     */
    var edgeState: BlazeLiveStreamEdgeState? = null
    /**
     * Records whether the last item prepared on the adapter was live; written only by
     * prepareMedia.
     */
    var isLiveStream = false
    /**
     * Taken once from the delegate at construction; listeners, pause, play, isReady and the
     * fallback seeks all act on this instance, not on exoPlayer.
     */
    var player: PlayerApi = delegate.getExoPlayerInstance()
    /**
     * Starts false; methods read its current value on each call, so a change takes effect on the
     * next loadItem, seek or setCallback.
     */
    val isLiveMode = FlowFactory.create(false)
    /**
     * Null when setup failed or after release; resolveLiveRange and removeSessionListener then do
     * nothing.
     */
    var sessionHolder: SdkHolder? = null
    /**
     * Separate adapter that plays items prepared in live mode; null if setup failed or after
     * releaseExoPlayer.
     */
    var exoPlayer: MediaPlayerAdapter? = null

    init {
        // If getting the holder or building the adapter throws, the error is reported and both
        // fields end up null, so only the delegate-based paths do any work.
        try {
            val holder = SdkHolder.getInstance(context)
            sessionHolder = holder
            exoPlayer = MediaPlayerAdapter(holder, DefaultRenderer())
        } catch (t: Exception) {
            BlazeSDK.globalThrowableCatcher(t, null)
            sessionHolder = null
            releaseExoPlayer()
        }
    }

    companion object {
        /**
         * MIME types chosen in prepareMedia from the video content subtype.
         */
        private const val MIME_HLS = "application/x-mpegURL"
        private const val MIME_DASH = "application/dash+xml"
        private const val MIME_MP4 = "video/mp4"

        /**
         * Attempts to seek the player to [position] ms.
         * Returns false when the seek throws, so callers can fall back to the default player.
         */
        fun SeekablePlayer.trySeek(position: Long): Boolean {
            // Catches Throwable, not only Exception, so any failure of the session seek becomes
            // false and triggers the caller's fallback seek.
            try {
                seek(SeekPosition(position))
                return true
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
                return false
            }
        }

        /**
         * An item whose live status cannot be resolved counts as not live.
         */
        fun BlazePlayableItem.isLive(): Boolean {
            val status = PlayerMatchMapper.liveStreamStatus(this)
            return status != null && status.isLive
        }
    }

    // ── PlayerController ──────────────────────────────────────────────────────

    override fun loadItem(
        item: BlazePlayableItem,
        position: Long,
        immediate: Boolean,
    ) {
        // In live mode the item goes to the adapter via prepareMedia; otherwise it goes to the
        // delegate, which is skipped when isCurrentMedia finds the item already on player.
        if (isLiveMode.value) {
            // Skip preparing when the same item is already loaded on the player.
            val needsPrepare = currentMediaItem?.id != item.id || exoPlayer?.player?.currentMediaItem() == null
            // Assigned only after needsPrepare is computed, so the id check compares against the
            // previously loaded item.
            currentMediaItem = item
            if (needsPrepare) {
                prepareMedia(item, position)
            }
        } else {
            currentMediaItem = item
            if (isCurrentMedia(item).not()) {
                delegate.loadItem(item, position, immediate)
            }
        }
    }

    /** Whether the player already holds a media item for [item]. */
    override fun isCurrentMedia(item: BlazePlayableItem): Boolean {
        // With no current media item on player nothing can match, so the result is false.
        val mediaItem = player.currentMediaItem() ?: return false
        // The media id is decoded as JSON into an id and URL pair; the item is current only when
        // both its id and its video URL equal that pair, so the same id with a different URL gives
        // false.
        val metadata = JsonDecoder().decode(
            BlazeVideoManager.MediaItemIdMetadata::class.java,
            mediaItem.mediaId,
        ) as BlazeVideoManager.MediaItemIdMetadata
        // Non-video content yields a null URL, so it matches only a stored pair whose URL is also
        // null.
        val url = when (val content = item.content) {
            is BlazePlayableItem.PlayableContent.Video -> content.url()
            is BlazePlayableItem.PlayableContent.NonVideo,
            is OtherPlayableContent,
            -> null
        }
        return metadata == BlazeVideoManager.MediaItemIdMetadata(item.id, url)
    }

    // ── Live-aware overrides ──────────────────────────────────────────────────

    /**
     * Returns `true` only when live mode is on and the current item is live.
     */
    fun isLiveNow(): Boolean {
        // With no current item the live check is false, so the result is false whatever the mode.
        val isLiveMode = isLiveMode.value
        val isLiveItem = currentMediaItem?.isLive() ?: false

        return isLiveMode && isLiveItem
    }

    /**
     * Returns the session's [SeekablePlayer] and its seekable range,
     * or null if there is no session or the range is empty.
     */
    fun resolveLiveRange(): LiveRange? {
        // A session exists only when sessionHolder, its session manager and a current session are
        // all non-null.
        val session = sessionHolder?.sessionManager()?.currentSession()
        val seekable: SeekablePlayer? =
            if (session != null) {
                // The main-thread check runs only when a session is present, before its seekable
                // player is read.
                ThreadChecks.checkMainThread("Must be called from the main thread.")
                session.seekablePlayer
            } else {
                null
            }
        if (seekable != null) {
            val window = seekable.timeline()?.seekableWindow
            if (window != null) {
                val timelineStart = window.start
                val timelineEnd = window.end
                // An empty or inverted window yields null; for example start 5000 and end 5000
                // give no range, so callers use their fallback seek.
                if (timelineEnd > timelineStart) {
                    return LiveRange(seekable, timelineStart, timelineEnd)
                }
            }
        }
        return null
    }

    /** Adds every bound listener to [player]. */
    fun attachListeners() {
        mediaChangeListener?.let { player.addListener(it) }
        mediaItemListener?.let { player.addListener(it) }
        playbackListener?.let { player.addListener(it) }
        videoSizeListener?.let { player.addListener(it) }
        timelineListener?.let { player.addListener(it) }
        metadataListener?.let { player.addListener(it) }
    }

    /** Removes every bound listener from [target]. */
    fun detachListeners(target: PlayerApi) {
        mediaChangeListener?.let { target.removeListener(it) }
        mediaItemListener?.let { target.removeListener(it) }
        playbackListener?.let { target.removeListener(it) }
        videoSizeListener?.let { target.removeListener(it) }
        timelineListener?.let { target.removeListener(it) }
        metadataListener?.let { target.removeListener(it) }
    }

    /**
     * Removing first keeps at most one playback listener registered; the new one is built for this
     * item and handler.
     */
    override fun bindPlaybackListener(
        item: BlazePlayableItem,
        eventHandler: PlayerEventHandler,
    ) {
        removePlaybackListener()
        val listener = PlaybackListener(this, item, eventHandler)
        playbackListener = listener
        player.addListener(listener)
    }

    override fun removePlaybackListener() {
        playbackListener?.let { player.removeListener(it) }
        playbackListener = null
    }

    /**
     * Same replace-then-add order as the playback listener, so an earlier size listener never
     * stays attached.
     */
    override fun bindVideoSizeListener(
        item: BlazePlayableItem,
        sizeHandler: BlazeActionLambda,
    ) {
        removeVideoSizeListener()
        val listener = VideoSizeListener(
            this,
            item,
            sizeHandler,
        )
        videoSizeListener = listener
        player.addListener(listener)
    }

    override fun removeVideoSizeListener() {
        videoSizeListener?.let { player.removeListener(it) }
        videoSizeListener = null
    }

    /**
     * The listener is given this wrapper, the item and the handler; the earlier one is removed
     * first.
     */
    override fun bindTimelineListener(
        item: BlazePlayableItem,
        eventHandler: LiveStreamEventHandler,
    ) {
        removePlayingListener()
        val listener = PlayingChangedListener(this, item, eventHandler)
        timelineListener = listener
        player.addListener(listener)
    }

    override fun removePlayingListener() {
        timelineListener?.let { player.removeListener(it) }
        timelineListener = null
    }

    override fun bindMetadataListener(
        item: BlazePlayableItem,
        eventHandler: PlayerEventHandler,
    ) {
        removeMetadataListener()
        val listener = PlayerStateListener(this, item, eventHandler)
        metadataListener = listener
        player.addListener(listener)
    }

    override fun removeMetadataListener() {
        metadataListener?.let { player.removeListener(it) }
        metadataListener = null
    }

    /**
     * Only takes the listener off the session manager; the field stays set until release clears
     * it.
     */
    fun removeSessionListener() {
        val listener = sessionListener
        if (listener != null) {
            sessionHolder?.sessionManager()?.removeListener(listener)
        }
    }

    /**
     * The earlier listener is cleared first, which also cancels liveEdgeJob before the new
     * listener is added.
     */
    override fun bindMediaChangeListener(
        item: BlazePlayableItem,
        eventHandler: LiveStreamEventHandler,
    ) {
        clearMediaChangeListener()
        val listener = MediaChangeListener(this, item, eventHandler)
        mediaChangeListener = listener
        player.addListener(listener)
    }

    /**
     * Besides the listener, also cancels liveEdgeJob, so clearing this listener stops that job as
     * well.
     */
    override fun clearMediaChangeListener() {
        mediaChangeListener?.let { player.removeListener(it) }
        mediaChangeListener = null
        liveEdgeJob?.cancel()
        liveEdgeJob = null
    }

    /**
     * Same replace-then-add order as the other bind methods.
     */
    override fun bindMediaItemListener(
        item: BlazePlayableItem,
        eventHandler: LiveStreamEventHandler,
    ) {
        removeMediaItemListener()
        val listener = MediaItemListener(this, item, eventHandler)
        mediaItemListener = listener
        player.addListener(listener)
    }

    override fun removeMediaItemListener() {
        mediaItemListener?.let { player.removeListener(it) }
        mediaItemListener = null
    }

    override fun observeMetadata(
        item: BlazePlayableItem,
        action: DualLambda,
    ) {
        // Cancels any earlier observer before launching, so one metadata job runs at a time; it
        // uses the delegate's scope with the IO dispatcher, so cancelling that scope also ends it.
        mediaItemJob?.cancel()
        mediaItemJob =
            delegate.scope().launch(
                IODispatcherHolder.io,
                block = MetadataObserver(this, item, action, null),
            )
    }

    override fun cancelMediaItemJob() {
        mediaItemJob?.cancel()
        mediaItemJob = null
    }

    /**
     * The callback goes to both this wrapper and the delegate; the live edge watcher starts only
     * if live mode is on at this call, and turning live mode on later does not start it.
     */
    override fun setCallback(callback: (progress: Float) -> Unit) {
        this.callback = callback
        delegate.setCallback(callback)
        if (isLiveMode.value) startLiveEdgeWatcher()
    }

    /**
     * Local callback and watcher are cleared before the delegate's callbacks.
     */
    override fun clearCallbacks() {
        this.callback = null
        clearLiveEdgeWatcher()
        delegate.clearCallbacks()
    }

    /**
     * Cancels any running watcher first so two never run together, and resets edgeState before the
     * new one starts.
     */
    private fun startLiveEdgeWatcher() {
        positionJob?.cancel()
        edgeState = null
        positionJob =
            delegate.scope().launch(
                IODispatcherHolder.io,
                block = LiveEdgeWatcher(this, null),
            )
    }

    private fun clearLiveEdgeWatcher() {
        positionJob?.cancel()
        positionJob = null
        edgeState = null
    }

    /**
     * Live example: position 50000, forwardMs 10000 and window 0..55000 give 60000, clamped to
     * 55000. Without a range, or when trySeek fails, player seeks to content position plus
     * forwardMs capped at duration, e.g. 58000 + 10000 with duration 60000 gives 60000.
     */
    override fun seekForward(forwardMs: Long) {
        if (isLiveNow()) {
            val range = resolveLiveRange()
            if (range != null &&
                range.player.trySeek(
                    (range.player.currentPosition() + forwardMs).coerceIn(range.start, range.end),
                )
            ) {
                return
            }
        }
        seekTo(min(player.getContentPosition() + forwardMs, player.getDuration()))
    }

    /**
     * Mirrors seekForward: live seeks are clamped into the window, and the fallback floors at
     * zero, e.g. position 3000 minus 10000 gives 0.
     */
    override fun seekBackward(backwardMs: Long) {
        if (isLiveNow()) {
            val range = resolveLiveRange()
            if (range != null &&
                range.player.trySeek(
                    (range.player.currentPosition() + -backwardMs).coerceIn(range.start, range.end),
                )
            ) {
                return
            }
        }
        seekTo(max(player.getContentPosition() - backwardMs, 0L))
    }

    /**
     * Example: window 120000..300000 and timeMs 30000 seek the session to 150000; timeMs 200000
     * would give 320000, clamped to 300000. Any throw is reported and the seek is dropped.
     */
    override fun seekTo(timeMs: Long) {
        try {
            if (isLiveNow()) {
                val range = resolveLiveRange()
                // Live positions are offsets from the start of the seekable range.
                if (range != null &&
                    range.player.trySeek((range.start + timeMs).coerceIn(range.start, range.end))
                ) {
                    return
                }
            }
            player.seekTo(timeMs)
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * Returns the delegate's instance, not the live adapter's player.
     */
    override fun getExoPlayerInstance(): ExoPlayer = delegate.getExoPlayerInstance()

    override fun toHandle(): PlaybackHandle = this

    override fun scope(): CoroutineScope = delegate.scope()

    override fun pause() {
        try {
            player.pause()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    override fun play() {
        try {
            player.play()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * A failure reads as not ready.
     */
    override fun isReady(): Boolean =
        try {
            player.isReady()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            false
        }

    /**
     * Sets the volume on player and then asks the delegate to mute; if the first call throws, the
     * delegate is not called.
     */
    override fun mute() {
        try {
            player.setVolume(0f)
            delegate.mute()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    override fun unmute() {
        try {
            player.setVolume(1f)
            delegate.unmute()
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * Goes only to the delegate; player's volume is not set here.
     */
    override fun setVolume(volume: Float) {
        delegate.setVolume(volume)
    }

    /**
     * In live mode a live item is moved to the end of the seekable window; when that fails or the
     * item is not live, player goes to its default position. Outside live mode the delegate
     * handles it.
     */
    override fun seekToStart() {
        try {
            if (isLiveMode.value) {
                if (isLiveNow()) {
                    val range = resolveLiveRange()
                    if (range != null && range.player.trySeek(range.end)) return
                }
                player.seekToDefaultPosition()
            } else {
                delegate.seekToStart()
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    override fun stopPlayback() {
        delegate.stopPlayback()
    }

    /**
     * The adapter's listener is removed before the adapter is released, and the delegate is
     * released last, after all wrapper state is cleared.
     */
    override fun release() {
        clearLiveEdgeWatcher()
        removeSessionListener()
        sessionListener = null

        playerListener?.let { exoPlayer?.removeListener(it) }
        playerListener = null
        releaseExoPlayer()
        sessionHolder = null

        delegate.release()
    }

    // ── internal ──────────────────────────────────────────────────────────────

    fun prepareMedia(
        item: BlazePlayableItem,
        seekToMs: Long,
    ) {
        // The resolved item supplies id, title, description, URL and content; the passed item
        // still decides the start position and isLiveStream.
        val reseller = QualityResolver(QualityConfig(2)).resolve(item)
        val videoContent = reseller.content as? BlazePlayableItem.PlayableContent.Video

        val mediaItem: MediaItemData? =
            if (videoContent != null) {
                val url = when (videoContent) {
                    is BlazePlayableItem.PlayableContent.Video.Hls -> videoContent.urlString3
                    is BlazePlayableItem.PlayableContent.Video.Mp4 -> videoContent.urlString4
                    is BlazePlayableItem.PlayableContent.Video.Dash -> videoContent.urlString2
                }
                // A blank URL yields no media item, and prepareMedia then does nothing.
                if (!url.isBlank()) {
                    val uri = Uri.parse(url)
                    try {
                        // The id built from the resolved id and URL is the value isCurrentMedia
                        // later decodes and compares.
                        val mediaItemId = BlazeVideoManager.MediaItemIdMetadata(reseller.id, url).toMediaItemId
                        val metadataBuilder = e(1.toByte())
                        // Only non-blank title, description and thumbnail values are written to
                        // the builder.
                        reseller.title?.takeIf { it.isNotBlank() }?.let { metadataBuilder.b = it }
                        reseller.description?.takeIf { it.isNotBlank() }?.let { metadataBuilder.a_3 = it }
                        videoContent.thumbnailUrl()?.takeIf { it.isNotBlank() }?.let { metadataBuilder.i = Uri.parse(it) }
                        // Live items also carry an extras bundle flagging them as a live stream.
                        if (reseller.isLive()) {
                            val extras = Bundle()
                            extras.putBoolean("blaze.is_live_stream", true)
                            metadataBuilder.C = extras
                        }
                        val mime = when (videoContent) {
                            is BlazePlayableItem.PlayableContent.Video.Hls -> MIME_HLS
                            is BlazePlayableItem.PlayableContent.Video.Mp4 -> MIME_MP4
                            is BlazePlayableItem.PlayableContent.Video.Dash -> MIME_DASH
                        }

                        // The media item is assembled part by part.
                        val clippingBuilder = ClippingConfigBuilder()
                        val drmBuilder = DrmConfigBuilder()
                        val streamKeys = Collections.emptyList<Any>()
                        val subtitles = RegularList.EMPTY
                        val liveConfigBuilder = LiveConfigBuilder()
                        val requestMetadata = RequestMetadata.EMPTY
                        val metadata = MediaMetadataData(metadataBuilder)
                        // A license URI without a scheme UUID fails this check; the exception is
                        // caught below and no item is built.
                        StateChecks.checkState(drmBuilder.licenseUri == null || drmBuilder.schemeUuid != null)
                        // A DRM config is built only when a scheme UUID is set, and there are no
                        // playback properties without a URI.
                        val properties =
                            if (uri != null) {
                                PlaybackProperties(
                                    uri,
                                    mime,
                                    if (drmBuilder.schemeUuid != null) DrmConfig(drmBuilder) else null,
                                    streamKeys,
                                    null,
                                    subtitles,
                                    -9223372036854775807L,
                                )
                            } else {
                                null
                            }
                        MediaItemData(
                            mediaItemId,
                            ClippingProperties(clippingBuilder),
                            properties,
                            LiveConfig(liveConfigBuilder),
                            metadata,
                            requestMetadata,
                        )
                    } catch (t: Exception) {
                        // Any failure while building reports the error and leaves mediaItem null.
                        BlazeSDK.globalThrowableCatcher(t, null)
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

        if (mediaItem != null) {
            try {
                // The previous adapter listener is removed before a new one is added, so the
                // adapter holds one listener from this class.
                playerListener?.let { exoPlayer?.removeListener(it) }
                val listener = MediaPlayerListener()
                playerListener = listener
                exoPlayer?.addListener(listener)

                // Live items start at the default position; others at the requested one.
                val startMs = if (item.isLive()) -9223372036854775807L else seekToMs

                // The list holds only this item, played from index 0 at startMs.
                exoPlayer?.player?.setMediaItems(ItemList.of(mediaItem), 0, startMs)
                // These flags are set only after setMediaItems returns; if it throws they keep
                // their earlier values.
                isLiveStream = item.isLive()
                mediaPrepared = true
                exoPlayer?.play()
            } catch (t: Exception) {
                BlazeSDK.globalThrowableCatcher(t, null)
            }
        }
    }

    /**
     * Releases and nulls the adapter; when it is already null nothing is released.
     */
    fun releaseExoPlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
