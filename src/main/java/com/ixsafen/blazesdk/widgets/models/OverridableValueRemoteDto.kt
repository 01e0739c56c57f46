package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * A remote value that, once present, replaces the local one, even with null.
 */
data class OverridableValueRemoteDto<T>(
    @field:RemoteName("value") val value: T?,
)
