package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName as a89

/**
 * imageUrl is non-null, unlike the fields of the other DTOs in this package.
 */
internal data class StorageFileDto(
    @field:a89("url")
    val imageUrl: String
)
