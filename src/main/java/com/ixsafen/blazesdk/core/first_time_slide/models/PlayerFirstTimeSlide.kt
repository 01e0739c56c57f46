package com.ixsafen.blazesdk.core.first_time_slide.models

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Base class for the Player first time slide values.
 *
 */
@Keep
sealed class PlayerFirstTimeSlide : BaseThemeModel() {

    /**
     * This enables to control whether to show the first time slide
     */
    abstract val show: Boolean

    /**
     * The CTA button
     */
    abstract val ctaButton: PlayerFirstTimeSlideCta

    /**
     * The background color resource id.
     */
    abstract val backgroundColorResId: Int

    /**
     * The main title style
     */
    abstract val mainTitle: PlayerFirstTimeSlideText

    /**
     * The sub title style
     */
    abstract val subTitle: PlayerFirstTimeSlideText

    /**
     * The instruction items styling
     */
    abstract val instructions: PlayerFirstTimeSlideInstructions

    /**
     * Only the CTA button is converted here. Titles, subtitle and instructions are left as they
     * are by this call.
     */
    override fun applyThemeValuesConversion(context: Context) {
        ctaButton.applyThemeValuesConversionIfNeeded(context)
    }
}
