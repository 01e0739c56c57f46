package com.ixsafen.blazesdk.core.theme

import android.content.Context
import android.os.Parcelable

/**
 * Base of the SDK's theme models: sizes are given in dp and converted to pixels once, when a
 * widget or player first applies the theme.
 */
abstract class BaseThemeModel : Parcelable {
    @Transient
    private var themeValuesConverted: Boolean = false

    /** Converts this model's dp values to pixels in place. */
    internal abstract fun applyThemeValuesConversion(context: Context)

    /** Converts once; later calls leave the already converted values alone. */
    internal fun applyThemeValuesConversionIfNeeded(context: Context) {
        if (themeValuesConverted) return
        themeValuesConverted = true
        applyThemeValuesConversion(context)
    }
}
