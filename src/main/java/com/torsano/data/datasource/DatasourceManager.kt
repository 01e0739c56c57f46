package com.torsano.data.datasource

import android.app.Activity
import com.torsano.di.AppComponent
import com.torsano.di.ScopeContainer
import com.torsano.di.ScopeHandle
import com.torsano.di.ScopeHolder
import com.torsano.data.clips.ClipsController
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Keeps one [ScopeHolder] per [ClipScope] while some [ScopeHandle] holds it: lists that show the
 * same scope share its data source, and a player opened from a list finds it by its scope.
 */
internal class DatasourceManager(private val component: AppComponent) {
    private val holders = mutableMapOf<ClipScope, ScopeHolder>()

    /** The player on screen, which [dismissPlayer] closes. */
    var player: WeakReference<Activity>? = null

    @Synchronized
    fun holder(scope: ClipScope): ScopeHolder = holders.getOrPut(scope) { ScopeHolder(scope, component) }

    /** The container of [scope], held from now on by [handle]. */
    @Synchronized
    fun openDataSourceInZone(scope: ClipScope, handle: ScopeHandle): ScopeContainer {
        handle.onClose = ::release
        return holder(scope).also { it.handles += handle }
    }

    fun acquire(scope: ClipScope, handle: ScopeHandle) = openDataSourceInZone(scope, handle)

    fun getScope(scope: ClipScope): ScopeContainer = holder(scope)

    fun getOrCreate(scope: ClipScope, handle: ScopeHandle) = openDataSourceInZone(scope, handle)

    /** Lets go of every scope [handle] holds; a scope that nobody holds any more is dropped. */
    @Synchronized
    fun release(handle: ScopeHandle) {
        holders.values.forEach { it.handles -= handle }
        holders.entries.removeAll { (_, holder) -> holder.handles.isEmpty() && holder.scope != NoClipScope && holder.scope != SingleStoryScope }
    }

    fun closeDataSourceWithId(handle: ScopeHandle) = release(handle)

    /** Runs [block] with [scope]'s clips controller, holding the scope under [handle] meanwhile. */
    fun launch(handle: ScopeHandle, scope: ClipScope, block: suspend (ClipsController) -> Unit) {
        val holder = openDataSourceInZone(scope, handle) as ScopeHolder
        component.storytellerScopeProvider.get().launch {
            try {
                block(holder.clipsController)
            } finally {
                release(handle)
            }
        }
    }

    fun dismissPlayer(animated: Boolean, reason: String?) {
        player?.get()?.let { activity ->
            activity.finish()
            if (!animated) activity.overridePendingTransition(0, 0)
        }
        player = null
    }
}
