/*
 * Gson-mapped holder of three optional strings keyed story, moment and video; any key absent from
 * the JSON stays null.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

import com.google.gson.annotations.SerializedName

internal data class SharingCopyDto(
    @field:SerializedName("story")
    val story: String?,
    @field:SerializedName("moment")
    val moment: String?,
    @field:SerializedName("video")
    val video: String?,
)
