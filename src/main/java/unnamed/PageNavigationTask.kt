/*
 * Moves a pager one page back or forward, or interrupts its current scroll, depending on kind. run
 * suspends and must be called from a coroutine.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

class PageNavigationTask @OptIn(ExperimentalFoundationApi::class) constructor(
   private val kind: Int,
   private val pager: PagerState
) {
   @OptIn(ExperimentalFoundationApi::class)
   suspend fun run() {
      when (kind) {
         0 -> {
            // On the first page, going back does nothing.
            if (pager.currentPage - 1 >= 0) {
               pager.animateScrollToPage(pager.currentPage - 1)
            }
         }
         1 -> {
            // On the last page, going forward does nothing.
            if (pager.currentPage + 1 < pager.pageCount) {
               pager.animateScrollToPage(pager.currentPage + 1)
            }
         }
         else -> {
            // This empty scroll at default priority takes over the pager's scroll lock, cancelling
            // any running scroll of equal or lower priority without moving the page.
            pager.scroll(MutatePriority.Default) { }
         }
      }
   }
}
