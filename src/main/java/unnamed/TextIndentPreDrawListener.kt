package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import com.ixsafen.blazesdk.custom_views.BlazeTextView
import com.ixsafen.blazesdk.players.ui.StatusIndicatorView

/**
 * A custom OnPreDrawListener to add an IndentSpan to the text after the status indicator is laid out.
 * This is necessary because the size of StatusIndicatorView is not known until it is measured and laid out.
 *
 * @param holder The holder whose current playback state is checked.
 * @param sessionId The id the current playback state must still have for the indent to be applied.
 * @param statusIndicator The StatusIndicatorView whose size is used to calculate the indentation.
 * @param textView The TextView to which the indented text is set.
 * @param text The text to be indented.
 * @param extraWidth Additional width to be added to the indentation.
 */
class TextIndentPreDrawListener(
    private val holder: PlayerViewHolder,
    private val sessionId: String,
    private val statusIndicator: StatusIndicatorView,
    private val textView: BlazeTextView,
    private val text: String,
    private val extraWidth: Int
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Keeps firing on every pre-draw until the indent is applied once or the state check fails.
     * Either way it then removes itself.
     */
    override fun onPreDraw(): Boolean {
        // Only apply the indent while the holder still shows the same playback state
        if (holder.playbackState?.id == sessionId && statusIndicator.visibility == View.VISIBLE) {
            val width = statusIndicator.width
            // Not laid out yet. The listener stays registered and this frame draws normally, so
            // the next pass retries.
            if(width <= 0) return true
            // Remove the this pre draw listener
            statusIndicator.viewTreeObserver.removeOnPreDrawListener(this)

            // Create an SpannableStringBuilder with the text and set the IndentSpan to it
            val indentWidth = width + extraWidth
            // The indent is the indicator width plus extraWidth, e.g. 48 + 8 = 56 px. A
            // non-positive total sets the plain text.
            val builder: CharSequence = if (indentWidth > 0) {
                SpannableStringBuilder(text).apply {
                    setSpan(
                        IndentSpan(indentWidth),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                text
            }

            // Set the indented text to the TextView
            textView.text = builder

            // Returning false cancels the current drawing pass so the text is drawn
            // again with the indentation applied.
            return false
        } else {
            // The session changed or the indicator is hidden, so the listener detaches without
            // touching the text.
            statusIndicator.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }
}
