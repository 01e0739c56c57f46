package com.ixsafen.blazesdk.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Conversion of the dp values that themes and styles are given in to screen pixels.
 */
object ViewUtils {
    /** Pixels for [dp] on [context]'s display, or on the system's when there is no context yet. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dpToPx(context, dp.toFloat()).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float =
        dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density
}

fun dpToPx(context: Context?, dp: Int): Int = ViewUtils.dpToPx(context, dp)

fun dpToPx(context: Context?, dp: Float): Float = ViewUtils.dpToPx(context, dp)

@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Int): Int = ViewUtils.dpToPx(this, dp)

@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Float): Float = ViewUtils.dpToPx(this, dp)
