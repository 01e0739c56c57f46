package com.ixsafen.blazesdk.style.players

import androidx.annotation.Keep

/**
 * An enumeration representing the display modes for a player.
 *
 * The [BlazePlayerDisplayMode] enum defines different ways in which a player's content can be displayed.
 * - [FIXED_RATIO_9_16]: Displays the content with a fixed aspect ratio of 9:16.
 * - [RESIZE_ASPECT_FILL_CENTER_CROP]: Resizes the content to fill the container, centering it and cropping excess parts.
 * - [RESIZE_ASPECT_FIT]: Resizes the content to fit within the container while maintaining its aspect ratio.
 */
enum class BlazePlayerDisplayMode {
    /**
     * Renaming an entry breaks valueOf lookups by name, and reordering entries shifts their
     * ordinal values.
     */
    @Keep
    FIXED_RATIO_9_16,
    RESIZE_ASPECT_FILL_CENTER_CROP,
    RESIZE_ASPECT_FIT;

    companion object
}
