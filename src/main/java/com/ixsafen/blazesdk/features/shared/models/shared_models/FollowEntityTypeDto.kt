/*
 * Entity kinds a follow can target, mapped by Gson from "Team", "Player" and "Property".
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName

internal enum class FollowEntityTypeDto {
    @SerializedName("Team")
    TEAM,

    @SerializedName("Player")
    PLAYER,

    @SerializedName("Property")
    PROPERTY
}
