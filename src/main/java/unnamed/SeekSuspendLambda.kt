/*
 * Receives position and duration pairs. Only while the owning fragment has sync enabled, it
 * reports both to its progress tracker for the view pager's current page.
 */
package unnamed

import kotlin.Pair

internal class SeekSuspendLambda(private val owner: MatchesFragment) :
    suspend (Pair<Long, Long>) -> Unit {
    override suspend fun invoke(positionAndDuration: Pair<Long, Long>) {
        val (position, duration) = positionAndDuration
        val pager = owner.binding
        if (owner.isSyncEnabled().not()) return
        owner.progressTracker?.trackProgress(pager.viewPager.currentItem, position, duration)
        owner.progressTracker?.trackPosition(pager.viewPager.currentItem, position)
    }
}
