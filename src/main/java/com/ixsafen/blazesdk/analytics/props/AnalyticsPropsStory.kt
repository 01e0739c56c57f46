package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of a story and its page the stories player played.
 * It carries no fields: no player sets any.
 */
class AnalyticsPropsStory
