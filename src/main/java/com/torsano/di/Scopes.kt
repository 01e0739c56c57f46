package com.torsano.di

import com.torsano.data.clips.ClipsController
import com.torsano.data.clips.ClipsDelegateController
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.StorytellerStoriesDataSource
import com.torsano.ui.list.ReturnViewSync
import javax.inject.Provider

/** Names a holder of a scope (a list view, an open call, the SDK object); closing it lets go. */
class ScopeHandle(val name: String) {
    internal var onClose: ((ScopeHandle) -> Unit)? = null

    fun close() {
        onClose?.invoke(this)
    }

    override fun toString() = "ScopeHandle($name)"
}

/** The objects one scope shares between its holders; its screens show the SDK's [theme]. */
interface ScopeContainer {
    val theme: com.torsano.ui.pager.clips.categorydetails.ThemeSettings
        get() = com.torsano.ui.pager.clips.categorydetails.ThemeSettings(com.torsano.Storyteller.globalUiThemeOrDefault())
}

/** The names of the scopes that outlive every list. */
enum class ScopeName { application }

/**
 * The container of one [ClipScope]: its stories data source, its clips controller and the state
 * that brings a list back to the item a player returned from.
 */
internal class ScopeHolder(val scope: ClipScope, private val component: AppComponent) : ScopeContainer {
    val handles = mutableSetOf<ScopeHandle>()

    val dataSource: StorytellerStoriesDataSource by lazy { StorytellerStoriesDataSource(scope, component) }

    val clipsController: ClipsController by lazy { ClipsController(scope, component) }

    private val returnViewSync = ReturnViewSync()
    val returnViewSyncProvider = Provider<Any> { returnViewSync }

    private val clipsDelegateController = ClipsDelegateController(returnViewSync)
    val clipsDelegateControllerProvider = Provider<Any> { clipsDelegateController }

    val trackerProvider = Provider<Any> { clipsTracker }
    private val clipsTracker by lazy { com.torsano.ui.pager.ClipsTracker(component.loggingService()) }
    val repoFlowProvider = Provider<Any> { com.torsano.data.clips.RepoFlowImpl(clipsController.delegate.state) }

    fun themeProvider() = component.themeProvider

    fun appearance() = Appearance

    /** How the scope's lists look: the SDK's theme, in the style that follows dark mode. */
    object Appearance {
        fun themes() = com.torsano.Storyteller.globalUiThemeOrDefault()
        val listViewStyle = com.torsano.domain.entities.StorytellerListViewStyle.AUTO
        fun activeTheme(context: android.content.Context) = themes().getActiveThemeFrom(context, listViewStyle)
    }
}
