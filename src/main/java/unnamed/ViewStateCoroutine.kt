/*
 * Applies a shown or hidden value to the fragment holder's action view. Shown makes it visible
 * with an overlay click listener, and hidden removes it from the layout.
 */
package unnamed

import android.view.View

class ViewStateCoroutine(val fragment: StoriesFragment) {
    internal suspend fun invoke(newValue: ConstructorMarkerBase) {
        with(fragment.holder) {
            when (newValue) {
                Shown -> {
                    actionView.visibility = View.VISIBLE
                    actionView.setOnClickListener(OverlayClickListener())
                }

                Hidden -> {
                    actionView.visibility = View.GONE
                }
            }
        }
    }
}
