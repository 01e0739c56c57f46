/*
 * Names the item orders that a widget data source can ask for. Gson reads each backend string
 * through the constant's annotation, and a string that matches none reads as null.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * The order of a data source's items, as the backend names it.
 */
internal enum class OrderTypeRemoteDto {
    @SerializedName("manual") MANUAL,
    @SerializedName("random") RANDOM,
    @SerializedName("recentlyUpdatedFirst") RECENTLY_UPDATED_FIRST,
    @SerializedName("recentlyUpdatedLast") RECENTLY_UPDATED_LAST,
    @SerializedName("recentlyCreatedFirst") RECENTLY_CREATED_FIRST,
    @SerializedName("recentlyCreatedLast") RECENTLY_CREATED_LAST,
    @SerializedName("aToZ") A_TO_Z,
    @SerializedName("zToA") Z_TO_A,
    /**
     * The match is exact and case-sensitive, so "startTimeDesc" reads as this constant and
     * "StartTimeDesc" does not.
     */
    @SerializedName("startTimeDesc") START_TIME_DESC,
    @SerializedName("startTimeAsc") START_TIME_ASC,
}
