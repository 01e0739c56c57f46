package unnamed

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType

/**
 * A video's base layer for the player: its layer type and its renditions of one media type.
 */
internal data class VideoSourceList(val type: BaseLayerType?, val content: ContentModel)
