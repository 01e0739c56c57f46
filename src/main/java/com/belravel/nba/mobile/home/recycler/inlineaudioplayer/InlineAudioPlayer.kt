package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

import android.media.MediaPlayer

/** The one player of the audio that cards play inline in the list, shared by every screen. */
object InlineAudioPlayer : BackgroundAudioStateHandler {
    private var player: MediaPlayer? = null

    override fun stopAudioPlayBack() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }
}
