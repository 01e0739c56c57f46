package com.ixsafen.blazesdk.features.stories.widgets.compose.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.grid.BlazeStoriesWidgetGridView

/**
 * BlazeComposeStoriesWidgetGridView is a Composable for a story widget with multiple layout and visual customization options.
 */
@Composable
fun BlazeComposeStoriesWidgetGridView(
    modifier: Modifier,
    stateHandler: BlazeComposeWidgetStoriesStateHandler,
) {
    // 1. Determine the target view from the StateHandler.
    val targetView: BlazeStoriesWidgetGridView? = stateHandler.widgetNativeView as? BlazeStoriesWidgetGridView

    // 2. Create and attach a new view if one doesn't exist.
    val viewToRender: BlazeStoriesWidgetGridView = targetView
        ?: BlazeStoriesWidgetGridView(LocalContext.current).also { generatedView ->
            with(stateHandler) {
                // Configuration is read from the handler only when the view is first created. The
                // update block below is empty, so later handler changes never reach a view that
                // already exists.
                generatedView.initWidget(
                    widgetLayout,
                    playerStyle,
                    playbackConfiguration,
                    dataSourceType,
                    cachingLevel,
                    widgetId,
                    widgetRemoteIdentifier,
                    widgetDelegate,
                    shouldOrderWidgetByReadStatus,
                    perItemStyleOverrides,
                    onWidgetItemClickHandler
                )
            }
            // The view is attached only after initWidget has run, so the handler never receives an
            // unconfigured widget.
            stateHandler.attachWidget(generatedView)
        }

    // 3. Render the view.
    AndroidView(
        factory = { viewToRender },
        modifier = modifier,
        update = { _ -> }
    )
}
