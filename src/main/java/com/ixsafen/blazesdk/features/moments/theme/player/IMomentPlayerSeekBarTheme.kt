/*
 * Declares the mutable settings of a seek bar theme: track and progress colors, progress height,
 * corner radius, visibility flags and the thumb's look.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import androidx.annotation.Keep

@Keep
interface IMomentPlayerSeekBarTheme {
    var backgroundColor: Int

    var progressColor: Int

    var progressHeight: Int

    var cornerRadius: Float

    /*
       Seek bar Thumb visibility
    */
    var isThumbVisible: Boolean

    /**
     * Seek bar visibility.
     */
    var isVisible: Boolean

    var thumbColor: Int

    var thumbSize: Int

    var thumbImagePath: Int?
}
