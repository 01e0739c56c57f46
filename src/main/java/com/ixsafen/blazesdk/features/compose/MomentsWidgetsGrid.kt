package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList

/**
 * A grid widget for displaying moments (reels/shorts) in a Compose UI.
 *
 * This composable reuses the [MomentsWidgetsGridList] held by the state handler, or creates and
 * initializes a new one and stores it in the state handler, and hosts it via [AndroidView].
 *
 * Usage:
 * ```
 * MomentsWidgetsGrid(
 *     modifier = Modifier.fillMaxSize(),
 *     widgetMomentsStateHandler = widgetStateHandler // For managing widget state
 * )
 * ```
 *
 * @param modifier The [Modifier] to be applied to this widget container, allowing for
 * customization of layout, appearance, and behavior within the Compose hierarchy.
 * @param widgetMomentsStateHandler The [WidgetMomentsStateHandler] instance that encapsulates
 * the state and configuration of the widget, including theme, data source type, caching level,
 * and callback handlers.
 */
@Composable
@Keep
public fun MomentsWidgetsGrid(
    modifier: Modifier,
    widgetMomentsStateHandler: WidgetMomentsStateHandler
) {
    // A view of another type left in the handler, such as a row list, fails the cast and is
    // replaced by a new grid. The apply block attaches to the constructor call only, so a reused
    // grid is never initialized again.
    val momentsWidgetsGrid =
        (widgetMomentsStateHandler.widgetNativeView as? MomentsWidgetsGridList) ?: MomentsWidgetsGridList(LocalContext.current)
            .apply {
                // Stored before initWidget so that later recompositions find this instance instead
                // of building another.
                widgetMomentsStateHandler.widgetNativeView = this
                initWidget(
                    blazeMomentTheme = widgetMomentsStateHandler.blazeMomentTheme,
                    dataSourceType = widgetMomentsStateHandler.dataSourceType,
                    cachingLevel = widgetMomentsStateHandler.cachingLevel,
                    entryId = widgetMomentsStateHandler.widgetId,
                    shouldOrderWidgetByReadStatus = widgetMomentsStateHandler.shouldOrderWidgetByReadStatus,
                    bzAnimationDelegate = widgetMomentsStateHandler.widgetDelegate,
                    styleOverrides = widgetMomentsStateHandler.perItemStyleOverrides,
                    onWidgetItemClickHandler = widgetMomentsStateHandler.onWidgetItemClickHandler
                )
            }

    // The factory hands back the held instance and update is empty, so handler changes made after
    // creation never reach the view.
    AndroidView(
        factory = { momentsWidgetsGrid },
        modifier = modifier,
        update = {},
    )
}
