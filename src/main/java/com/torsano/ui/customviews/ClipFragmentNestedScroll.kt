/*
 * A scroll container that watches the touch gestures passing through it and takes the touch stream
 * from its child when the finger drags downward and the clip state provider allows refresh. A
 * GestureDetector fed from onInterceptTouchEvent sets a flag in onScroll, and a later intercept
 * check that finds refresh allowed returns true and clears it. Measurement forces both the
 * container and its first child to the exact sizes given.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

internal class ClipFragmentNestedScroll
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?
) : NestedScrollView(
  context,
  attrs
), GestureDetector.OnGestureListener {
  private val gestureHelper = GestureDetector(this.context, this)

  init {
    // With long press off, a finger held still still yields scroll callbacks and is not turned
    // into a long press.
    gestureHelper.setIsLongpressEnabled(false)
  }

  internal var clipStateProvider: ClipStateProvider? = null

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    val clipPullToRefreshEnabled = clipStateProvider?.canBeRefreshed() ?: false
    gestureHelper.onTouchEvent(ev)
    // If refresh is not allowed the flag stays set, so it can trigger on a later event once
    // refresh becomes allowed.
    return if (scrolledUp && clipPullToRefreshEnabled) {
      scrolledUp = false
      true
    } else {
      false
    }
  }

  // Both specs must be EXACTLY, or check throws IllegalStateException.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    check(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
    check(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)

    setMeasuredDimension(
      MeasureSpec.getSize(widthMeasureSpec),
      MeasureSpec.getSize(heightMeasureSpec)
    )

    // The container needs at least one child, or first() throws.
    val child = children.first()

    val childMeasureWidth = MeasureSpec.makeMeasureSpec(
      MeasureSpec.getSize(widthMeasureSpec),
      MeasureSpec.EXACTLY
    )
    val childMeasureHeight = MeasureSpec.makeMeasureSpec(
      MeasureSpec.getSize(heightMeasureSpec),
      MeasureSpec.EXACTLY
    )
    child.measure(childMeasureWidth, childMeasureHeight)
  }

  private var scrolledUp = false

  override fun onScroll(
    e1: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    // distanceY is the previous y minus the current y, so a negative value means the finger moved
    // down.
    if (distanceY < 0f) scrolledUp = true
    return true
  }

  override fun onShowPress(e: MotionEvent) {}

  override fun onLongPress(e: MotionEvent) {}

  override fun onFling(
    e1: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean = false

  // Returning true on down keeps the detector tracking the gesture.
  override fun onDown(e: MotionEvent): Boolean = true

  override fun onSingleTapUp(e: MotionEvent): Boolean = false
}
