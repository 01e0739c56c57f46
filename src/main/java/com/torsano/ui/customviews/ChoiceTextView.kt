/*
 * Shows a list of choices as one comma-separated text with a span for each choice, and turns a tap
 * on a clickable choice into a categories-changed call on the listener's host. Setting choices
 * rebuilds the text and the accessibility helper together. Hover, key and focus events pass
 * through that helper first, and it is lateinit, so choices must be set before any such event
 * arrives. Layout passes report changes in whether any line is ellipsized, and setExpanded
 * switches between two lines and unlimited lines.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import categories.Choice
import categories.HostChoiceListener
import formatting.ChoiceTextFormatter
import widgets.ChoiceAccessibilityHelper
import widgets.ChoiceListener
import widgets.ChoiceSpan

internal class ChoiceTextView(
  context: Context,
  attributeSet: AttributeSet?,
) : AppCompatTextView(context, attributeSet, 0) {

  private val spanHelper = ChoiceTextFormatter(22)

  var choices: List<Choice> = emptyList()
    set(value) {
      field = value
      // For choices A, B and C the text becomes "A, B, C". Each name is covered by its own span,
      // and the separators have none, so a tap on a comma finds no choice.
      text = SpannableStringBuilder().apply {
        value.forEachIndexed { index, choice ->
          append(choice.text, ChoiceSpan(choice), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          if (index + 1 < value.size) {
            append(", ")
          }
        }
      }
      // A new helper is built on every assignment so that it works on the new list, not the old
      // one.
      accessHelper = ChoiceAccessibilityHelper(this, field)
      ViewCompat.setAccessibilityDelegate(this, accessHelper)
    }

  var choiceListener: ChoiceListener? = null

  init {
    isLinksClickable = true
    isClickable = true
  }

  /**
   * It stays uninitialized until choices is first assigned, so focus, hover or key events before
   * that throw.
   */
  private lateinit var accessHelper: ChoiceAccessibilityHelper

  override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    accessHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return when (event.action) {
      // Claiming DOWN is what lets this view receive the matching UP.
      MotionEvent.ACTION_DOWN -> true
      MotionEvent.ACTION_UP -> {
        val spanned = text as? Spanned ?: return true
        // Padding is subtracted so that the coordinates are relative to the text layout rather
        // than to the view.
        val clickX = event.x.toInt() - paddingStart
        val clickY = event.y.toInt() - paddingTop

        val layout = layout
        val lineNumber = layout.getLineForVertical(clickY)
        val index = layout.getOffsetForHorizontal(lineNumber, clickX)
        // A result of 0 is treated as no ellipsis on the line. Otherwise, if the line starts at
        // offset 40 and the ellipsis at 12, the boundary is 52, and a tap mapping to offset 55 is
        // ignored.
        val ellipsisStartIndex = layout.getEllipsisStart(lineNumber)
        val endBoundaryIndex =
          if (ellipsisStartIndex != 0) {
            layout.getLineStart(lineNumber) + ellipsisStartIndex
          } else spanned.length

        if (index < endBoundaryIndex) {
          spanned
            .getSpans(index, index, ChoiceSpan::class.java)
            ?.forEach { clickableSpan ->
              val choice = clickableSpan.choice
              if (choice.clickable) {
                val listener = choiceListener
                if (listener != null) {
                  // The listener must be a HostChoiceListener, or this cast throws.
                  val host = (listener as HostChoiceListener).host
                  // Passes the host's current categories, its current category and the tapped
                  // choice's category.
                  host.categoriesListener?.onCategoriesChanged(
                    host.clipScope.value.categories(),
                    host.currentCategory(),
                    choice.category
                  )
                }
              }
            }
        }

        // UP is consumed even when no clickable choice was hit.
        true
      }
      else -> false
    }
  }

  /**
   * The helper gets the first chance at the event, and the default handling runs only if the
   * helper declines it.
   */
  override fun dispatchHoverEvent(event: MotionEvent): Boolean =
    accessHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)

  override fun dispatchKeyEvent(event: KeyEvent): Boolean =
    accessHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)

  /**
   * This is false while there is no layout yet, and true as soon as any line has ellipsized
   * characters.
   */
  private fun isEllipsized(): Boolean {
    layout?.let { layout ->
      for (i in 0 until layout.lineCount) {
        if (layout.getEllipsisCount(i) > 0) {
          return true
        }
      }
    }
    return false
  }

  /**
   * It starts as null, so the first layout always notifies the listener.
   */
  private var lastEllipsized: Boolean? = null
  var ellipsisListener: ((ellipsized: Boolean) -> Unit)? = null

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    if (lastEllipsized != isEllipsized()) {
      lastEllipsized = isEllipsized()
      ellipsisListener?.invoke(isEllipsized())
    }
  }

  fun setExpanded(isExpanded: Boolean) {
    // Collapsing to two lines can ellipsize text, and onLayout then reports that change.
    maxLines = if (isExpanded) Int.MAX_VALUE else 2
  }
}
