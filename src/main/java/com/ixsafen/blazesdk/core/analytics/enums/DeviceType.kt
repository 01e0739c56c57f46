/*
 * Phone or tablet device kind with a plain value property rather than EnumWithValue, and Parcelize
 * support.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class DeviceType(public val value: String) : Parcelable {
    PHONE("Phone"),
    TABLET("Tablet");
}
