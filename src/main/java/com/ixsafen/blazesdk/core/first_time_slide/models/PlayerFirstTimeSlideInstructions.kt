/*
 * Sealed parcelable base type whose subclasses must share its package and module.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class PlayerFirstTimeSlideInstructions : Parcelable
