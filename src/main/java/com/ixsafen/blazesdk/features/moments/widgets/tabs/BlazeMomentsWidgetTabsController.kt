package com.ixsafen.blazesdk.features.moments.widgets.tabs

import com.ixsafen.blazesdk.features.moments.container.tabs.BlazeMomentsPlayerContainerTabs

import java.lang.ref.WeakReference

/**
 * Controller for programmatically interacting with attached container tabs.
 *
 * Link the controller to a [BlazeMomentsWidgetTabsConfiguration] via the `controller` parameter:
 * ```kotlin
 * val controller = BlazeMomentsWidgetTabsController()
 * val configuration = BlazeMomentsWidgetTabsConfiguration(
 *     containerSourceId = "...",
 *     tabs = tabs,
 *     containerTabsDelegate = delegate,
 *     controller = controller
 * )
 * ```
 *
 * While no tabs are attached, controller methods have no effect.
 */
class BlazeMomentsWidgetTabsController {

    /**
     * A weak reference, so the controller held by a configuration does not keep the tabs alive.
     * Once they are collected, get() returns null and every call is a no-op.
     */
    private var activeTabs: WeakReference<BlazeMomentsPlayerContainerTabs>? = null

    /**
     * Replaces any earlier attachment; only the most recent tabs are controlled.
     */
    internal fun attach(tabs: BlazeMomentsPlayerContainerTabs) {
        activeTabs = WeakReference(tabs)
    }

    /**
     * Identity check, so a late detach from older tabs does not clear a newer attachment.
     */
    internal fun detach(tabs: BlazeMomentsPlayerContainerTabs) {
        if (activeTabs?.get() === tabs) {
            activeTabs = null
        }
    }

    /**
     * Whether the controller is connected to an active view.
     */
    val isActive: Boolean
        get() = activeTabs?.get() != null

    /**
     * Reloads all tabs.
     */
    fun reloadAllTabs() {
        activeTabs?.get()?.reloadAllTabs()
    }

    /**
     * Reloads all tabs except the currently active one.
     */
    fun reloadNonActiveTabs() {
        activeTabs?.get()?.reloadNonActiveTabs()
    }

    /**
     * Programmatically selects the tab matching the given container ID.
     *
     * @param containerId The container ID of the tab to select.
     */
    fun selectTab(containerId: String) {
        activeTabs?.get()?.selectTab(containerId)
    }

    /**
     * Programmatically selects the tab at the given position index.
     *
     * @param index The zero-based index of the tab to select.
     */
    fun selectTabAt(index: Int) {
        activeTabs?.get()?.selectTabAt(index)
    }
}
