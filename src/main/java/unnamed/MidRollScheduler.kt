/*
 * Resolves percentage-based external content cuepoints into millisecond positions once per
 * content, then on each playback tick decides which cuepoint, if any, to emit to the player.
 * MidRollScheduler keeps no state of its own: the resolved cuepoints, the last seen position, the
 * claimed indexes and a progress flag all live in the player's midRollState and carry over between
 * schedule calls. Each tick compares the new position with the stored one and treats it as forward
 * play, a forward seek or a backward seek. Only ticks that arrive in standalone fullscreen while
 * not loading reach that step.
 */
package unnamed

import com.ixsafen.blazesdk.logger.AdsModuleLogId

class MidRollScheduler(private val player: PlayerViewModel) {

    /**
     * Handles a playback tick given as (position, duration) in milliseconds.
     *
     * Reads [PlayerViewModel.currentPlayable] to source both the duration and the
     * cuepoint list. The first tick with a known duration resolves the percentage
     * cuepoints to positions; every tick then fires at most one cuepoint passed
     * since the previous tick.
     */
    suspend fun schedule(positionAndDuration: Pair<Long, Long>) {
        val (positionMs, reportedDurationMs) = positionAndDuration

        // Read what we need directly from the player. Returns early without state change
        // when nothing is playing.
        val playable = player.currentPlayable() ?: return
        // Every field read or set below belongs to this state object, not to the scheduler.
        val autoPlayManageState = player.midRollState
        // Prefer the playable's own duration; fall back to the reported one.
        val durationMs =
            (playable.durationInSeconds() * 1000.0).toLong().takeIf { it > 0L }
                ?: reportedDurationMs
        val externalContents = playable.externalContentsToShow
        val isLive = playable.isLive

        // Initialisation waits for a positive duration, so while both durations are 0 the
        // cuepoints stay unresolved and later steps use whatever list the state already holds; for
        // example, a playable of 90.5 s gives 90_500 ms. In the default branch, percentages
        // outside 1..99 are dropped, so 25% of 200_000 ms becomes 50_000 ms. After sorting,
        // distinctBy keeps the earliest-listed of any cuepoints that share a position, and
        // filteredIndex is renumbered to match the final list.
        if (!autoPlayManageState.isInitialized && durationMs > 0) {
            // Not initialised yet — resolve the cuepoints for this content.
            autoPlayManageState.cuepoints = when {
                // Leave empty so no cuepoint fires on live content.
                isLive -> emptyList()
                // Content shorter than one minute gets no mid-rolls, and each dropped percentage
                // cuepoint is logged once, at initialisation.
                durationMs < 60_000L -> {
                    externalContents.forEach { cuepoint ->
                        if (cuepoint.trigger is ContentTrigger.AtContentTimePercentage)
                            AppLogger.log(
                                id = AdsModuleLogId.MID_ROLL_DROPPED,
                                level = LogLevel.WARN,
                                content = { "Mid-roll dropped, content duration: $durationMs ms" },
                            )
                    }
                    emptyList()
                }

                else -> externalContents
                    .mapIndexedNotNull { index, cuepoint ->
                        (cuepoint.trigger as? ContentTrigger.AtContentTimePercentage)?.let { trigger ->
                            trigger.percentage
                                .takeIf { it in 1..99 }
                                ?.let { percent ->
                                    CuePoint(
                                        content = cuepoint,
                                        index = index,
                                        positionMs = (percent * durationMs / 100.0).toLong(),
                                        filteredIndex = 0,
                                        percentage = percent
                                    )
                                }
                        }
                    }
                    .sortedBy { it.positionMs }
                    .distinctBy { it.positionMs }
                    .mapIndexed { idx, ac -> ac.copy(filteredIndex = idx) }
            }
            // Position tracking restarts from 0 on each initialisation, so the first tick's delta
            // is the full current position and can count as a forward seek.
            autoPlayManageState.lastPositionMs = 0L
            autoPlayManageState.isInitialized = true
        }

        // These early returns leave lastPositionMs untouched, so after loading or non-fullscreen
        // playback the next accepted tick measures its delta from the older position and can be
        // treated as a seek.
        val isLoading = player.isLoading
        if (isLoading) return
        val isStandardMaximization: Boolean =
            player.playerMaximization is PlayerMaximization.StandaloneFullscreen
        if (!isStandardMaximization) return
        val isMuted = player.isMuted
        val cuepoints = autoPlayManageState.cuepoints
        // These are indexes into cuepoints and are only ever added to here, so a claimed cuepoint
        // never fires again, even after a rewind.
        val triggeredIds = autoPlayManageState.triggeredIndexes

        when {
            // With no cuepoints, only the position is tracked.
            cuepoints.isEmpty() -> autoPlayManageState.lastPositionMs = positionMs

            else -> {
                val previousMs = autoPlayManageState.lastPositionMs
                val delta = positionMs - previousMs

                when {
                    // A backward jump only moves the stored position; claimed indexes stay
                    // claimed, while unclaimed cuepoints behind the new position become reachable
                    // again.
                    delta < -autoPlayManageState.seekThresholdMs -> {
                        // Playhead jumped backwards — rewind.
                        autoPlayManageState.lastPositionMs = positionMs
                    }

                    // For example, moving from 10_000 to 70_000 with unclaimed cuepoints at 30_000
                    // and 60_000 puts both in range, but only 60_000 is claimed and fired. The one
                    // at 30_000 stays unclaimed, yet it cannot match later forward ticks, whose
                    // ranges start above 70_000.
                    delta > autoPlayManageState.seekThresholdMs -> {
                        // Playhead jumped forward — only the LATEST unclaimed cuepoint in
                        // the jumped range is claimed and fired.
                        val inRange = cuepoints.withIndex().filter { (idx, ac) ->
                            idx !in triggeredIds &&
                                ac.positionMs in (previousMs + 1)..positionMs
                        }
                        when {
                            // Seeking over no cuepoint still counts as progress, so a later
                            // forward seek can fire.
                            inRange.isEmpty() -> {
                                autoPlayManageState.lastPositionMs = positionMs
                                autoPlayManageState.hasProgressed = true
                            }

                            // On a session's first jump, such as the first tick after
                            // initialisation landing far from 0, every skipped cuepoint is claimed
                            // without firing.
                            !autoPlayManageState.hasProgressed -> {
                                // No progress seen yet this session — silent claim
                                inRange.forEach { (idx, _) -> triggeredIds.add(idx) }
                                autoPlayManageState.lastPositionMs = positionMs
                                autoPlayManageState.hasProgressed = true
                            }

                            else -> {
                                // inRange keeps the position order of cuepoints, so last() is the
                                // cuepoint nearest the new playhead.
                                val (idx, cuepoint) = inRange.last()
                                autoPlayManageState.lastPositionMs = positionMs
                                // The index is claimed before the mute and shouldShowContent
                                // checks, so a cuepoint passed while muted, or one the player
                                // declines, is consumed without being shown.
                                triggeredIds.add(idx)
                                if (!isLoading && !isMuted) {
                                    // The playable is read again and must still be present for the
                                    // content to be emitted.
                                    val currentPlayable = player.currentPlayable()
                                    if (currentPlayable != null &&
                                        player.shouldShowContent(currentPlayable, cuepoint.content)
                                    ) {
                                        AppLogger.logEvent(
                                            AdsModuleLogId.MID_ROLL_FIRED,
                                            { "Mid-roll fired: $cuepoint" }
                                        )
                                        player.contentShown.emit(cuepoint.content)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Forward play — fire the first eligible cuepoint in (prev, now].
                        autoPlayManageState.hasProgressed = true
                        autoPlayManageState.lastPositionMs = positionMs
                        // The range excludes previousMs and includes positionMs, so a cuepoint on
                        // the stored position is not matched twice. If several are passed in one
                        // tick, only the earliest fires, and the rest fall behind the next tick's
                        // range.
                        val pair = cuepoints.withIndex().firstOrNull { (idx, ac) ->
                            idx !in triggeredIds &&
                                ac.positionMs in (previousMs + 1)..positionMs
                        }
                        if (pair != null) {
                            val (idx, cuepoint) = pair
                            // As with a seek, the cuepoint is claimed before the mute and
                            // visibility checks.
                            triggeredIds.add(idx)
                            if (!isLoading && !isMuted) {
                                val currentPlayable = player.currentPlayable()
                                if (currentPlayable != null &&
                                    player.shouldShowContent(currentPlayable, cuepoint.content)
                                ) {
                                    AppLogger.logEvent(
                                        AdsModuleLogId.MID_ROLL_FIRED,
                                        { "Mid-roll fired: $cuepoint" }
                                    )
                                    player.contentShown.emit(cuepoint.content)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
