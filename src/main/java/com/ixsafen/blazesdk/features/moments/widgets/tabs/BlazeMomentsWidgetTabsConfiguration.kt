package com.ixsafen.blazesdk.features.moments.widgets.tabs

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazePlayerContainerTabsDelegate
import com.ixsafen.blazesdk.features.moments.container.tabs.models.BlazeMomentsContainerTabItem
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.tabs.BlazePlayerTabsStyle

/**
 * Configuration for `BlazeMomentsWidgetTabs`.
 *
 * @param containerSourceId Identifier of the container source.
 * @param tabs List of tabs; each item is copied when the configuration is created.
 * @param containerTabsDelegate Delegate that handles tab events.
 * @param playerStyle Optional player style.
 * @param tabsStyle Style for the tabs. Defaults to `BlazePlayerTabsStyle.base()`.
 * @param controller Controller to programmatically control tab interactions.
 */
class BlazeMomentsWidgetTabsConfiguration @JvmOverloads constructor(
    val containerSourceId: String,
    tabs: List<BlazeMomentsContainerTabItem>,
    val containerTabsDelegate: BlazePlayerContainerTabsDelegate,
    val playerStyle: BlazeMomentsPlayerStyle? = null,
    val tabsStyle: BlazePlayerTabsStyle = BlazePlayerTabsStyle.base(),
    val controller: BlazeMomentsWidgetTabsController = BlazeMomentsWidgetTabsController(),
) {
    /**
     * Every item is copied into a new list, so the caller's list and items are not shared with
     * this configuration. If the list is empty, derivedDataSource is null.
     */
    val tabs = tabs.map { it.copy() }

    /**
     * Data source derived from the first tab.
     */
    internal val derivedDataSource: BlazeDataSourceType? = this.tabs.firstOrNull()?.dataSource
}
