package com.ixsafen.blazesdk.app_configurations.models.universal_links

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable, so a missing JSON key leaves it null.
 */
internal data class SharingCopyDto(
    @field:JsonFieldName("story")
    val story: String?,
    @field:JsonFieldName("moment")
    val moment: String?,
    @field:JsonFieldName("video")
    val video: String?,
)
