/*
 * Hosts a grid-style moments widget in Compose by wrapping a native grid view in AndroidView. When
 * the state handler already holds a grid view, that view is reused. Otherwise a new one is built,
 * initialised from the handler's settings, and passed back through attachWidget. Handler settings
 * are read only when a view is created, because the update block does nothing.
 */
package com.ixsafen.blazesdk.features.moments.widgets.compose.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.grid.BlazeMomentsWidgetGridView

/**
 * Composable function for creating a moments stories grid style Blaze widget.
 *
 * @param modifier Modifier to be applied to the widget view.
 * @param handler State holder of the widget.
 */
@Composable
public fun BlazeComposeMomentsWidgetGridView(
    modifier: Modifier,
    handler: BlazeComposeWidgetMomentsStateHandler,
) {
    // A native view of another type, such as a row view, fails the safe cast, so a fresh grid view
    // is built instead of reusing it.
    val nativeView =
        handler.widgetNativeView as? BlazeMomentsWidgetGridView
            ?: BlazeMomentsWidgetGridView(LocalContext.current).apply {
                // A non-null tabs configuration selects the tabbed initialisation, which takes no
                // player style, data source or remote identifier; when it is null the data-source
                // overload runs instead.
                handler.tabsConfiguration?.let { tabConfig ->
                    initWidget(
                        widgetLayout = handler.widgetLayout,
                        tabsConfiguration = tabConfig,
                        widgetDelegate = handler.widgetDelegate,
                        widgetId = handler.widgetId,
                        cachingLevel = handler.cachingLevel,
                        shouldOrderWidgetByReadStatus = handler.shouldOrderWidgetByReadStatus,
                        perItemStyleOverrides = handler.perItemStyleOverrides,
                        playbackConfiguration = handler.playbackConfiguration,
                        onWidgetItemClickHandler = handler.onWidgetItemClickHandler,
                    )
                } ?: initWidget(
                    widgetLayout = handler.widgetLayout,
                    playerStyle = handler.playerStyle,
                    dataSourceType = handler.dataSourceType,
                    cachingLevel = handler.cachingLevel,
                    widgetId = handler.widgetId,
                    widgetRemoteIdentifier = handler.widgetRemoteIdentifier,
                    shouldOrderWidgetByReadStatus = handler.shouldOrderWidgetByReadStatus,
                    widgetDelegate = handler.widgetDelegate,
                    perItemStyleOverrides = handler.perItemStyleOverrides,
                    playbackConfiguration = handler.playbackConfiguration,
                    onWidgetItemClickHandler = handler.onWidgetItemClickHandler,
                )

                // Runs after initialisation, so the handler receives a view that is already
                // configured.
                handler.attachWidget(this)
            }
    // The factory runs once for this composition slot, and the empty update block leaves the view
    // untouched on recomposition.
    AndroidView(
        factory = { nativeView },
        update = { },
        modifier = modifier,
    )
}
