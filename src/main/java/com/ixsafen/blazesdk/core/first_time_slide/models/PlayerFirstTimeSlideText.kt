/*
 * Sealed parcelable base for slide text styles; subclasses override the IPlayerFirstTimeSlideText
 * members.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class PlayerFirstTimeSlideText : IPlayerFirstTimeSlideText, Parcelable
