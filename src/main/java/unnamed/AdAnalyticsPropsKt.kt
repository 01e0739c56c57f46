/*
 * Builds the analytics property set for an ad event. Placement, zone, app, origin and creative
 * fields come from the placement info, and the per-ad details come from the optional arguments.
 * The SKA value is filled only when the ad content is an ImaModelHolder. The two context fields
 * are filled only while FeatureFlags.isEnabled() returns true, so with the flag off they stay null
 * even when extra info is present.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd

/**
 * Every per-ad argument defaults to null, so a caller passes only the details it knows and the
 * rest reach AnalyticsPropsAd as null.
 */
fun createImaProps(
    blazeAdPlacementIdentifier: AdPlacementInfo,
    blazeAdId: String? = null,
    blazeAdTitle: String? = null,
    blazeAdImageUrl: String? = null,
    blazeAdClickUrl: String? = null,
    blazeAdVideoDurationInSeconds: Double? = null,
    blazeAdIsMuted: Boolean? = null,
    blazeAdVideoVolume: Double? = null,
    blazeAdCtaText: String? = null
) = AnalyticsPropsAd(
    adId = blazeAdId,
    blazeAdPlacementId = blazeAdPlacementIdentifier.placementId,
    blazeAdPlacementName = blazeAdPlacementIdentifier.placementName,
    blazeAdDurationSeconds = blazeAdVideoDurationInSeconds,
    blazeAdType = blazeAdPlacementIdentifier.adType,
    blazeAdTitle = blazeAdTitle,
    blazeAdImageUrl = blazeAdImageUrl,
    blazeAdClickUrl = blazeAdClickUrl,
    blazeAdIsMuted = blazeAdIsMuted,
    blazeAdZoneId = blazeAdPlacementIdentifier.zoneId,
    blazeAdZoneName = blazeAdPlacementIdentifier.zoneName,
    blazeAdAppId = blazeAdPlacementIdentifier.appId,
    blazeAdAppName = blazeAdPlacementIdentifier.appName,
    blazeAdVideoVolume = blazeAdVideoVolume,
    blazeAdSka = when (val c = blazeAdPlacementIdentifier.adData?.content) {
        is ImaModelHolder -> c.imaModel?.skaId
        else -> null
    },
    blazeAdCtaText = blazeAdCtaText,
    eventOrigin = blazeAdPlacementIdentifier.eventOrigin,
    eventContext = blazeAdPlacementIdentifier.extraInfo?.getExtraInfoForAnalytics()?.takeIf { FeatureFlags.isEnabled() },
    eventStoryContent = blazeAdPlacementIdentifier.extraInfo?.getStoryPageExtraInfoForAnalytics()?.takeIf { FeatureFlags.isEnabled() },
    storyCreativeId = blazeAdPlacementIdentifier.storyCreativeId,
)
