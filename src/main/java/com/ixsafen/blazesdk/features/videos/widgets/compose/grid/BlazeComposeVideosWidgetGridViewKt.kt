package com.ixsafen.blazesdk.features.videos.widgets.compose.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.videos.widgets.compose.BlazeComposeWidgetVideosStateHandler
import com.ixsafen.blazesdk.features.videos.widgets.grid.BlazeVideosWidgetGridView

/**
 * Composable function to load the Videos Widget Grid view.
 *
 * @param modifier The modifier to apply to the view.
 * @param videosWidgetStateHandler The state handler for managing the widget videos state.
 */
@Composable
public fun BlazeComposeVideosWidgetGridView(
    modifier: Modifier,
    videosWidgetStateHandler: BlazeComposeWidgetVideosStateHandler
) {
    // Reuse the view already attached to the handler, or create and attach a new one.
    val widgetView = (videosWidgetStateHandler.widgetNativeView as? BlazeVideosWidgetGridView)
        ?: BlazeVideosWidgetGridView(LocalContext.current).also { view ->
            view.initWidget(
                widgetLayout = videosWidgetStateHandler.widgetLayout,
                playerStyle = videosWidgetStateHandler.playerStyle,
                dataSourceType = videosWidgetStateHandler.dataSourceType,
                cachingLevel = videosWidgetStateHandler.cachingLevel,
                widgetId = videosWidgetStateHandler.widgetId,
                shouldOrderWidgetByReadStatus = videosWidgetStateHandler.shouldOrderWidgetByReadStatus,
                widgetDelegate = videosWidgetStateHandler.widgetDelegate,
                perItemStyleOverrides = videosWidgetStateHandler.perItemStyleOverrides,
                videosFilterParams = videosWidgetStateHandler.videosFilterParams,
                onWidgetItemClickHandler = videosWidgetStateHandler.onWidgetItemClickHandler,
            )
            // The view is attached only after initWidget returns, so the handler never holds an
            // unconfigured view.
            videosWidgetStateHandler.attachWidget(view)
        }

    // The factory hands over the prepared view instead of building one. The update block is empty,
    // so handler values that change after creation never reach the view.
    AndroidView(
        factory = { widgetView },
        modifier = modifier,
        update = { },
    )
}
