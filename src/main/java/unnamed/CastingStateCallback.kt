/*
 * Handles two kinds of callback in one class, chosen by kind. With kind 0 it takes a casting event
 * and an optional playback position for the player view model; with any other kind it turns an Int
 * and a Boolean into a picture-in-picture request. When casting starts or ends, it sends an
 * analytics event if the current content is a video and tells the casting delegate the new state.
 * It then clears the busy flag and publishes the event to castingFlow.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.delegates.BlazeCastingState
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK

class CastingStateCallback(val player: PlayerViewModel, val kind: Byte): (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0.toByte() -> {
                // For kind 0 the caller must pass a CastingEvent and a nullable Long; other types
                // make these casts throw.
                val state = first as CastingEvent
                val position = second as Long?
                with (player) {
                    when (state) {
                        is CastingIdle -> Unit
                        is CastingStarted -> {
                            val content = currentVideo()?.content
                            if (content is PlayerContent.Video) {
                                val videos: AnalyticsPropsVideos = createVideosPlayerProps(content)
                                sendVideosEvent(EventActionName.CASTING_STARTED, videos)
                            }
                            currentVideo()?.let {
                                val externalContentsToShow = it.externalContentsToShow
                                // Each external content entry is hidden in place, by index, so the
                                // list keeps its size and order while casting takes over.
                                for (index in externalContentsToShow.indices) {
                                    externalContentsToShow[index] =
                                        externalContentsToShow[index].copy(shouldShow = false)
                                }
                            }
                            shouldShowRemainingDuration = false
                            BlazeSDK.castingManager.delegate?.onCastingStateChanged(
                                BlazePlayerType.VIDEOS,
                                if (isCustomPlayer != null) {
                                    // A non-custom player reports externalId. A custom player
                                    // reports the entry point's video id, unless that id equals
                                    // the literal "entry_points_broadcast_id", in which case
                                    // externalId is used.
                                    if (entryPointExternalVideoId() == "entry_points_broadcast_id") externalId else entryPointExternalVideoId()
                                } else externalId,
                                BlazeCastingState.ON
                            )
                        }

                        is CastingEnded -> {
                            val content = currentVideo()?.content
                            if (content is PlayerContent.Video) {
                                val videos: AnalyticsPropsVideos = createVideosPlayerProps(content)
                                sendVideosEvent(EventActionName.CASTING_ENDED, videos)
                            }
                            // Local playback is prepared again only when the end event carries a
                            // position, resuming from it as a Float in milliseconds; a null
                            // position leaves the media as it is.
                            if (position != null)
                                basePrepareMediaFor(
                                    currentVideo(),
                                    initial = true,
                                    positionMs = position.toFloat()
                                )
                            BlazeSDK.castingManager.delegate?.onCastingStateChanged(
                                BlazePlayerType.VIDEOS,
                                if (isCustomPlayer != null) {
                                    if (entryPointExternalVideoId() == "entry_points_broadcast_id") externalId else entryPointExternalVideoId()
                                } else externalId,
                                BlazeCastingState.OFF
                            )
                        }
                    }
                    // This runs for every event, CastingIdle included, so the busy flag is cleared
                    // and castingFlow holds the latest state.
                    sendUiEvent(PlayerViewModel.UiEvent.Busy(false))
                    castingFlow.value = state
                }
            }
            else -> {
                // For other kinds the first argument must be an Int and the second a Boolean. The
                // Boolean sets isPTPHorizontal, playback is paused, and both values go into the
                // PipRequest.
                val width = first as Int
                val height = second as Boolean
                player.isPTPHorizontal = height
                player.mediaPlayer?.pause()
                player.pipRequestHolder.request = PipRequest(width, height)
            }
        }

    }
}
