package com.ixsafen.blazesdk.analytics.props

/**
 * The part of an analytics event that tells of an interaction (poll, quiz) in a player.
 * It carries no fields: no player sets any.
 */
class AnalyticsPropsInteraction
