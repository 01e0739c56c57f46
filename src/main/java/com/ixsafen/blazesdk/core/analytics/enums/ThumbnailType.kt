/*
 * Thumbnail shape that exposes its label as the EnumWithValue value and is parcelable via
 * Parcelize.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as AnalyticsValue

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class ThumbnailType(override val value: String) : AnalyticsValue, Parcelable {
    CIRCLE("Circle"),
    RECTANGLE("Rectangle"),
    /**
     * Custom reports the value "Main", not a label matching its name.
     */
    Custom("Main");
}
