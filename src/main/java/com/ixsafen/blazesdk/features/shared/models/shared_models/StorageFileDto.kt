/*
 * Holds a stored file's address, read from the serialized "url" key into imageUrl.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName

internal data class StorageFileDto(
    @field:SerializedName("url")
    val imageUrl: String
)
