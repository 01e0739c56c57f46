package com.ixsafen.blazesdk.style.shared.models

/**
 * Defines the Y-axis position of an object relative to another.
 */
public enum class BlazeObjectYPosition {
    /**
     * BlazeObjectPositioning parcels these constants by name and reads them back with valueOf.
     */
    BOTTOM_TO_TOP, TOP_TO_TOP, BOTTOM_TO_BOTTOM, TOP_TO_BOTTOM,
    CENTER_TO_TOP, CENTER_Y, CENTER_TO_BOTTOM,
}
