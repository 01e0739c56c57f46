/*
 * Parcelable payload carrying the ID of the moment that started playing.
 */
package com.ixsafen.blazesdk.core.delegates

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class OnMomentStartParams(
    val momentId: String,
) : Parcelable
