package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList

/**
 * A composable function that displays a horizontal row of moments (reels/shorts) widget.
 *
 * It handles the creation of the underlying [MomentsWidgetsRowList] view,
 * integrating it into the Compose environment via [AndroidView]. The widget instance is kept
 * in the state handler and reused across recompositions.
 *
 * @param modifier The [Modifier] to be applied to the widget container.
 * @param widgetMomentsStateHandler The state handler managing the widget's configuration and state.
 */
@Composable
@Keep
public fun MomentsWidgetsRow(
    modifier: Modifier,
    widgetMomentsStateHandler: WidgetMomentsStateHandler
) {
    widgetMomentsStateHandler.blazeMomentTheme.widgetLayout.maxDisplayItemsCount
    MomentsWidgetsRowContent(
        modifier = modifier,
        widgetMomentsStateHandler = widgetMomentsStateHandler
    )
}

/**
 * Internal composable that renders the actual Moments ("Reels") row widget via [AndroidView].
 *
 * This function:
 * 1. Retrieves (or creates) a [MomentsWidgetsRowList] instance, caching it in the widget state handler.
 * 2. Applies the widget's theme, data source, and interaction settings.
 *
 * @param modifier Modifier to be applied to the AndroidView.
 * @param widgetMomentsStateHandler The state handler containing the widget configuration.
 */
@Composable
private fun MomentsWidgetsRowContent(
    modifier: Modifier,
    widgetMomentsStateHandler: WidgetMomentsStateHandler
) {
    // Reuses the row list held by the handler, and any other view type found there is dropped for
    // a new row list. Only a newly built view runs the apply block, so initWidget is called once
    // per stored instance.
    val momentsWidgetsRowList =
        (widgetMomentsStateHandler.widgetNativeView as? MomentsWidgetsRowList)
            ?: MomentsWidgetsRowList(LocalContext.current).apply {
                // Registering the view first means the next recomposition takes the cast branch
                // above.
                widgetMomentsStateHandler.widgetNativeView = this
                initWidget(
                    blazeMomentTheme = widgetMomentsStateHandler.blazeMomentTheme,
                    dataSourceType = widgetMomentsStateHandler.dataSourceType,
                    shouldOrderWidgetByReadStatus = widgetMomentsStateHandler.shouldOrderWidgetByReadStatus,
                    cachingLevel = widgetMomentsStateHandler.cachingLevel,
                    widgetId = widgetMomentsStateHandler.widgetId,
                    widgetDelegate = widgetMomentsStateHandler.widgetDelegate,
                    perItemStyleOverrides = widgetMomentsStateHandler.perItemStyleOverrides,
                    onWidgetItemClickHandler = widgetMomentsStateHandler.onWidgetItemClickHandler
                )
            }

    // With an empty update block, theme or data source values changed on the handler later are not
    // applied here. The factory only returns the cached view.
    AndroidView(
        factory = { momentsWidgetsRowList },
        modifier = modifier,
        update = {},
    )
}
