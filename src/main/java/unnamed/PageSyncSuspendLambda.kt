/*
 * Refreshes and then shows the view pager's current page whenever pageController is set.
 */
package unnamed

suspend fun ViewHost.syncCurrentPage() {
    val currentPosition = holder.viewPager.currentItem.also {
        pageController?.refreshPage(it)
    }
    pageController?.showPage(currentPosition)
}
