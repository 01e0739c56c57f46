package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * A remote value that, once present, replaces the local one, even with null.
 */
data class OverridableValueRemoteDto<T>(
    @field:SerializedName("value") val value: T?,
)
