/*
 * Checks which visible tabs have content and removes the empty ones. Tabs whose data source cannot
 * be checked are never queried. The content check runs as a task that returns pairs of tab id and
 * a has-content flag. Then the style decides whether removal happens at all, and one excluded tab
 * id is always kept.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.isContentCheckSupported
import com.ixsafen.blazesdk.features.moments.container.tabs.BlazeMomentsPlayerContainerTabs
import com.ixsafen.blazesdk.features.moments.container.tabs.models.BlazeMomentsContainerTabItem

// Removes the visible tabs whose content turned out to be empty, unless the style keeps empty tabs visible.
class RemoveHiddenTabs(
    @JvmField val tabs: BlazeMomentsPlayerContainerTabs,
    @JvmField val tabStoryIdToExclude: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val checkableTabs = ArrayList<BlazeMomentsContainerTabItem>()
        for (tab in tabs.visibleTabs) {
            if (isContentCheckSupported(tab.dataSource)) {
                checkableTabs.add(tab)
            }
        }
        // With no checkable tabs, no content task is started.
        if (checkableTabs.isEmpty()) {
            return
        }
        // Pairs of tab id and whether the tab has content
        @Suppress("UNCHECKED_CAST")
        val contentStates = runInScope(TabContentStatesTask(checkableTabs, null)) as List<Pair<String, Boolean>>
        // The style check comes after the content task, so the check still runs when empty tabs
        // stay visible. Nothing is removed in that case.
        if (tabs.tabsStyle.isTabVisibleWhenEmpty) {
            return
        }
        val emptyTabs = ArrayList<Pair<String, Boolean>>()
        for (state in contentStates) {
            val tabId = state.first
            // The excluded tab stays even when it has no content. A null exclusion id matches no
            // tab, because every checked tab has a non-null id.
            if (!state.second && tabId != tabStoryIdToExclude) {
                emptyTabs.add(state)
            }
        }
        val emptyTabIds = ArrayList<String>(emptyTabs.size)
        for (state in emptyTabs) {
            emptyTabIds.add(state.first)
        }
        // removeTabs is called once with all empty ids, and only if at least one tab is to be
        // removed.
        if (emptyTabIds.isNotEmpty()) {
            tabs.removeTabs(emptyTabIds)
        }
    }
}
