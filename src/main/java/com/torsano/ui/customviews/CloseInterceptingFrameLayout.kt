/*
 * A frame layout that takes over touch handling once a downward drag is seen. Its GestureDetector
 * is fed from onInterceptTouchEvent and sets a flag in onScroll. The intercept check returns that
 * flag once and clears it, after which the children receive a cancel and the rest of the gesture
 * comes to this view.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

internal class CloseInterceptingFrameLayout(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(
  context,
  attrs
), GestureDetector.OnGestureListener {
  private val gestureHelper = GestureDetector(this.context, this)

  init {
    gestureHelper.setIsLongpressEnabled(false)
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    gestureHelper.onTouchEvent(ev)
    val shouldIntercept = closeRequested
    // Clearing the flag makes each detected drag cause just one interception.
    if (shouldIntercept) closeRequested = false
    return shouldIntercept
  }

  private var closeRequested = false

  override fun onScroll(
    e1: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    // A negative distanceY means the finger moved down the screen.
    if (distanceY < 0f) closeRequested = true
    return true
  }

  override fun onDown(e: MotionEvent): Boolean = true

  override fun onShowPress(e: MotionEvent) {}

  override fun onSingleTapUp(e: MotionEvent): Boolean = false

  override fun onLongPress(e: MotionEvent) {}

  override fun onFling(
    e1: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean = false
}
