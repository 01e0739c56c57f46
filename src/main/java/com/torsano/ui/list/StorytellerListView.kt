package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.di.ScopeHandle
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withTimeoutOrNull
import com.torsano.domain.entities.theme.builders.UiTheme as Theme

/**
 * Base for the story list views. Subclasses supply the theme, data settings, adapter and the id to
 * scroll back to.
 */
@Keep
abstract class StorytellerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // We take the name of the actual class that's inheriting
    internal val scopeHandle = ScopeHandle(this.javaClass.simpleName)
    internal val datasourceManager = ServiceLocator.requireAppComponent().datasourceManager()

    abstract var theme: Theme
    internal abstract var searchInput: SearchInput?
    abstract var uiStyle: StorytellerListViewStyle

    abstract var collection: String
    abstract var displayLimit: Int
    abstract var categories: List<String>?
    abstract var cellType: StorytellerListViewCellType
    abstract var configuration: Configuration

    abstract var delegate: StorytellerListViewDelegate?
    abstract fun reloadData()

    internal abstract fun findReturnId(): String?

    internal fun findAdapterPositionById(clipOrStoryId: String?): Int {
        // Returns -1 when no story has this id, including a null id. The id list is rebuilt on
        // every call.
        return storyListAdapter.stories.map { it.id }.indexOf(clipOrStoryId)
    }

    /**
     * Grid views derive tile height from the width. Every other list uses its own height.
     */
    internal fun calculateTileHeight(listViewWidth: Int, listViewHeight: Int): Int {
        if (this is StorytellerStoriesGridView) {
            // Example: width 1000, 2 columns and spacing 10 give (1000 - 10) / 2 = 495 wide and
            // 495 * 16 / 9 = 880 high.
            val columns = activeTheme.lists.grid.columns.toFloat()
            // Tiles keep a 16:9 aspect ratio
            return ((listViewWidth - (columns - 1) * activeTheme.lists.grid.horizontalSpacing) / columns * 1.7777778f).toInt()
        }
        return listViewHeight
    }

    internal abstract val storyListAdapter: StoryListAdapter
    internal abstract val isReloading: Boolean

    init {
        // Touches are not split across children, so only one tile takes a touch sequence at a
        // time.
        isMotionEventSplittingEnabled = false

    }

    private val returnPositionSync = ReturnSynchronizer(this)
    /**
     * Scrolls back to the returning item and holds the activity's enter transition until that
     * scroll has been laid out. Does nothing while the activity is missing or finishing.
     */
    internal fun syncScrollPosition() {
        val returnPositionSync = this.returnPositionSync
        val logger = returnPositionSync.logger
        logger.debug("syncReturnPosition", "ReturnSynchronizer")
        if (returnPositionSync.activity != null && returnPositionSync.activity?.isFinishing != true) {
            returnPositionSync.isSynced = false
            val listView = returnPositionSync.listView
            // Without a return id or a matching position, the transition is never postponed.
            val returnId = listView.findReturnId() ?: return
            val position = returnPositionSync.toLayoutPosition(listView.findAdapterPositionById(returnId))
            if (position < 0) return
            returnPositionSync.viewSync?.let {
                // Clear the previous target so the view at the new position is looked up again.
                it.targetView = null
                it.targetId = null
            }
            logger.debug("postpone transition", "ReturnSynchronizer")
            returnPositionSync.activity?.postponeEnterTransition()
            returnPositionSync.viewSync?.isTransitionPostponed = true
            // Only one sync runs at a time, and a newer call replaces the pending one.
            returnPositionSync.syncJob?.cancel(null)
            val job = listView.lifecycleScope.launch {
                returnPositionSync.listView.scrollToPosition(position)
                returnPositionSync.listView.waitForNextLayout()
            }
            // Runs when the job ends, so the postponed transition resumes once scrolling and
            // layout are done.
            job.invokeOnCompletion { returnPositionSync.activity?.startPostponedEnterTransition() }
            returnPositionSync.syncJob = job
            return
        }
        logger.debug("syncReturnPosition - activity is finishing", "ReturnSynchronizer")
    }

    internal abstract val returnViewSync: ReturnViewSync?

    /**
     * A suspending function that waits for the next layout in the view lifecycle.
     *
     * @param maxWait The maximum number of milliseconds to wait for the layout.
     *                If exceeded, the function resumes.
     */
    internal suspend fun waitForNextLayout(maxWait: Long = 60) {
        // The timeout keeps a layout that never happens from holding the transition longer than
        // maxWait.
        withTimeoutOrNull(maxWait) {
            // suspendCancellableCoroutine allows for manual resumption of the coroutine.
            suspendCancellableCoroutine { continuation ->

                // Create a ViewTreeObserver.OnGlobalLayoutListener to listen for layout changes.
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Called when the global layout is complete.
                    override fun onGlobalLayout() {
                        // If the coroutine is active, proceed with the layout logic.
                        if (continuation.isActive) {

                            // Resume the coroutine since the layout is now ready.
                            continuation.resume(Unit)

                            // Remove the listener now to avoid further callbacks.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }

                // Attach the listener to the ViewTreeObserver of the RecyclerView.
                viewTreeObserver.addOnGlobalLayoutListener(listener)

                // Ensure the listener is removed if the coroutine is cancelled early,
                // to avoid memory leaks or unwanted callbacks.
                continuation.invokeOnCancellation {
                    // Remove the listener if the coroutine is cancelled before completion.
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
    }

    private fun isInCompose(): Boolean {
        val tag = tag?.toString() ?: return false
        // A case-insensitive substring test on the tag's text. A null tag matches neither host.
        return tag.contains("StorytellerComposeSDK", ignoreCase = true)
    }

    private fun isInReactNative(): Boolean {
        val tag = tag?.toString() ?: return false
        return tag.contains("StorytellerReactNativeSDK", ignoreCase = true)
    }

    fun isInHybridMode(): Boolean {
        return isInCompose() || isInReactNative()
    }


    /**
     * Releases this view's scope from the data source manager when the object is collected. The
     * JVM gives no timing guarantee for this.
     */
    fun finalize() {
        datasourceManager.release(scopeHandle)
    }

    /**
     * Throws when the context has no lifecycle owner, so this needs a lifecycle-aware context.
     */
    internal val lifecycleOwner: LifecycleOwner
        get() = context.getLifecycleOwner() ?: throw ContextException(4)

    internal val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycleOwner.lifecycleScope
}
