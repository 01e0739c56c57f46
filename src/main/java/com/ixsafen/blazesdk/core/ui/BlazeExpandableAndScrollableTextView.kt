/*
 * Shows fullText collapsed to two ellipsized lines and, when tapped outside a link, expands it to
 * ten lines that scroll inside the view. The open or closed flag and the scroll position live in a
 * shared ExpandableState. A GestureDetector fed from onTouchEvent drives the behaviour: onDown and
 * onScroll decide whether the parent may take the gesture, and onSingleTapUp either fires a tapped
 * ClickableSpan or toggles the state. Setting expandableState or fullText applies nothing by
 * itself, so applyExpansionState must be called afterwards; with no state, taps toggle nothing.
 */
package com.ixsafen.blazesdk.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.doOnPreDraw
import com.ixsafen.blazesdk.shared.BlazeSDK
import ia.ExpandableState
import k7.ExpansionCallback

@SuppressLint("ViewConstructor")
internal class BlazeExpandableAndScrollableTextView(
    context: Context,
    attrs: AttributeSet?
) : BlazeTextView(context, attrs), GestureDetector.OnGestureListener {

    var fullText: SpannableString? = null
    var expandableState: ExpandableState? = null
    var callback: ExpansionCallback? = null
    /**
     * True from onDown until the first onScroll of that touch or until it ends, so the
     * parent-intercept decision is made once per gesture.
     */
    private var touchInProgress: Boolean = false

    private val collapsedMaxLines = 2
    private val expandedMaxLines = 10
    private val scrollUpDirection = -1          // direction for canScrollVertically(...) when scrolling upward

    private val scrollDownDirection = 1         // direction for canScrollVertically(...) when scrolling downward

    private var gestureDetector: GestureDetector? = null

    /**
     * A failure here is reported to the SDK catcher and the view keeps whatever settings were
     * applied before it.
     */
    init {
        try {
            maxLines = collapsedMaxLines
            ellipsize = TextUtils.TruncateAt.END
            gestureDetector = GestureDetector(context, this).apply {
                // With long press off, a long hold that is released still reaches onSingleTapUp
                // instead of onLongPress.
                setIsLongpressEnabled(false)
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    /**
     * Apply expanded/collapsed state
     */
    fun applyExpansionState() {
        // Without a state nothing changes, not even the text.
        val state = expandableState ?: return
        if (state.isExpanded) {                      // EXPANDED
            movementMethod = ScrollingMovementMethod.getInstance()
            maxLines = expandedMaxLines
            ellipsize = null
            // Copied before the layout changes, because onScrollChanged overwrites
            // state.scrollFraction whenever the scroll position moves.
            val scrollFraction = state.scrollFraction
            doOnPreDraw {
                // Restore the saved scroll position once the expanded layout is measured
                val maxScroll = ((layout?.height ?: 0) - height).coerceAtLeast(0)
                // Example: layout height 600 and view height 200 give maxScroll 400; a saved
                // fraction of 0.25 scrolls to y 100.
                scrollTo(0, (maxScroll * scrollFraction).toInt())
            }
        } else {                                     // COLLAPSED
            movementMethod = null
            maxLines = collapsedMaxLines
            // If this moves the view, onScrollChanged stores a fraction of 0 in the state.
            scrollTo(0, 0)
            ellipsize = TextUtils.TruncateAt.END
        }
        // The text is set again after maxLines and ellipsize change, so it is laid out under the
        // new settings.
        setText(fullText)
    }

    override fun onDown(e: MotionEvent): Boolean {
        touchInProgress = true
        // Only claim “need to scroll” when expanded and actually overflowing
        val scrollableDirection = try {
            expandableState?.isExpanded
                ?.takeIf { it }
                ?.let { canScrollVertically(scrollUpDirection) || canScrollVertically(scrollDownDirection) }
                ?: false
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            false
        }

        if (scrollableDirection) {
            // Keeps the parent from taking over the gesture, so the drag scrolls this text
            // instead.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true makes the detector keep tracking this touch; otherwise onScroll and
        // onSingleTapUp would not fire.
        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (touchInProgress) {
            // The detector reports the previous y minus the current y, so a negative value means
            // the finger moves down and the view would reveal text above.
            val scrollingUp = distanceY < 0
            val canScroll = try {
                canScrollVertically(
                    if (scrollingUp) scrollUpDirection else scrollDownDirection
                )
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                false
            }

            // At the end of the text in the drag direction, interception is allowed again so the
            // parent can handle the gesture.
            if (!canScroll) {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            touchInProgress = false
        }

        return true
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            // Resets the flag for touches that end without any onScroll.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                touchInProgress = false
            }
            gestureDetector?.onTouchEvent(event)
            // Only the expanded view passes events to TextView, which scrolls them through
            // ScrollingMovementMethod; the collapsed view consumes the touch without TextView
            // handling.
            if (expandableState?.isExpanded == true) {
                super.onTouchEvent(event)
            } else {
                true
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            false
        }
    }

    /**
     * Handle scroll-fraction updates
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val layout = layout ?: return
        // Example: layout height 600 and view height 200 give maxScroll 400; scrollY 100 stores
        // 0.25. Text that fits stores 0.
        val maxScroll = (layout.height - height).coerceAtLeast(0)
        expandableState?.scrollFraction =
            if (maxScroll > 0) scrollY.toFloat() / maxScroll else 0f
    }

    /**
     * Unified tap handler (links + toggle)
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        var isTitleClicked = false
        try {
            val layout = layout
            if (layout != null) {
                // This works only when the text is Spanned, which it is when fullText is set.
                val spanned = text as? Spanned
                if (spanned != null) {
                    val action = e.action
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                        // Convert tap to text coordinates
                        val line = layout.getLineForVertical(
                            e.y.toInt() - totalPaddingTop + scrollY
                        )
                        val offset = layout.getOffsetForHorizontal(
                            line,
                            e.x.toInt() - totalPaddingLeft + scrollX
                        )

                        val spans = spanned.getSpans(offset, offset, ClickableSpan::class.java)
                        if (spans.isNotEmpty()) {
                            // Only the up event fires the link, but a down on a link also counts
                            // as a link tap, so no toggle follows.
                            if (action == MotionEvent.ACTION_UP) {
                                spans[0].onClick(this)
                            }
                            isTitleClicked = true
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }

        if (isTitleClicked) {
            return true
        }
        // A tap that is not on a link toggles the state, including when the tap handling threw.
        handleToggle()
        return true
    }

    private fun handleToggle() {
        val state = expandableState ?: return
        state.isExpanded = !state.isExpanded
        applyExpansionState()
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = true // not used

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onLongPress(e: MotionEvent) = Unit
}
