/*
 * Pairs a header text style and a description text style into one parcelable value.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlayerFirstTimeSlideInstruction(
    var header: PlayerFirstTimeSlideText,
    var description: PlayerFirstTimeSlideText,
) : Parcelable
