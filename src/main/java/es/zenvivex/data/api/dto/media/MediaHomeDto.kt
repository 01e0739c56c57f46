/*
 * Brings together nullable lists of images, videos and news, an optional highlight, and two
 * WscMediaDto values.
 */
package es.zenvivex.data.api.dto.media

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.home.HighlightDto

/**
 * Unlike the other properties, wscStoryHighlight and wscBestPlays are non-nullable, so every
 * instance must supply both.
 */
data class MediaHomeDto(
    val latestImages: List<LaLigaImageDto>?,
    val latestVideos: List<VideoDto>?,
    val highlight: HighlightDto?,
    val latestNews: List<NewsDto>?,
    val othersNews: List<NewsDto>?,
    val wscStoryHighlight: WscMediaDto,
    val wscBestPlays: WscMediaDto
)
