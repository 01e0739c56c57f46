/*
 * Declares, with no logic of its own, what a stories widget exposes: its current playback
 * configuration and player style, either of which may be null. It also opens the player at a story
 * id with an OriginTrigger, offers two play entry points, one taking a BlazeWidgetPlayFrom, and
 * takes a new ads config type, playback configuration and player style.
 */
package com.ixsafen.blazesdk.features.stories.widgets

import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.configuration.BlazeStoriesPlaybackConfiguration
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.widgets.models.BlazeWidgetPlayFrom
import unnamed.OriginTrigger

/**
 * What a stories widget offers its host and its items: playing, the player's style, playback and
 * ads settings.
 */
interface WidgetStoriesContract {
    fun getCurrentPlaybackConfiguration(): BlazeStoriesPlaybackConfiguration?

    fun getCurrentPlayerStyle(): BlazeStoryPlayerStyle?

    fun launchStoriesPlayer(storyId: String, originTrigger: OriginTrigger)

    fun play(from: BlazeWidgetPlayFrom)

    fun play()

    fun updateAdsConfigType(storiesAdsConfigType: BlazeStoriesAdsConfigType)

    fun updatePlaybackConfiguration(playbackConfiguration: BlazeStoriesPlaybackConfiguration)

    fun updatePlayerStyle(playerStyle: BlazeStoryPlayerStyle)
}
