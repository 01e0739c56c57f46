package com.ixsafen.blazesdk.players

import android.content.Context
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The video of a player's screen (the stories, videos and moments players): [view] shows it, from
 * one media3 player that is made for the first video, handed to [setUp], and kept for the next ones.
 */
internal class ScreenVideo(context: Context, private val setUp: (ExoPlayer) -> Unit) {
    val view = PlayerView(context).apply { useController = false }
    private var player: ExoPlayer? = null

    /** Plays the video at [url]; with none, the player stops and the view hides. */
    fun show(url: String?) {
        if (url != null) {
            val player = player ?: ExoPlayer.Builder(view.context).build().also {
                player = it
                view.player = it
                setUp(it)
            }
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.playWhenReady = true
            view.visibility = View.VISIBLE
        } else {
            player?.stop()
            view.visibility = View.GONE
        }
    }

    fun pause() {
        player?.pause()
    }

    /** Lets go of the media3 player. */
    fun release() {
        player?.release()
        player = null
    }
}
