package com.ixsafen.blazesdk.closed_captions.models.ui

/**
 * Content that carries closed captions, one entry a language.
 */
internal interface ClosedCaptionsContent {
    val items: List<ClosedCaptionModel>?
}
