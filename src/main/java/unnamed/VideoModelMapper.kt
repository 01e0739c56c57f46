/*
 * Turns video DTOs into VideoModel objects, substituting empty strings, zeros, fresh Dates or
 * empty collections where the DTO or its fields are null, so a null DTO still yields a model.
 * toVideoModels maps a list by calling toVideoModel on each entry with the same ad info and
 * source.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.ui.toAdInfoModel
import com.ixsafen.blazesdk.closed_captions.models.ui.toClosedCaptionModels
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toBaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toCtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toPoster
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toThumbnails
import com.ixsafen.blazesdk.interactions.models.ui.toInteractionModel
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDto
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object VideoModelMapper {
    /**
     * Ad info is passed twice: first the given adInfoDto on its own, then the merged value that
     * prefers the video's. A base layer type matching no BaseLayerType value maps to a null type.
     * Arguments are positional, so their order must match VideoModel's constructor exactly.
     */
    fun toVideoModel(
        videoDto: com.ixsafen.blazesdk.features.videos.models.dto.VideoDto?,
        adInfoDto: AdInfoDto?,
        source: String? = null
    ): VideoModel {
        // The video's own ad info wins, the given ad info is the fallback
        val currentAdInfo = videoDto?.adInfo?.toAdInfoModel()
            ?: adInfoDto?.toAdInfoModel()
        // extraInfo entries with a null key or null value are dropped. A video starts unliked and
        // with no likes threshold: the SDK's database holds no liked-status table and its app
        // configuration no settings.
        return VideoModel(
            videoDto?.id.orEmpty(),
            videoDto?.title.orEmpty(),
            videoDto?.subtitle.orEmpty(),
            videoDto?.description.orEmpty(),
            videoDto?.duration ?: 0.0,
            videoDto?.poster.toPoster() ?: PosterModel(null, emptyList()),
            videoDto?.cta.toCtaModel() ?: CtaModel(null, null, null, null, null),
            videoDto?.baseLayer.toBaseLayerModel(VideoFormat.HLS).let { layer ->
                VideoSourceList(BaseLayerType.entries.firstOrNull { it.value == layer.type }, layer.content)
            },
            videoDto?.updateTime ?: Date(),
            null,
            videoDto?.thumbnails.toThumbnails(),
            videoDto?.createTime ?: Date(),
            false,
            0f,
            0,
            videoDto?.interaction.toInteractionModel(),
            videoDto?.geoRestriction,
            videoDto?.extraInfo?.mapNotNull { (key, value) ->
                if (key != null && value != null) key to value else null
            }?.toMap() ?: emptyMap(),
            adInfoDto?.toAdInfoModel(),
            currentAdInfo,
            videoDto?.let {
                // Live stream info is built only when the DTO has a stream state that names a
                // BlazeLiveStreamStatus entry, compared ignoring case; a missing state, or one
                // matching no entry, leaves it null.
                val state = videoDto.stream?.state
                state?.let {
                    val stateStatus = BlazeLiveStreamStatus.entries.firstOrNull {
                        it.name.equals(state, ignoreCase = true)
                    } ?: return@let null
                    LiveStreamInfo(
                        stateStatus,
                        videoDto.stream?.startTime?.let {
                            // Creates a new formatter on each call, using the device's default
                            // time zone; a start time on month 3, day 7 at 14:05 prints as 03/07 |
                            // 02:05PM.
                            SimpleDateFormat(
                                "MM/dd | hh:mma",
                                Locale.US
                            ).format(it)
                        }
                    )
                }
            },
            videoDto?.retrievedLanguages,
            source,
            false,
            videoDto?.likes ?: 0,
            videoDto?.closedCaptions?.let { it.toClosedCaptionModels() },
            0
        )
    }

    fun toVideoModels(
        videos: List<VideoDto>?,
        adInfoDto: AdInfoDto?,
        source: String?
    ): List<VideoModel> {
        // A null list gives an empty list rather than null; the output's order and size follow the
        // input one to one.
        return videos?.map { toVideoModel(it, adInfoDto, source) } ?: emptyList()
    }
}
