/*
 * Same three nullable story, moment and video strings, but without @SerializedName, so any mapping
 * relies on the property names.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

internal data class SharingPathDto(
    val story: String?,
    val moment: String?,
    val video: String?,
)
