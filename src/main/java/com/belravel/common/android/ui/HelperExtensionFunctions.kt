/*
 * Provides extension helpers that set view visibility, style a GradientDrawable in place, and run
 * a callback only for non-null input.
 */
package com.belravel.common.android.ui

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Mutates and returns the receiver for chaining; the same radius fills all eight entries, an x and
 * y pair for each corner.
 */
fun GradientDrawable.getStyledRectangleDrawable(color: Int, borderColor: Int, borderWidthInDp: Int, cornerRadiusInDp: Int): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    val radius = UiUtils.dpToPixels(cornerRadiusInDp).toFloat()
    cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    setStroke(UiUtils.dpToPixels(borderWidthInDp), borderColor)
    setColor(color)
    return this
}

/**
 * Returns input unchanged; the callback runs only when it is non-null.
 */
inline fun <T> whenNotNullUse(input: T?, callback: (T) ->Unit): T? {
    return input.also {
        if (it != null) {
            callback(it)
        }
    }
}
