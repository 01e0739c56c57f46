package com.ixsafen.blazesdk.features.videos.widgets.compose.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.videos.widgets.compose.BlazeComposeWidgetVideosStateHandler
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView
import unnamed.ModifierHelper
import unnamed.WidgetLayoutDraw

/**
 * Renders a Video Widget as a horizontal scrolling row (Compose wrapper).
 *
 * @param modifier           [Modifier] for layout customisation.
 * @param videosVideosStateHandler State holder that manages player state, videos data, and widget configuration.
 * @param shouldOverrideDraw If true, the modifier is combined with one built from the widget layout and the view.
 */
@Composable
public fun BlazeComposeVideosWidgetRowView(
    modifier: Modifier,
    videosVideosStateHandler: BlazeComposeWidgetVideosStateHandler,
    shouldOverrideDraw: Boolean = false,
) {
    BlazeComposeVideosWidgetRowViewContent(
        modifier = modifier,
        videosVideosStateHandler = videosVideosStateHandler,
        shouldOverrideDraw = shouldOverrideDraw,
    )
}

/**
 * Internal implementation for the row-based videos widget.
 */
@Composable
private fun BlazeComposeVideosWidgetRowViewContent(
    modifier: Modifier,
    videosVideosStateHandler: BlazeComposeWidgetVideosStateHandler,
    shouldOverrideDraw: Boolean
) {
    // Reuse the view already attached to the handler, or create and attach a new one.
    val widgetView = (videosVideosStateHandler.widgetNativeView as? BlazeVideosWidgetRowView)
        ?: BlazeVideosWidgetRowView(LocalContext.current).also { view ->
            view.initWidget(
                widgetLayout = videosVideosStateHandler.widgetLayout,
                playerStyle = videosVideosStateHandler.playerStyle,
                dataSourceType = videosVideosStateHandler.dataSourceType,
                cachingLevel = videosVideosStateHandler.cachingLevel,
                widgetId = videosVideosStateHandler.widgetId,
                shouldOrderWidgetByReadStatus = videosVideosStateHandler.shouldOrderWidgetByReadStatus,
                widgetDelegate = videosVideosStateHandler.widgetDelegate,
                perItemStyleOverrides = videosVideosStateHandler.perItemStyleOverrides,
                videosFilterParams = videosVideosStateHandler.videosFilterParams,
                onWidgetItemClickHandler = videosVideosStateHandler.onWidgetItemClickHandler,
            )
            // The view is attached only after initWidget returns, so the handler never holds an
            // unconfigured view.
            videosVideosStateHandler.attachWidget(view)
        }

    // The draw override is opt-in and off by default. When it is false, the caller's modifier
    // passes through untouched.
    val widgetModifier = if (shouldOverrideDraw) {
        val widgetLayout = videosVideosStateHandler.widgetLayout
        // This needs widgetView, so it must run after the view is resolved above. The draw object
        // is not remembered, so a new one is built on every recomposition.
        ModifierHelper.combine(modifier, WidgetLayoutDraw(widgetLayout, widgetView))
    } else {
        modifier
    }

    // The update block is empty, so settings applied by initWidget stay fixed. Only the modifier
    // reflects later recompositions.
    AndroidView(
        factory = { widgetView },
        modifier = widgetModifier,
        update = { },
    )
}
