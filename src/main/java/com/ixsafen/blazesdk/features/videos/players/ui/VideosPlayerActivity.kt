package com.ixsafen.blazesdk.features.videos.players.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.repos.VideosRepositoryImpl
import com.ixsafen.blazesdk.players.ItemsPlayerView
import unnamed.PlayerBroadcastEventType
import unnamed.PlayerBroadcastSender

/**
 * The videos player: the videos of the widget that opened it, one at a time, opened at the tapped
 * one. A tap on the lower part goes to the next video, on the upper part to the previous one; a
 * video stops when it ends; past the last video, or on the close button, the player closes.
 * Each video shown is marked read, and the widget hears the player appear and close.
 */
internal class VideosPlayerActivity : ComponentActivity() {
    companion object {
        /** The id of the widget that opened the player, whose videos it plays. */
        const val EXTRA_ENTRY_ID = "entryId"
        const val EXTRA_VIDEO_ID = "videoId"
    }

    private lateinit var playerView: ItemsPlayerView<VideoModel>
    val videoIndex: Int get() = playerView.index

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entryId = intent.getStringExtra(EXTRA_ENTRY_ID).orEmpty()
        val videos = VideosRepositoryImpl.videosOf(entryId)
        playerView = ItemsPlayerView(
            context = this,
            items = videos,
            startIndex = savedInstanceState?.getInt(EXTRA_VIDEO_ID)
                ?: videos.indexOfFirst { it.id == intent.getStringExtra(EXTRA_VIDEO_ID) }.coerceAtLeast(0),
            textColor = Color.WHITE,
            backgroundColor = Color.BLACK,
            loopVideo = false,
            close = ::finish,
            markRead = { VideosRepositoryImpl.markVideoRead(it.id) },
            describe = {
                ItemsPlayerView.Shown(
                    it.title,
                    it.subtitle,
                    it.poster.url ?: it.thumbnails.firstOrNull()?.url,
                    it.baseLayer.content.renditions.firstOrNull()?.url,
                )
            },
        )
        setContentView(playerView)
        playerView.show()
        if (savedInstanceState == null) tellSource(PlayerBroadcastEventType.PLAYER_DID_APPEAR)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_VIDEO_ID, videoIndex)
    }

    fun next() = playerView.next()

    fun previous() = playerView.previous()

    /** The widget that opened the player hears it appear and close. */
    private fun tellSource(eventType: PlayerBroadcastEventType) {
        val entryId = intent.getStringExtra(EXTRA_ENTRY_ID) ?: return
        PlayerBroadcastSender.send(this, entryId, BlazePlayerType.VIDEOS, eventType)
    }

    override fun onDestroy() {
        playerView.release()
        if (isFinishing) tellSource(PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        super.onDestroy()
    }
}
