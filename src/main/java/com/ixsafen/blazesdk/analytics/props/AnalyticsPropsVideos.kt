package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of a video the videos player played. The players that fill it are not built yet,
 * so it carries no fields here.
 */
class AnalyticsPropsVideos
