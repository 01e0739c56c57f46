/*
 * Runs one of several fixed story-player actions against a pager view holder, chosen by the type
 * byte given at construction. Every branch casts the target to PagerHost and works through its
 * StoryViewModel. Types 1 and 2 re-enable swiping and settle playback to IDLE. Types 3 and 4
 * navigate only when the pager is ready and the current entry allows skipping. Any other value
 * resumes playback and reports a press pause followed by a release play. The byte is fixed per
 * instance, so each invocation repeats the same action.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod

class StoryPagerAction(
    val target: ViewHolderBase<*, *>,
    val type: Byte,
) : Function0<Unit> {

    override fun invoke() {
        // Any byte outside 0..4 falls to the else branch, not only 5.
        when (type.toInt()) {
            // Unpause playback
            0 -> {
                ((target as PagerHost<*>).viewModel as StoryViewModel).setPaused(false)
            }
            // Re-enable paging and pause while idle with no current page
            1 -> {
                val holder = target as PagerHost<*>
                holder.binding.viewPager.isUserInputEnabled = true
                val vm = holder.viewModel as StoryViewModel
                // The paused flag and flow are set only when playback was already IDLE and no page
                // is current; playbackState is reset to IDLE either way.
                if (vm.playbackState == PlaybackState2.IDLE && vm.currentPageLiveData.value == null) {
                    vm.pausedFlow.set(null, true)
                    vm.setPaused(true)
                }
                vm.playbackState = PlaybackState2.IDLE
            }
            // Re-enable paging and mark as paused
            2 -> {
                val holder = target as PagerHost<*>
                holder.binding.viewPager.isUserInputEnabled = true
                val vm = holder.viewModel as StoryViewModel
                if (vm.playbackState == PlaybackState2.IDLE) {
                    vm.setPaused(true)
                }
                // Unlike type 1, pausedFlow is written unconditionally here, while setPaused(true)
                // still requires the IDLE state.
                vm.pausedFlow.set(null, true)
                vm.playbackState = PlaybackState2.IDLE
            }
            // Go to the previous entry
            3 -> {
                val holder = target as PagerHost<*>
                if (isPagerReady(holder.binding.viewPager)) {
                    val vm = holder.viewModel as StoryViewModel
                    val prev = vm.currentEntry()
                    // A null current entry counts as skippable, so navigation proceeds when
                    // nothing is loaded.
                    if (prev == null || prev.isSkippable) {
                        vm.navigate(NavDirection.PREV)
                    }
                }
            }
            // Go to the next entry
            4 -> {
                val holder = target as PagerHost<*>
                if (isPagerReady(holder.binding.viewPager)) {
                    val vm = holder.viewModel as StoryViewModel
                    val next = vm.currentEntry()
                    // Same rule as type 3, but moving NEXT; the value checked is still the current
                    // entry.
                    if (next == null || next.isSkippable) {
                        vm.navigate(NavDirection.NEXT)
                    }
                }
            }
            // Press/release: unpause and report pause and play events
            else -> {
                val holder = target as PagerHost<*>
                if (isPagerReady(holder.binding.viewPager)) {
                    val vm = holder.viewModel as StoryViewModel
                    // Resuming happens only from IDLE with no current page, the same guard type 1
                    // uses to pause; otherwise nothing is posted.
                    if (vm.playbackState == PlaybackState2.IDLE && vm.currentPageLiveData.value == null) {
                        vm.pausedFlow.set(null, false)
                        vm.setPaused(false)
                        // An entry that is neither a story item nor an ad, or a null entry, posts
                        // no pause event.
                        val current = vm.currentEntry()?.type
                        when {
                            current is CaptionTrack.StoryItemStory -> {
                                val props = vm.createStoryPlayerProps(
                                    current,
                                    playbackActionMethod = PlaybackActionMethod.PRESS
                                )
                                vm.postStoryEvent(EventActionName.PLAYBACK_PAUSE, props)
                                // Stories with a link also post an interaction event, so linked
                                // items report twice per action.
                                if (current.item.link != null) {
                                    val interaction = vm.buildInteractionProps(
                                        current,
                                        PlaybackActionMethod.PRESS
                                    )
                                    vm.postInteractionEvent(EventActionName.PLAYBACK_PAUSE, interaction)
                                }
                            }
                            current is CaptionTrack.StoryItemAd -> {
                                // For ads the controller is paused before the pause event and
                                // resumed before the play event, leaving it running after the
                                // whole sequence.
                                vm.adController.pause()
                                val adProps = vm.createStoryPlayerAdProps(
                                    current,
                                    playbackActionMethod = PlaybackActionMethod.PRESS
                                )
                                vm.postAdEvent(EventActionName.AD_PLAYBACK_PAUSE, adProps)
                            }
                        }

                        // currentEntry is read again instead of reusing current, so the play
                        // report follows whatever entry is current after the pause handling.
                        val playEntry = vm.currentEntry()?.type
                        when {
                            playEntry is CaptionTrack.StoryItemStory -> {
                                val props = vm.createStoryPlayerProps(
                                    playEntry,
                                    playbackActionMethod = PlaybackActionMethod.RELEASE
                                )
                                vm.postStoryEvent(EventActionName.PLAYBACK_PLAY, props)
                                if (playEntry.item.link != null) {
                                    val interaction = vm.buildInteractionProps(
                                        playEntry,
                                        PlaybackActionMethod.RELEASE
                                    )
                                    vm.postInteractionEvent(EventActionName.PLAYBACK_PLAY, interaction)
                                }
                            }
                            playEntry is CaptionTrack.StoryItemAd -> {
                                vm.adController.resume()
                                val adProps = vm.createStoryPlayerAdProps(
                                    playEntry,
                                    playbackActionMethod = PlaybackActionMethod.RELEASE
                                )
                                vm.postAdEvent(EventActionName.AD_PLAYBACK_PLAY, adProps)
                            }
                        }
                    }
                }
            }
        }
    }
}
