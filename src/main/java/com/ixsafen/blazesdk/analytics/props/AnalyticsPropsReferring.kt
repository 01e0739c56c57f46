package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of the source that opened the player. The players that fill it are not built yet,
 * so it carries no fields here.
 */
class AnalyticsPropsReferring
