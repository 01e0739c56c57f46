/*
 * Listens to a ViewPager2, raising PlayerViewModel.furthestPage to the highest page seen and
 * forwarding page selections to the view model. When fragment.a0.e is not ready, the selection is
 * stored and then run once scrolling returns to idle. A later selection replaces an earlier stored
 * one.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(
  private val fragment: com.ixsafen.blazesdk.features.videos.players.ui.a
) : ViewPager2.OnPageChangeCallback() {
  private var pendingAction: (() -> Unit)? = null

  override fun onPageScrollStateChanged(state: Int) {
    super.onPageScrollStateChanged(state)
    when (state) {
      // idle: run the selection that was deferred until the pager was ready
      0 -> {
        val action = pendingAction
        pendingAction = null
        action?.invoke()
      }
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    // A positive pixel offset means the next page is partly on screen, so dragging from page 2
    // counts page 3 as reached.
    if (positionOffsetPixels > 0) {
      val viewModel = fragment.viewModel as PlayerViewModel
      viewModel.furthestPage = maxOf(viewModel.furthestPage, position + 1)
    }
  }

  override fun onPageSelected(position: Int) {
    val viewModel = fragment.viewModel as PlayerViewModel
    viewModel.furthestPage = maxOf(viewModel.furthestPage, position)
    when {
      fragment.a0.e.isReady() -> (fragment.viewModel as PlayerViewModel).onPageSelected(position)
      else -> pendingAction = {
        (fragment.viewModel as PlayerViewModel).onPageSelected(position)
      }
    }
  }
}
