/*
 * Bundles the inputs a moments player screen needs as one Parcelable: player style, entry and
 * broadcaster identifiers, analytics and ads settings, caching level and optional search or
 * single-moment options.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property. A default such as
 * cachingLevel is read from BlazeSDK when the object is built, and a restored copy keeps that
 * value. The internal constructor limits construction to this module.
 */
@Parcelize
data class MomentsPlayerActivityArgs internal constructor(
    val playerStyle: BlazeMomentsPlayerStyle?,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpressionRepresentation: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val momentsAdsConfigType: BlazeMomentsAdsConfigType,
    val momentId: String? = null,
    val isSingleMoment: Boolean = false,
    val cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
    val searchContext: SearchContext? = null,
    val isEmbeddedInContainer: Boolean = false,
    val shouldClearRepoAfterSessionEnd: Boolean = false,
    val clientSourceId: String? = null,
    internal val playbackConfiguration: InternalMomentsPlaybackConfiguration,
    val widgetBuilderMetadata: Map<String, String>?,
) : Parcelable
