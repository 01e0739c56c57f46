package com.ixsafen.blazesdk.analytics.props

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Parcelize
data class AnalyticsPropsUser(
    @field:JsonFieldName("generated_user_id") var generated_user_id: String? = null,
    @field:JsonFieldName("external_user_id") var external_user_id: String? = null,
    @field:JsonFieldName("locale") var locale: String? = null,
    @field:JsonFieldName("experiments") var experiments: Map<String, String>? = null
) : Parcelable
