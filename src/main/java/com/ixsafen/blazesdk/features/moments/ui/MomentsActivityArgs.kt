package com.ixsafen.blazesdk.features.moments.ui

import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import kotlinx.parcelize.Parcelize
import unnamed.OriginTrigger

/**
 * What the moments screen is opened with.
 */
@Parcelize
internal data class MomentsActivityArgs(
    val playerTheme: BlazeMomentsPlayerStyle?,
    val widgetId: String,
    val momentId: String?,
    val sessionId: String?,
    val widgetType: WidgetType?,
    val eventStartTrigger: OriginTrigger,
    val adsType: BlazeMomentsAdsConfigType,
    val sourceId: String?,
    val autoPlay: Boolean,
    val cachingLevel: BlazeCachingLevel,
    val muted: Boolean,
    val isFullScreen: Boolean,
) : Parcelable

/**
 * What the moments player fragment is opened with: the screen's arguments.
 */
@Parcelize
internal data class MomentsFragmentArgs(
    val playerTheme: BlazeMomentsPlayerStyle?,
    val widgetId: String,
    val momentId: String?,
    val sessionId: String?,
    val widgetType: WidgetType?,
    val eventStartTrigger: OriginTrigger,
    val adsType: BlazeMomentsAdsConfigType,
    val sourceId: String?,
    val autoPlay: Boolean,
    val cachingLevel: BlazeCachingLevel,
    val muted: Boolean,
    val isFullScreen: Boolean,
) : Parcelable
