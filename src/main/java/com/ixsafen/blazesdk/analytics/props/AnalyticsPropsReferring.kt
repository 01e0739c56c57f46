package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of the source that opened the player.
 * It carries no fields: no player sets any.
 */
class AnalyticsPropsReferring
