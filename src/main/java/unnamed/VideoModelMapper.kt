package unnamed

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDto
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object VideoModelMapper {
    /**
     * A null videoDto still yields a model: empty strings, zero counts, and the current time for
     * both dates.
     */
    fun toVideoModel(
        videoDto: com.ixsafen.blazesdk.features.videos.models.dto.VideoDto?,
        adInfoDto: AdInfoDto?,
        source: String? = null
    ): VideoModel {
        // The video's own ad info wins, the given ad info is the fallback
        val currentAdInfo = videoDto?.adInfo?.let { MiscHelpers.toAdInfoModel(it) }
            ?: adInfoDto?.let { MiscHelpers.toAdInfoModel(it) }
        // extraInfo entries with a null key or null value are dropped. The liked lookup uses an
        // empty id when there is no video, and it falls back to false when the database instance
        // is null.
        return VideoModel(
            videoDto?.id.orEmpty(),
            videoDto?.title.orEmpty(),
            videoDto?.subtitle.orEmpty(),
            videoDto?.description.orEmpty(),
            videoDto?.duration ?: 0.0,
            UiUtils.mapPosterToModel(videoDto?.poster),
            CtaMapper.toCtaModel(videoDto?.cta),
            MediaUtils.toPlayerSource(videoDto?.baseLayer, VideoFormat.HLS),
            videoDto?.updateTime ?: Date(),
            null,
            ThumbnailMapper.toThumbnailModels(videoDto?.thumbnails),
            videoDto?.createTime ?: Date(),
            false,
            0f,
            0,
            InteractionMapper.toInteractionModel(videoDto?.interaction),
            videoDto?.geoRestriction,
            videoDto?.extraInfo?.mapNotNull { (key, value) ->
                if (key != null && value != null) key to value else null
            }?.toMap() ?: emptyMap(),
            adInfoDto?.let { MiscHelpers.toAdInfoModel(it) },
            currentAdInfo,
            videoDto?.let {
                val state = videoDto.stream?.state
                state?.let {
                    // The stream state is matched to a BlazeLiveStreamStatus name, ignoring case.
                    // An unknown or missing state gives no live info instead of failing.
                    val stateStatus = BlazeLiveStreamStatus.entries.firstOrNull {
                        it.name.equals(state, ignoreCase = true)
                    } ?: return@let null
                    LiveStreamInfo(
                        stateStatus,
                        videoDto.stream?.startTime?.let {
                            // Month/day, then a 12-hour time with an AM/PM marker. The US locale
                            // fixes the marker text, and the default time zone applies.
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
            BlazeDatabase.instance()?.videosLikedDao?.isVideoLiked(videoDto?.id ?: "") ?: false,
            videoDto?.likes ?: 0,
            videoDto?.closedCaptions?.let { SharedUtils2.toClosedCaptionModels(it) },
            StreamRegistry.configuration?.settings?.closedCaptionsTtl ?: 0
        )
    }

    /**
     * A null list maps to an empty list. Every video shares the same fallback ad info and source.
     */
    fun toVideoModels(
        videos: List<VideoDto>?,
        adInfoDto: AdInfoDto?,
        source: String?
    ): List<VideoModel> {
        return videos?.map { toVideoModel(it, adInfoDto, source) } ?: emptyList()
    }
}
