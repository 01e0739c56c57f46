package com.torsano.ui.list

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.torsano.data.services.LoggingService
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.coroutines.Job
import kotlinx.parcelize.Parcelize

/** Receives the SDK's events; the host sets it with [com.torsano.Storyteller.setStorytellerDelegate]. */
interface StorytellerDelegate

/** How a list's loading goes. */
enum class ListViewState { IDLE, LOADING, LOADED, ERROR }

/** Receives a list's events: the ids of the items each load brings, and each change of its state. */
interface StorytellerListViewDelegate {
    fun storytellerLoadModelsFor(listView: StorytellerListView, itemIds: List<String>) {}

    fun storytellerListViewStateDidChange(state: ListViewState) {}
}

/** A search's term, for lists and players that show search results. */
@Parcelize
data class SearchInput(val searchTerm: String, val filters: com.torsano.ui.pager.SourceInfo.SearchFilter? = null) : Parcelable

/** What a list shows and how; [Full] for stories lists, [DefaultListViewConfiguration] for clips. */
abstract class Configuration {
    class Full(
        val theme: UiTheme? = null,
        val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
        val displayLimit: Int = -1,
        val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
        val categories: List<String>? = null,
    ) : Configuration()
}

class DefaultListViewConfiguration(
    val theme: UiTheme? = null,
    val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    val collection: String = "",
    val displayLimit: Int = -1,
) : Configuration()

/** Where a list was scrolled: the first item shown and its offset. */
class ReturnViewPosition(val itemIndex: Int, val top: Int)

/** Brings a list back to the item the player returned from. */
internal class ReturnViewSync {
    var returnPosition: ReturnViewPosition? = null
    var isReturning = false
    var returnStory: Story? = null
    var targetView: View? = null
    val viewReference: java.lang.ref.WeakReference<View?> get() = java.lang.ref.WeakReference(targetView)
    var targetId: String? = null
    var isTransitionPostponed = false
}

/** Scrolls [listView] back to the returning item, holding the activity's enter transition meanwhile. */
internal class ReturnSynchronizer(val listView: StorytellerListView) {
    val logger: LoggingService get() = ServiceLocator.requireAppComponent().loggingService()
    val activity: Activity? get() = ActivityFinder.findActivity(listView.context)
    var isSynced = true
    val viewSync: ReturnViewSync? get() = listView.returnViewSync
    var syncJob: Job? = null

    /** The layout position of adapter position [position]; -1 when there is none. */
    fun toLayoutPosition(position: Int) = if (position < (listView.adapter?.itemCount ?: 0)) position else -1
}

/** Reloads a list's items when its activity comes back to the front after the player. */
internal class ActivityObserver(private val listView: StorytellerListView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        listView.returnViewSync?.isReturning = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listView.datasourceManager.release(listView.scopeHandle)
    }
}

/** Notes how far a list has shown its items, as they are bound and scrolled. */
class LoadingManager {
    var furthestPosition = -1
        private set

    fun checkLoading(position: Int) {
        if (position > furthestPosition) furthestPosition = position
    }
}

internal class LoadingObserverAdapter(private val loadingManager: LoadingManager) : (Int) -> Unit {
    override fun invoke(position: Int) = loadingManager.checkLoading(position)
}

/** A clip tile unbound at a position: [kind] 1 notes the position with [loadingManager]. */
internal class LoadingCallback(private val kind: Int, private val loadingManager: LoadingManager) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (kind == 1) loadingManager.checkLoading(position)
    }
}

/** A clips list's scroll: notes the last tile shown. */
internal class ClipsScrollListener(private val listView: StorytellerClipsView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val last = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
        listView.storyListAdapter.onBindClip?.invoke(recyclerView.getChildAdapterPosition(last))
    }
}

/** Lazily made services of a clips list. */
internal object InitializerKey {
    val CONTROLLER_MANAGER = { ServiceLocator.requireAppComponent().clipsControllerManager() }
    val LOGGING_SERVICE = { ServiceLocator.requireAppComponent().loggingService() }
    val LOADING_MANAGER = { LoadingManager() }
}

internal object ActivityFinder {
    /** The activity [context] belongs to, through its wrappers; null if none. */
    fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** [dp] in pixels of [context]'s display. */
    fun toPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

/** A list view was put in a context without what it needs; [code] tells what. */
internal class ContextException(val code: Int) : IllegalStateException("View's context has no lifecycle owner ($code)")

internal fun Context.getLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext.getLifecycleOwner()
    else -> null
}

internal fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
