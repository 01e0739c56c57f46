package com.ixsafen.blazesdk.features.moments.models.configuration

import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** What the moments player does when a moment ends. */
sealed class BlazeMomentsLoopBehavior : BlazeParcelable {
    /** Replays the current moment without end. */
    @Parcelize
    data object InfiniteLoop : BlazeMomentsLoopBehavior()

    /** Replays the current moment until it has played [_numberOfPlays] times, then moves on. */
    @Parcelize
    data class LoopAndAdvance(val _numberOfPlays: Int) : BlazeMomentsLoopBehavior()
}
