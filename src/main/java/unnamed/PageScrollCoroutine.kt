/*
 * A suspend block that asks the host's pageScroller to scroll from the pager's current item, using
 * the smoothScroll flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageScrollCoroutine(
    private val host: PagerHost,
    private val smoothScroll: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewManager = host.binding
        // Does nothing if the view isn't ready or no scroller exists.
        if (host.isViewReady()) {
            val pagerAdapter = host.pageScroller
            if (pagerAdapter != null) {
                val currentItem = viewManager.viewPager.currentItem
                pagerAdapter.scrollPage(smoothScroll, currentItem)
            }
        }
    }
}
