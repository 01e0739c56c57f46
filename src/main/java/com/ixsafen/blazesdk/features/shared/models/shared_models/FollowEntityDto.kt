/*
 * Gson model for a followable team, player or property, holding its ID, description, storage file
 * and type, all declared non-null.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName

internal data class FollowEntityDto(
    @SerializedName("storageFile")
    val storageFile: StorageFileDto,

    @SerializedName("entityType")
    val entityType: FollowEntityTypeDto,

    @SerializedName("entityId")
    val entityId: String,

    @SerializedName("description")
    val description: String
)
