package com.ixsafen.blazesdk.features.stories.widgets.compose.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView
import unnamed.WidgetRowTitleLayout
import unnamed.withCustomDraw

/**
 * BlazeComposeStoriesWidgetRowView is a Composable for a story widget with multiple layout and visual customization options.
 *
 * @param hasTitle if set to true the title layout will show the title of the widget, default false
 */
@Composable
fun BlazeComposeStoriesWidgetRowView(
    modifier: Modifier = Modifier,
    stateHandler: BlazeComposeWidgetStoriesStateHandler,
    hasTitle: Boolean = false,
) {
    BlazeStoriesWidgetRowContent(modifier, stateHandler, hasTitle)
}

@Composable
private fun BlazeStoriesWidgetRowContent(
    modifier: Modifier,
    stateHandler: BlazeComposeWidgetStoriesStateHandler,
    hasTitle: Boolean,
) {
    // If the handler holds a view of another type, such as a grid, it is not reused. A new row
    // view is built and attached in its place.
    val nativeView = stateHandler.widgetNativeView

    // 1. Create and attach a new view if one doesn't exist.
    val generatedView = nativeView as? BlazeStoriesWidgetRowView
        ?: BlazeStoriesWidgetRowView(LocalContext.current).apply {
            with(stateHandler) {
                // Configuration is applied once, at creation. The empty update block below never
                // pushes later handler changes to a reused view.
                initWidget(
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
            // The view is attached only after initWidget, so the handler never holds an
            // unconfigured widget.
            stateHandler.attachWidget(this)
        }

    // 2. Draw the title layout only when requested.
    val finalModifier = if (hasTitle) {
        // The title layout uses the handler's current widgetLayout and the same view instance that
        // AndroidView renders.
        modifier.withCustomDraw(
            WidgetRowTitleLayout(stateHandler.widgetLayout, generatedView)
        )
    } else {
        // Without a title, the caller's modifier is passed through unchanged.
        modifier
    }

    // 3. Render the view.
    AndroidView(
        factory = { generatedView },
        modifier = finalModifier,
        update = {}
    )
}
