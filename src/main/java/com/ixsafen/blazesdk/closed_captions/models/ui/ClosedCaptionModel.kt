package com.ixsafen.blazesdk.closed_captions.models.ui

import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto

/**
 * The caption files of one language; a file without a URL is dropped.
 */
internal data class ClosedCaptionModel(val language: String?, val fileUrls: List<String>)

internal fun List<ClosedCaptionsDto>.toClosedCaptionModels(): List<ClosedCaptionModel> =
    map { ClosedCaptionModel(it.language, it.files.orEmpty().mapNotNull { file -> file.url }) }
