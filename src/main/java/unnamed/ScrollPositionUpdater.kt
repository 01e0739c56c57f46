/*
 * Prepares and then shows the pager's current item, and does nothing until the fragment reports it
 * is ready.
 */
package unnamed

private class ScrollPositionUpdater(
    private val pagerFragment: MatchesFragment,
) {
    suspend fun update() {
        if (!pagerFragment.isReady()) return
        pagerFragment.pagerController?.prepareItem(pagerFragment.binding.viewPager.currentItem)
        pagerFragment.pagerController?.showItem(pagerFragment.binding.viewPager.currentItem)
    }
}
