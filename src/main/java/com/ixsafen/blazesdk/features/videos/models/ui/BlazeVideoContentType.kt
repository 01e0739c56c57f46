/*
 * Lists two video content kinds, each paired with a string.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

internal enum class BlazeVideoContentType(val rawValue: String) {
    VIDEO("Video"),
    STREAM("Stream"),
}
