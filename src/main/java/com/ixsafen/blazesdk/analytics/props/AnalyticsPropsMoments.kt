package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of a moment the moments player played.
 * It carries no fields: no player sets any.
 */
class AnalyticsPropsMoments
