/*
 * Hosts a slider-style moments row view in Compose, following the same create-or-reuse path as the
 * grid widget. It can also derive the composable's modifier from the widget layout. The public
 * function only forwards to a private renderer. That renderer takes the view from the handler or
 * builds and initialises a new one, then chooses the modifier and wraps the view in AndroidView.
 */
package com.ixsafen.blazesdk.features.moments.widgets.compose.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import unnamed.RowWidgetLayoutSpec
import unnamed.applyRowWidgetLayout

/**
 * Composable function for creating a moments stories slider-style Blaze widget.
 *
 * @param modifier Modifier to be applied to the widget view.
 * @param handler State holder of the widget.
 * @param applyWidgetLayoutModifier Whether the modifier is adapted to the widget layout of the handler.
 */
@Composable
public fun BlazeComposeMomentsWidgetRowView(
    modifier: Modifier,
    handler: BlazeComposeWidgetMomentsStateHandler,
    applyWidgetLayoutModifier: Boolean = false,
) {
    RenderRowView(modifier, handler, applyWidgetLayoutModifier)
}

@Composable
private fun RenderRowView(
    modifier: Modifier,
    handler: BlazeComposeWidgetMomentsStateHandler,
    applyWidgetLayoutModifier: Boolean,
) {
    // Reuses the handler's view only if it is a row view; any other type leads to a new row view
    // being created, initialised and attached.
    val nativeView =
        handler.widgetNativeView as? BlazeMomentsWidgetRowView
            ?: BlazeMomentsWidgetRowView(LocalContext.current).apply {
                // Tabbed settings take precedence: with a tabs configuration the tabbed overload
                // runs, otherwise the data-source overload with player style and remote
                // identifier.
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

                handler.attachWidget(this)
            }

    // Off by default, so callers get their own modifier back unchanged unless they opt in.
    val widgetModifier =
        if (applyWidgetLayoutModifier) {
            val widgetLayout: BlazeWidgetLayout = handler.widgetLayout
            // The added modifier is built from the handler's current layout and the native view
            // chosen above, which is the same view that AndroidView hosts.
            modifier.applyRowWidgetLayout(RowWidgetLayoutSpec(widgetLayout, nativeView))
        } else {
            modifier
        }

    // With an empty update block, later changes to handler settings are not pushed into the view
    // by this composable.
    AndroidView(
        factory = { nativeView },
        update = { },
        modifier = widgetModifier,
    )
}
