package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

/** Stops audio that plays on behind a screen that is leaving. */
interface BackgroundAudioStateHandler {
    fun stopAudioPlayBack()
}
