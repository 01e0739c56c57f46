package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of an ad the player showed. The players that fill it are not built yet,
 * so it carries no fields here.
 */
class AnalyticsPropsAd
