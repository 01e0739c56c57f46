/*
 * Describes one media rendition, with every field nullable, and maps the free-text file type to a
 * fixed enum.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

internal data class RenditionsDto(
    val url: String?,
    val bitRate: Float?,
    val fileSize: Float?,
    val fileType: String?,
    val aspectRatio: String?,
    val aspectRatioDescription: String?,
) {
    internal enum class FileTypeDto {
        MP4, HLS, DASH;

        companion object
    }

    /**
     * Matching ignores case, so "hls" gives HLS; a null type or any other value gives null.
     */
    fun getFileTypeEnum(): RenditionsDto.FileTypeDto? = when (fileType?.uppercase()) {
        "MP4" -> FileTypeDto.MP4
        "HLS" -> FileTypeDto.HLS
        "DASH" -> FileTypeDto.DASH
        else -> null
    }
}
