package com.ixsafen.blazesdk.core.delegates

/**
 * The kind of player an event or delegate call comes from.
 */
enum class BlazePlayerType {
    STORIES,
    MOMENTS,
    VIDEOS,
}
