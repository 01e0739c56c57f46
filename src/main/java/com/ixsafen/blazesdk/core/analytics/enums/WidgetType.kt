/*
 * Row or grid widget layout whose label is exposed as the EnumWithValue value, parcelable via
 * Parcelize.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as AnalyticsValue

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class WidgetType(override val value: String) : AnalyticsValue, Parcelable {
    ROW("Row"),
    GRID("Grid");
}
