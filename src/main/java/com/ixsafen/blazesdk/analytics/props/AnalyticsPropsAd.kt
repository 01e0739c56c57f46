package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of an ad the player showed.
 * It carries no fields: no player sets any.
 */
class AnalyticsPropsAd
