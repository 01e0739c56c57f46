package com.torsano.data.clips

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.CollectionScope
import com.torsano.data.datasource.DatasourceManager
import com.torsano.data.datasource.SearchScope
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.di.AppComponent
import com.torsano.domain.clips.entities.Clip
import com.torsano.remote.dtos.ClipDto
import com.torsano.di.ScopeContainer
import com.torsano.di.ScopeHandle
import com.torsano.domain.entities.Error
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.ReturnViewSync
import com.torsano.ui.list.SearchInput
import com.torsano.ui.list.StorytellerClipsView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Which clips a controller is for: [kind] of caller, the collection, or a search. */
internal class ClipsControllerArgs(val kind: Int, val collectionId: String, val searchInput: SearchInput?) {
    val scope: ClipScope get() = if (searchInput != null) SearchScope(searchInput) else CollectionScope(collectionId)
}

/** What a clips list shows: the clips loaded, or the clips a player has open ([ClipsInContext]). */
sealed interface ClipsUiState

class UiStateLoaded(val stories: List<Story>) : ClipsUiState

class ClipsInContext(val stories: List<Story>, val inContext: Boolean)

class UiStateReady(val stories: ClipsInContext) : ClipsUiState

/** What opening a clip leads to. */
sealed interface ClipSideEffect

/** Open the player on clip [key] of [dataSource]'s clips. */
class OpenClipPlayer(val dataSource: ClipScope, val key: String) : ClipSideEffect

/** Open the player from a tile of a list, growing from [targetThumbView]. */
class OpenClipPagerEffect(val scope: ClipScope, val clipId: String, val targetThumbView: View?) : ClipSideEffect

class ClipOpenFailed(val error: Error) : ClipSideEffect

/** The collection's title image the player shows. */
internal class ClipsState {
    var collectionTitleImage: Drawable? = null

    fun onCollectionTitleImage(drawable: Drawable?) {
        collectionTitleImage = drawable
    }
}

internal class OpenTracker {
    var reason: OpenedReason? = null
        private set

    fun setOpenedReason(reason: OpenedReason) {
        this.reason = reason
    }
}

/** The lists that opened the player, which scroll back to the clip it closes on. */
internal class ListViewRegistry {
    val views = mutableListOf<WeakReference<StorytellerClipsView>>()

    fun register(view: StorytellerClipsView) {
        if (views.none { it.get() === view }) views += WeakReference(view)
    }
}

internal class PagerSettings {
    var uiTheme: UiTheme? = null
}

/** The clips of one scope (a collection or a search): loads them and tracks how the player opens. */
internal class ClipsController(val scope: ClipScope, private val component: AppComponent) {
    val state = ClipsState()
    val openTracker = OpenTracker()
    val listViewRegistry = ListViewRegistry()
    val pagerSettings = PagerSettings()
    val clips = MutableStateFlow<List<Story>>(emptyList())
    /** The same clips as the clips player plays them. */
    val clipItems = MutableStateFlow<List<Clip>>(emptyList())
    val delegate = ClipsDelegate()
    private val _uiState = MutableStateFlow<ClipsUiState?>(null)
    val uiState: Flow<ClipsUiState> = _uiState.filterNotNull()

    /** Loads the clips from the backend; [onDone] runs whether or not they loaded. */
    fun reloadData(onDone: () -> Unit) {
        component.storytellerScopeProvider.get().launch {
            load(inContext = false)
            onDone()
        }
    }

    /** A clip was shared through the chooser (the broadcast's ARG_CLIP_ID): kept as a pending interaction. */
    fun shareClip(intent: Intent, scope: ClipScope) {
        val clipId = intent.getStringExtra("ARG_CLIP_ID") ?: return
        val clip = clips.value.find { it.id == clipId }
        (component.interactionServiceProvider.get() as InteractionServiceImpl).cache.pendingInteractions += UserActivity(
            UserActivity.EventType.SHARE_BUTTON_TAPPED,
            clipId = clipId,
            clipTitle = clip?.title,
            collectionId = (scope as? CollectionScope)?.collection,
        )
    }

    fun reload(onDone: () -> Unit) = reloadData(onDone)

    /**
     * Loads the clips; a category's clips are those of its collection (from the collection's cache
     * when it has loaded) that carry the category.
     */
    suspend fun load(inContext: Boolean): Error? = try {
        delegate.state.value = ClipsDelegate.State.Started
        val feed = when (scope) {
            is SearchScope -> component.api.clips("", scope.searchInput?.searchTerm).clips
            is CollectionScope -> (delegate.parentCache?.takeIf { it !== delegate.cache }?.value?.takeIf { it.isNotEmpty() }
                ?: component.api.clips(scope.collection).clips)
                .filter { clip -> scope.category == null || clip.followableCategories.any { it.externalId == scope.category } }
            else -> throw IllegalStateException("no clips for $scope")
        }
        delegate.cache.value = feed
        val viewed = component.prefsServiceProvider.get().getUserStatusStore().viewedClipsStore.orEmpty()
        clips.value = feed.sortedBy { it.sortOrder }.map { Story.from(it, viewed) }
        clipItems.value = feed.sortedBy { it.sortOrder }.map { Clip.from(it) }
        _uiState.value = if (inContext) UiStateReady(ClipsInContext(clips.value, true)) else UiStateLoaded(clips.value)
        delegate.state.value = ClipsDelegate.State.Loaded(clipItems.value)
        null
    } catch (e: Exception) {
        component.loggingService().error("clips failed to load", "ClipsController", e)
        Error.NetworkError(e).also { delegate.state.value = ClipsDelegate.State.Failed(it) }
    }
}

/**
 * Opens clip [clipId] (an external id when [isExternalId]; the first clip when null) of
 * [controller]'s clips, loading them first when [load] or none are loaded.
 */
internal fun clipSideEffects(clipId: String?, isExternalId: Boolean, controller: ClipsController, load: Boolean): Flow<ClipSideEffect> = flow {
    val error = if (load || controller.clips.value.isEmpty()) controller.load(inContext = true) else null
    val clips = controller.clips.value
    val clip = when {
        clipId == null -> clips.firstOrNull()
        isExternalId -> clips.find { it.externalId == clipId }
        else -> clips.find { it.id == clipId }
    }
    emit(if (clip != null) OpenClipPlayer(controller.scope, clip.id) else ClipOpenFailed(error ?: Error.ContentNotFoundError(clipId)))
}

/** A tap on clip [clipId]'s tile ([itemView]) of a list. */
internal class TileClickHandler(val itemView: View, val clipId: String, val controller: ClipsController, val transitionKey: String?)

/** What a tap on a tile leads to: the player, opened from that tile. */
internal fun ClipTileFlow(handler: TileClickHandler): Flow<ClipSideEffect> = flow {
    emit(OpenClipPagerEffect(handler.controller.scope, handler.clipId, handler.itemView))
}

/**
 * How a controller's clips load ([state]), and the feed it loaded ([cache]); a category's
 * controller takes its clips from its collection's feed ([parentCache]).
 */
internal class ClipsDelegate {
    sealed interface State {
        data object Started : State
        class Loaded(val stream: List<Clip>) : State
        class Failed(val error: Error) : State
    }

    val state = MutableStateFlow<State?>(null)
    val cache = MutableStateFlow<List<ClipDto>>(emptyList())
    var parentCache: MutableStateFlow<List<ClipDto>>? = null
        private set

    fun attachCache(cache: MutableStateFlow<List<ClipDto>>) {
        parentCache = cache
    }
}

/** What a clips fragment reads of its collection's loading. */
internal interface RepoFlow

internal class RepoFlowImpl(val state: kotlinx.coroutines.flow.StateFlow<ClipsDelegate.State?>) : RepoFlow

/** Joins a clips list to the player it opens, so the list scrolls back to where the player closes. */
internal class ClipsDelegateController(private val returnViewSync: ReturnViewSync) {
    var listView: WeakReference<StorytellerClipsView>? = null

    fun pagerReturnHandler(view: StorytellerClipsView) {
        listView = WeakReference(view)
    }
}

/** The clips controllers, one per scope, shared by the lists and open calls that hold them. */
internal class ControllerManager(private val datasources: DatasourceManager) {
    fun get(args: ClipsControllerArgs, handle: ScopeHandle): ClipsController = controller(args.scope, handle)

    fun controller(scope: ClipScope, handle: ScopeHandle): ClipsController =
        datasources.holder(scope).also { datasources.openDataSourceInZone(scope, handle) }.clipsController

    fun scopeContainer(scope: ClipScope, handle: ScopeHandle): ScopeContainer = datasources.openDataSourceInZone(scope, handle)

    fun getScopeContainer(scope: ClipScope, handle: ScopeHandle): ScopeContainer = scopeContainer(scope, handle)

    /** [scope]'s controller, held by [handle]; it starts loading unless it has loaded or is loading. */
    fun forceLoadIfNeeded(scope: ClipScope, handle: ScopeHandle): ClipsController =
        controller(scope, handle).also { c -> c.delegate.state.value.let { if (it == null || it is ClipsDelegate.State.Failed) c.reloadData {} } }

    fun clear(handle: ScopeHandle) = datasources.release(handle)
}
