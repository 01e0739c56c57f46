/*
 * Holds user properties for analytics, which Gson maps to snake_case JSON keys and which Android
 * can pass between components as a Parcelable.
 */
package com.ixsafen.blazesdk.analytics.props

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize writes the parcel code from the four constructor properties; each defaults to null, so
 * any may be left out.
 */
@Parcelize
data class AnalyticsPropsUser(
    @field:SerializedName("generated_user_id") var generated_user_id: String? = null,
    @field:SerializedName("external_user_id") var external_user_id: String? = null,
    @field:SerializedName("locale") var locale: String? = null,
    @field:SerializedName("experiments") var experiments: Map<String, String>? = null
) : Parcelable
