package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import unnamed.ContentModel
import unnamed.VideoFormat
import unnamed.VideoVariant

/**
 * The item models that stories and moments share, made from the backend's DTOs.
 */
data class ThumbnailModel(val url: String?, val renditions: List<VideoVariant>)

data class PosterModel(val url: String?, val renditions: List<VideoVariant>)

data class CtaModel(
    val type: String?,
    val text: String?,
    val url: String?,
    val backgroundColor: String?,
    val textColor: String?,
)

/**
 * A story page's or a moment's main layer: its type as the backend names it (Video, Image) and its
 * renditions.
 */
data class BaseLayerModel(val type: String?, val content: ContentModel)

private fun List<RenditionsDto>?.toVariants(): List<VideoVariant> =
    this.orEmpty().mapNotNull { rendition ->
        rendition.url?.let { VideoVariant(it, rendition.bitRate, rendition.aspectRatio) }
    }

internal fun ThumbnailDto?.toThumbnail(): ThumbnailModel? = this?.let {
    ThumbnailModel(it.rendition?.url, it.renditions.toVariants())
}

internal fun List<ThumbnailDto>?.toThumbnails(): List<ThumbnailModel> =
    this.orEmpty().mapNotNull { it.toThumbnail() }

internal fun PosterDto?.toPoster(): PosterModel? = this?.let {
    PosterModel(it.rendition?.url, it.renditions.toVariants())
}

internal fun CtaDto?.toCtaModel(): CtaModel? = this?.let {
    CtaModel(it.type?.value, it.text, it.url, it.backgroundColor, it.textColor)
}

/**
 * The renditions of the first file type the content has, HLS before DASH before MP4; content
 * whose renditions name none of them keeps all its renditions under the given format.
 */
internal fun BaseLayerDto?.toBaseLayerModel(format: VideoFormat): BaseLayerModel {
    val renditions = this?.content?.renditions.orEmpty()
    val preferred = listOf(VideoFormat.HLS, VideoFormat.DASH, VideoFormat.MP4).firstNotNullOfOrNull { type ->
        renditions.filter { it.getFileTypeEnum()?.name == type.name }.takeIf { it.isNotEmpty() }
            ?.let { ContentModel(it.toVariants(), type) }
    }
    return BaseLayerModel(this?.type?.value, preferred ?: ContentModel(renditions.toVariants(), format))
}
