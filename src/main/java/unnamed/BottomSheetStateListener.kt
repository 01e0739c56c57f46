/*
 * Maps bottom sheet state changes onto the stories view model. Dragging marks the sheet as being
 * dragged and deactivates the player, and expanding or collapsing returns it to idle and
 * reactivates the player. Hiding gives haptic feedback and dismisses the fragment with a
 * swipe-down reason. Slide offsets and any other states, such as settling, change nothing.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateListener(
    private val fragment: StoriesFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) { /* no-op */ }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Each branch casts viewModel again, so it throws ClassCastException if the fragment's
            // view model is not a StoriesViewModel.
            BottomSheetBehavior.STATE_DRAGGING -> {
                (fragment.viewModel as StoriesViewModel).sheetState = PlaybackState.DRAGGING_BOTTOM_SHEET
                (fragment.viewModel as StoriesViewModel).setPlayerActive(false)
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                (fragment.viewModel as StoriesViewModel).sheetState = PlaybackState.IDLE
                (fragment.viewModel as StoriesViewModel).setPlayerActive(true)
            }

            // Collapsing resets the sheet state and reactivates the player paused by dragging.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                (fragment.viewModel as StoriesViewModel).sheetState = PlaybackState.IDLE
                (fragment.viewModel as StoriesViewModel).setPlayerActive(true)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                triggerHapticFeedback(fragment.activity)
                fragment.dismissWith(ExitReason.SWIPE_DOWN)
            }
        }
    }
}
