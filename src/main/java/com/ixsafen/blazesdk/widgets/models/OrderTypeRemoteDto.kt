package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * The order of a data source's items, as the backend names it.
 */
internal enum class OrderTypeRemoteDto {
    @RemoteName("manual") MANUAL,
    @RemoteName("random") RANDOM,
    @RemoteName("recentlyUpdatedFirst") RECENTLY_UPDATED_FIRST,
    @RemoteName("recentlyUpdatedLast") RECENTLY_UPDATED_LAST,
    @RemoteName("recentlyCreatedFirst") RECENTLY_CREATED_FIRST,
    @RemoteName("recentlyCreatedLast") RECENTLY_CREATED_LAST,
    @RemoteName("aToZ") A_TO_Z,
    @RemoteName("zToA") Z_TO_A,
    @RemoteName("startTimeDesc") START_TIME_DESC,
    @RemoteName("startTimeAsc") START_TIME_ASC,
}
