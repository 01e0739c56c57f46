package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList

/**
 * A grid widget for displaying stories in a Compose UI.
 *
 * This composable reuses the [StoriesWidgetsGridList] held by the state handler, or creates and
 * initializes a new one and stores it in the state handler, and hosts it via [AndroidView].
 *
 * Usage:
 * ```
 * StoriesWidgetsGrid(
 *     modifier = Modifier.fillMaxSize(),
 *     widgetStoriesStateHandler = widgetStateHandler // For managing widget state
 * )
 * ```
 *
 * @param modifier The [Modifier] to be applied to this widget container, allowing for
 * customization of layout, appearance, and behavior within the Compose hierarchy.
 * @param widgetStoriesStateHandler The [WidgetStoriesStateHandler] instance that encapsulates
 * the state and configuration of the widget, including theme, data source type, caching level,
 * and callback handlers.
 */
@Composable
@Keep
public fun StoriesWidgetsGrid(
    modifier: Modifier,
    widgetStoriesStateHandler: WidgetStoriesStateHandler
) {
    // This follows the same reuse rule as the moments grid. A held StoriesWidgetsGridList is
    // returned untouched, and anything else is replaced. initWidget runs only for the new instance
    // because apply attaches to the constructor.
    val storiesWidgetsGrid =
        (widgetStoriesStateHandler.widgetNativeView as? StoriesWidgetsGridList) ?: StoriesWidgetsGridList(LocalContext.current)
            .apply {
                // Kept in the handler before initialization so that recomposition reuses it.
                widgetStoriesStateHandler.widgetNativeView = this
                initWidget(
                    blazeStoryTheme = widgetStoriesStateHandler.blazeStoryTheme,
                    dataSourceType = widgetStoriesStateHandler.dataSourceType,
                    cachingLevel = widgetStoriesStateHandler.cachingLevel,
                    entryId = widgetStoriesStateHandler.widgetId,
                    bzAnimationDelegate = widgetStoriesStateHandler.widgetDelegate,
                    shouldOrderWidgetByReadStatus = widgetStoriesStateHandler.shouldOrderWidgetByReadStatus,
                    styleOverrides = widgetStoriesStateHandler.perItemStyleOverrides,
                    onWidgetItemClickHandler = widgetStoriesStateHandler.onWidgetItemClickHandler
                )
            }

    // update does nothing, so the view keeps the configuration it was initialized with.
    AndroidView(
        factory = { storiesWidgetsGrid },
        modifier = modifier,
        update = {},
    )
}
