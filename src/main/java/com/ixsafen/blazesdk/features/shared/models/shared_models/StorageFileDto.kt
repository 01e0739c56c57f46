package com.ixsafen.blazesdk.features.shared.models.shared_models

import unnamed.a89

/**
 * imageUrl is non-null, unlike the fields of the other DTOs in this package.
 */
internal data class StorageFileDto(
    @field:a89("url")
    val imageUrl: String
)
