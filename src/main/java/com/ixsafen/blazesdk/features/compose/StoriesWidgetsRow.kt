package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList

/**
 * A composable function that displays a horizontal row of Story items.
 *
 * This widget integrates the native XML-based [StoriesWidgetsRowList] into Compose using [AndroidView].
 * The view instance is kept in the state handler so that the same instance is reused.
 *
 * @param modifier The [Modifier] to be applied to this widget container.
 * @param widgetStoriesStateHandler The configuration and state handler for this widget.
 */
@Composable
@Keep
public fun StoriesWidgetsRow(
    modifier: Modifier,
    widgetStoriesStateHandler: WidgetStoriesStateHandler
) {
    widgetStoriesStateHandler.blazeStoryTheme.widgetLayout.maxDisplayItemsCount
    StoriesWidgetsRowContent(modifier = modifier, handler = widgetStoriesStateHandler)
}

/**
 * Internal composable that renders the actual Story Row widget via [AndroidView].
 *
 * This function:
 * 1. Retrieves (or creates) a [StoriesWidgetsRowList] instance, caching it in the widget state handler.
 * 2. Applies the widget's theme, data source, and interaction settings.
 *
 * @param modifier Modifier for layout constraints.
 * @param handler State handler containing the widget configuration.
 */
@Composable
private fun StoriesWidgetsRowContent(
    modifier: Modifier,
    handler: WidgetStoriesStateHandler,
) {
    // A StoriesWidgetsRowList already in the handler is reused as it is. Otherwise a new one is
    // built, stored and initialized.
    val storiesWidgetsRowList =
        (handler.widgetNativeView as? StoriesWidgetsRowList)
            ?: StoriesWidgetsRowList(LocalContext.current).apply {
                // Inside run, this is still the new row list, so that list is the one stored and
                // initialized.
                run {
                    // Stored first so that later recompositions skip creation.
                    handler.widgetNativeView = this
                    initWidget(
                        blazeStoryTheme = handler.blazeStoryTheme,
                        dataSourceType = handler.dataSourceType,
                        shouldOrderWidgetByReadStatus = handler.shouldOrderWidgetByReadStatus,
                        widgetId = handler.widgetId,
                        cachingLevel = handler.cachingLevel,
                        widgetDelegate = handler.widgetDelegate,
                        perItemStyleOverrides = handler.perItemStyleOverrides,
                        onWidgetItemClickHandler = handler.onWidgetItemClickHandler,
                    )
                }
            }

    // The empty update block means later handler changes are not pushed to the view. The factory
    // returns the cached instance.
    AndroidView(
        factory = { storiesWidgetsRowList },
        modifier = modifier,
        update = {},
    )
}
