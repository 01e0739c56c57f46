package com.ixsafen.blazesdk.style.shared.models

/**
 * Defines the X-axis position of an object relative to another.
 */
public enum class BlazeObjectXPosition {
    /**
     * BlazeObjectPositioning parcels these constants by name and reads them back with valueOf.
     */
    START_TO_START, START_TO_END, END_TO_START, END_TO_END,
    CENTER_X, CENTER_TO_START, CENTER_TO_END,
}
