/*
 * Holds one playable item: its id, a CaptionTrack type, image or video content, display text, and
 * ad and follow data, and it implements Playable. PlayableContent separates images from videos,
 * and each video's format is given by its subclass. resolveInteractionModel picks the interaction
 * from whichever CaptionTrack variant the item holds. Several fields are var and keep changeable
 * state next to the fixed data.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import java.util.Date

/**
 * Because this is a data class, the var fields such as isRead, isDescriptionExpanded and the two
 * index fields are part of equals and hashCode. Changing them on an item kept in a hash-based
 * collection changes its hash. The index fields default to -1 and can be set after construction.
 */
data class BlazePlayableItem(
    val id: String,
    val type: CaptionTrack,
    val content: PlayableContent,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val itemTime: String? = null,
    val assetsExpiryTime: Date? = null,
    val cta: CtaModel? = null,
    val index: Int? = null,
    val isLive: Boolean = false,
    val isSkippable: Boolean = true,
    var isRead: Boolean? = null,
    override val shouldShowCloseButton: Boolean = true,
    override var indexInArray: Int = -1,
    override var indexInTotalPlayables: Int = -1,
    val externalContentsToShow: List<ExternalContentToShow> = ArrayList(),
    val adInfo: BlazeAdInfoModel? = null,
    val defaultAdsInfo: BlazeAdInfoModel? = null,
    val followEntities: List<FollowEntity>? = null,
    val shouldShowBannerAd: Boolean? = null,
    var isDescriptionExpanded: Boolean = false,
    var descriptionScrollingPercentage: Float = 0F,
    override val titleImageUrl: String? = null,
) : Playable {
    /**
     * Being sealed, a when over PlayableContent can be exhaustive: an Image, or one of the three
     * Video subclasses.
     */
    sealed class PlayableContent {
        data class Image(
            val urlString: String,
            val duration: Double,
            val aspectRatio: AspectRatioDimensionModel?,
        ) : PlayableContent()
        /**
         * The shared fields are abstract here so callers can read the URL, bitrate or aspect ratio
         * without checking the format. Dash, Mp4 and Hls have identical fields, so only the class
         * tells them apart.
         */
        sealed class Video : PlayableContent() {
            abstract val urlString: String
            abstract val loadingImageUrl: String?
            abstract val bitRate: Float?
            abstract val fileSize: Float?
            abstract val aspectRatio: AspectRatioDimensionModel?

            data class Dash(
                override val urlString: String,
                override val loadingImageUrl: String?,
                override val bitRate: Float?,
                override val fileSize: Float?,
                override val aspectRatio: AspectRatioDimensionModel?,
            ) : Video()

            data class Mp4(
                override val urlString: String,
                override val loadingImageUrl: String?,
                override val bitRate: Float?,
                override val fileSize: Float?,
                override val aspectRatio: AspectRatioDimensionModel?,
            ) : Video()

            data class Hls(
                override val urlString: String,
                override val loadingImageUrl: String?,
                override val bitRate: Float?,
                override val fileSize: Float?,
                override val aspectRatio: AspectRatioDimensionModel?,
            ) : Video()
        }
    }


    // Ads and unavailable items carry no interaction.
    fun resolveInteractionModel(): InteractionModel? {
        // The when has no else branch, so a new CaptionTrack subtype must be handled here before
        // this compiles. Single and CaptionTrackLoaded read item.interaction, while StoryItemStory
        // reads story.interactionModel.
        return when (val trackType = type) {
            is CaptionTrack.Single -> trackType.item.interaction
            is CaptionTrack.StoryItemStory -> trackType.story.interactionModel
            is CaptionTrack.CaptionTrackLoaded -> trackType.item.interaction
            is CaptionTrack.StoryItemAd, is CaptionTrack.Unavailable -> null
        }
    }


}
