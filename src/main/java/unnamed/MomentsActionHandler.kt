/*
 * Routes one callback to one of five behaviours chosen by the action byte. Action 0 shares a link,
 * action 1 launches a task for a moment UI event, action 2 reacts to playback events, action 3
 * launches a toggle task, and any other value clears the pending command and resumes playback.
 * Each branch casts p1 to the type it needs and returns Unit, except an unmatched playback event,
 * which returns null. The page-complete path reports ad completion, counts plays and then either
 * replays or ends looping.
 */
package unnamed

import com.ixsafen.blazesdk.ads.custom_native.BlazeGoogleCustomNativeAdsHandler
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeTrackingPixel
import com.ixsafen.blazesdk.features.moments.models.configuration.BlazeMomentsLoopBehavior
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class MomentsActionHandler(
    @JvmField val owner: MatchesFragment,
    @JvmField val action: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { when (action.toInt()) {
        0 -> {
            val link = p1 as String?
            if (link != null) {
                // Playback pauses before the chooser opens. The analytics properties carry the
                // current moment id under the key momentId, next to the link.
                owner.pausePlayback(PlaybackPauseCause.SHARE, false)
                val matchId =
                    owner.currentMoment.id.toString()
                owner.invokeShareChooser(
                    link,
                    analyticsEventProperties =
                        PropertyMaps.of(
                            Pair("momentId", matchId),
                            Pair("link text", link),
                        ),
                )
            }
            return Unit
        }
        1 -> {
            owner.launchTask(MomentUiEventTask(owner, p1 as MomentUiEvent, null))
            return Unit
        }
        2 -> {
            // A null event matches the empty branch and still returns Unit.
            when (p1 as MomentPlaybackEvent?) {
                null -> {
                }

                MomentPlaybackEvent.ON_PAGE_COMPLETE -> {
                    val viewModel =
                        owner.viewModel as MomentsPlayerViewModel
                    try {
                        viewModel.handlePageComplete()
                        val viewStateForSlideCell =
                            viewModel.currentSlide()
                        // playCount is read before the increment below, so ad completion is
                        // reported only on the first finish of an ad slide. It is 0 on the first
                        // pass and 1 or more afterwards.
                        if ((viewStateForSlideCell?.content is SlideContent.Ad) && (viewModel.playCount == 0)) {
                            val adTracker = viewModel.adTracker
                            val adModel: BlazeGoogleCustomNativeAdModel? = adTracker.b
                            if (adModel != null) {
                                val pixel: BlazeTrackingPixel? =
                                    adTracker.a(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE)
                                if (pixel != null) {
                                    adTracker.e(pixel)
                                }
                                // The ?. call skips the SDK notification when no handler is set.
                                BlazeSDK
                                    .googleCustomNativeAdsHandler
                                    ?.onAdEvent(
                                        BlazeGoogleCustomNativeAdsHandler.EventType.AD_PAGE_COMPLETE,
                                        adModel,
                                    )
                            }
                        }
                        viewModel.playCount++
                        val lastVisibleMomentIndexOrNull =
                            MomentLists.indexOf(viewModel.moments, viewModel.currentSlide())
                        // If the current slide is not found in the list, or it is the last moment,
                        // it is replayed whatever the loop behaviour.
                        if (lastVisibleMomentIndexOrNull != null &&
                            lastVisibleMomentIndexOrNull.toInt() < ListIndices.lastIndex(viewModel.moments)
                        ) {
                            val loopBehavior =
                                (viewModel.momentsConfig
                                    ?: PlayerDefaults.configuration).loopBehavior
                            val currentLoopCount =
                                viewModel.playCount
                            when (loopBehavior) {
                                is BlazeMomentsLoopBehavior.LoopAndAdvance -> {
                                    // The count includes the play that just ended. With
                                    // LoopAndAdvance and _numberOfPlays 2, the first finish makes
                                    // playCount 1 and replays. The second finish makes it 2, sets
                                    // finishedLooping and posts to loopFinishedEvents.
                                    if (currentLoopCount >= loopBehavior._numberOfPlays) {
                                        viewModel.finishedLooping =
                                            true
                                        viewModel.loopFinishedEvents.post(Unit)
                                    } else {
                                        MomentPlayback.replayCurrent(viewModel)
                                    }
                                }

                                is BlazeMomentsLoopBehavior.InfiniteLoop -> {
                                    MomentPlayback.replayCurrent(viewModel)
                                }
                            }
                        } else {
                            MomentPlayback.replayCurrent(viewModel)
                        }
                    } catch (t: Throwable) {
                        // A throwable from any step above goes to the SDK's catcher and is not
                        // rethrown, so this branch still returns Unit.
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }

                MomentPlaybackEvent.ON_VIDEO_COMPLETE, MomentPlaybackEvent.ON_PAGE_ERROR, MomentPlaybackEvent.ON_VIDEO_ERROR -> {
                }

                else -> {
                    // An unmatched event reaches WhenBranches.noMatch, and the handler then
                    // returns null instead of Unit.
                    WhenBranches.noMatch()
                    return null
                }
            }
            return Unit
        }
        3 -> {
            owner.launchTask(ToggleStateTask(owner, p1 as Boolean, null))
            return Unit
        }
        else -> {
            // The cast result is unused, but the cast still throws for a null or non-Boolean
            // argument before any playback state changes.
            p1 as Boolean
            val viewModel =
                owner.viewModel as MomentsPlayerViewModel
            // The pending command is cleared before playback resumes with the DEFAULT cause.
            viewModel.pendingCommand.update(null)
            viewModel.resumePlayback(PlaybackResumeCause.DEFAULT, false)
            return Unit
        }
    } }
}
