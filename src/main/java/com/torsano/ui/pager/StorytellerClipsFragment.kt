/*
 * Hosts a pager of clips for one collection or one search and swaps a child ClipPagerFragment into
 * R.id.fragment_host whenever the collection, search input or category changes. The fragment's
 * arguments bundle is the store for collection id, search input and play flag; their setters write
 * there and rebuild the pager only once a view exists. setNewCollection picks a ClipScope, loads
 * its controller through ControllerManager, links its delegate to the cache of the master
 * (category-less) collection controller, and forwards repository load states to the Listener.
 * Opening a category pushes the old category and clip onto a stack, and back presses pop that
 * stack before notifying the listener or finishing the activity. The companion keeps a
 * last-clip-per-collection map and a category-transaction flag that every instance shares.
 */
package com.torsano.ui.pager

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import com.torsano.data.clips.ClipsController
import com.torsano.data.clips.ClipsDelegate
import com.torsano.data.clips.ControllerManager
import com.torsano.data.clips.RepoFlow
import com.torsano.data.clips.RepoFlowImpl
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.CollectionScope
import com.torsano.data.datasource.SearchScope
import com.torsano.databinding.StorytellerFragmentHostBinding
import com.torsano.di.ScopeContainer
import com.torsano.di.ScopeHandle
import com.torsano.di.ScopeHolder
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.Error
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.customviews.ClipFragmentNestedScroll
import com.torsano.ui.customviews.StorytellerPtr
import com.torsano.ui.list.ReturnViewSync
import com.torsano.ui.list.SearchInput
import es.zenvivex.gi.main.R
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.torsano.di.ServiceLocator

/**
 * The overridden members onCategoriesChanged, onClipBackPressed, canBeRefreshed and ptrLevel come
 * from the implemented interfaces.
 */
@Keep
class StorytellerClipsFragment : Fragment(), ListenerHost, ClipPagerCallbacks, ActivityFinder {
    //region Public API
    @Keep
    interface Listener {
        /**
         * The return value only gates tracking: handleBackPressed records an aborted view unless
         * this returns false, and a null listener also counts as not false. A non-embedded
         * activity is finished either way.
         */
        fun onTopLevelBackPressed() : Boolean

        /**
         * Called when the master repository state becomes Started.
         */
        fun onDataLoadStarted()
        /**
         * On Loaded this gets true, no error and the stream size; on Failed it gets false, the
         * error and a count of 0.
         */
        fun onDataLoadComplete(success: Boolean, error: Error?, dataCount: Int)
    }

    /**
     * True when no pager is attached, when the current clip is an ad, or when the ReturnViewSync
     * from the pager's scope holds no view. The property is copied to a local first, so that after
     * the null check the later reads use that same instance.
     */
    internal val isRelatedToATile: Boolean
        get() {
            val clipPagerFragment = clipPagerFragment
            return clipPagerFragment == null ||
                    clipPagerFragment.clipPagerViewModel.currentClipState.value.isAd ||
                    ((clipPagerFragment.scope as ScopeHolder).returnViewSyncProvider.get() as ReturnViewSync)
                        .viewReference.get() as View? == null
        }

    /**
     * Backed by a state flow, so writes reach every collector of bottomInsetFlow.
     */
    var bottomInset: Int
        get() = bottomInsetFlow.value
        set(value) {
            _bottomInsetFlow.value = value
        }

    /**
     * Kept in the arguments bundle so it outlives recreation; a missing value reads as an empty
     * string, and requireArguments throws when no bundle was set.
     */
    var collectionId: String
        get() = requireArguments().getString("ARG_COLLECTION_ID") ?: ""
        set(value) {
            requireArguments().putString("ARG_COLLECTION_ID", value)

            // The rebuild needs binding and viewLifecycleOwner, so it runs only once the view
            // exists; before that, onViewCreated picks the value up from the arguments.
            if (view != null) {
                setNewCollection(value, null, null, null)
            }
        }

    internal var searchInput: SearchInput?
        get() = requireArguments().getParcelableCompat("ARG_CLIP_SEARCH_INPUT", SearchInput::class.java)
        set(value) {
            requireArguments().putParcelable("ARG_CLIP_SEARCH_INPUT", value)

            if (view != null) {
                // A non-null search input makes setNewCollection choose a SearchScope; the
                // category and the start clip are reset to null.
                setNewCollection(collectionId, null, value, null)
            }
        }

    /**
     * Defaults to true when the argument was never set.
     */
    var shouldPlay: Boolean
        get() = requireArguments().getBoolean("ARG_SHOULD_PLAY", true)
        set(value) {
            // Besides the argument, the value is pushed live to the attached pager's
            // shouldPlayFlow; with no pager attached only the argument changes.
            requireArguments().putBoolean("ARG_SHOULD_PLAY", value)

            (childFragmentManager.findFragmentById(R.id.fragment_host) as? ClipPagerFragment)
                ?.clipPagerViewModel?.shouldPlayFlow?.value = value
        }

    var topInset: Int
        get() = topInsetFlow.value
        set(value) {
            _topInsetFlow.value = value
        }

    /**
     * Pops one category level. On an empty stack this does nothing, whereas a back press at that
     * point would notify the listener and possibly finish the activity.
     */
    fun goBack() {
        popBackCategory()
    }

    /**
     * Resolved from the master scope on every access, so it follows the current collectionId.
     */
    internal val tracker: ClipsTracker
        get() = (masterScope as ScopeHolder).trackerProvider.get() as ClipsTracker

    /**
     * Used when the fragment is declared in XML. The first styleable attribute becomes the
     * collection id, and the whole arguments bundle is replaced with just that key.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.StorytellerClipsFragment
        ).apply {
            val collectionId = getString(0)

            arguments = bundleOf("ARG_COLLECTION_ID" to collectionId)

            // The TypedArray must be recycled once it has been read.
            recycle()
        }
    }
    //endregion

    private fun handleBackPressed(closedReason: ClosedReason) {
        // An empty stack means the top level is showing, so the back press leaves the clips
        // instead of returning to a category.
        if (stack.isEmpty()) {
            if (listener?.onTopLevelBackPressed() != false) {
                tracker.trackClipListViewAborted(closedReason.serializedValue)
            }

            // An embedded fragment leaves its activity running, and only the listener is told.
            if (!isEmbedded) {
                activity?.finish()
            }
        } else {
            // Otherwise the press returns to the category that was branched off from.
            popBackCategory()
        }
    }

    //region Android Life Cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the binding is assembled by hand below.
        val fragmentLayout = inflater.inflate(R.layout.storyteller_fragment_host, container, false)

        // the ID reported if a required child view is missing
        var missingId = R.id.fragment_host
        // missingId is updated before each lookup so the exception names the first view not found;
        // for example, with the container present but the nested scroll absent, it reports
        // storyteller_clip_nested_scroll.
        ViewBindings.findChildViewById<FragmentContainerView>(fragmentLayout, R.id.fragment_host)?.let { containerHost ->
            missingId = R.id.storyteller_clip_nested_scroll
            ViewBindings.findChildViewById<ClipFragmentNestedScroll>(fragmentLayout, R.id.storyteller_clip_nested_scroll)?.let { nestedScroll ->
                val ptr = fragmentLayout as StorytellerPtr
                binding = StorytellerFragmentHostBinding(
                    ptr,
                    containerHost,
                    nestedScroll
                )

                return ptr
            }
        }

        throw NullPointerException("Missing required view with ID: " + fragmentLayout.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A clip id from saved state wins over the start clip passed in the arguments.
        val restoredClipIndex = savedInstanceState?.getString("ARG_CLIP_ID") ?: requireArguments().getString("ARG_START_CLIP_ID")
        // The category comes only from saved state, so a fresh start shows the master collection.
        val restoredCategory = savedInstanceState?.getString("ARG_CLIP_CATEGORY_ID")
        val searchInput = savedInstanceState?.getParcelableCompat("ARG_CLIP_SEARCH_INPUT", SearchInput::class.java)
            ?: requireArguments().getParcelableCompat("ARG_CLIP_SEARCH_INPUT", SearchInput::class.java)

        // Read from the arguments only, not from saved state.
        isInitialBackEnabled = requireArguments().getBoolean("ARG_CLIP_IS_BACK_ENABLED", false)

        binding.container.clipStateProvider = this

        // The spinner stays on until masterController.reload calls back from reloadData.
        binding.ptr.setOnRefreshListener {
            binding.ptr.isRefreshing = true

            reloadData()

            tracker.trackClipListViewOpened(OpenedReason.PULL_TO_REFRESH)
        }

        if (isEmbedded) {
            tracker.trackClipListViewOpened(OpenedReason.EMBEDDED_CLIPS_OPEN)
        }

        // Each drag-state emission re-runs canBeRefreshed, which enables or disables
        // pull-to-refresh. When the view lifecycle ends the collection completes and the spinner
        // is cleared.
        binding.ptr.dragState
            .onEach {
                canBeRefreshed()
            }
            .onCompletion {
                binding.ptr.isRefreshing = false
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Interaction counters, A/B evaluations and the open time are reset each time the view is
        // created.
        tracker.apply {
            clipUnitsRendered = 0
            meaningfulInteractions = 0

            (abTestVariantTracker.source as VariantStore).evaluations.reset()

            openStartTime = System.currentTimeMillis()
        }

        setNewCollection(
            collectionId = collectionId,
            selectedCategory = restoredCategory,
            searchInput = searchInput,
            initialClipId = restoredClipIndex
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected on the fragment's lifecycle rather than the view's. Both dismiss events go
        // through handleBackPressed, so each one pops a single category level or leaves the top
        // level.
        screenEventsFlow.rideShare.onEach {
            when (it) {
                is ScreenEvent.DismissListStates -> {
                    handleBackPressed(ClosedReason.BACK_BUTTON_TAPPED)
                }

                is ScreenEvent.DismissAllStates -> {
                    handleBackPressed(ClosedReason.BACK_BUTTON_TAPPED)
                }

                else -> Unit
            }
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // Clears what the manager holds under this fragment's scope handle.
        scopeManager.clear(scopeHandle)

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("ARG_SHOULD_PLAY", shouldPlay)

        // Only the last non-ad clip is saved, so a restore never starts on an ad.
        outState.putString("ARG_CLIP_ID", lastNonAdClip?.id)

        outState.putString("ARG_CLIP_CATEGORY_ID", category)

        outState.putBoolean("ARG_CLIP_IS_BACK_ENABLED", isInitialBackEnabled)
    }

    override fun onStop() {
        super.onStop()
        // Stored in the shared companion map under the collection id; setNewCollection falls back
        // to it when it is given no start clip.
        if (rememberLastClipPerCollection) {
            collectionToLastClip[collectionId] = lastNonAdClip?.id
        }
    }
    //endregion

    fun reloadData() {
        try {
            // Throws IllegalStateException before the view exists; the catch below turns that into
            // a no-op.
            requireView()
            // The reload is debounced to 500 ms. For example, a call 300 ms after the previous
            // reload, or after construction, is ignored.
            if (System.currentTimeMillis() - lastReloadTime > 500) {
                tracker.reloadRequested = true
                tracker.trackClipListViewOpened(OpenedReason.RELOAD_METHOD)

                // Clears the remembered clips of every collection, so every collection starts from
                // its beginning after a reload.
                collectionToLastClip.clear()
                // Resets to the master collection and drops any category and search.
                setNewCollection(
                    collectionId = collectionId,
                    selectedCategory = null,
                    searchInput = null,
                    initialClipId = null
                )

                // Marks the new pager as reloading before the master controller reloads; the
                // completion callback stops the spinner.
                clipPagerFragment?.reloading = true
                masterController.reload {
                    binding.ptr.isRefreshing = false
                }
                lastReloadTime = System.currentTimeMillis()
            }
        } catch (_: IllegalStateException) {
            // NoOp, Fragment not initialized yet
        }
    }

    //region Category Controller (essentially list of categories)
    private fun animateCategoryChange(
        nextCategory: String?,
        switchToClipId: String?,
        backwards: Boolean,
        initialBackEnabled: Boolean,
        oldCategory: String?,
        doAfterAnim: suspend () -> Unit = {}
    ) {
        // The current clip id is captured before the replacement, so no scroll happens when the
        // target clip is already showing.
        val currentPagerFragment = (childFragmentManager.findFragmentById(R.id.fragment_host) as? ClipPagerFragment)
        val currentClipId = currentPagerFragment?.let { it.clipPagerViewModel.currentClipState.value.id }

        // prepare a new Pager Fragment
        val nextScopeId = CollectionScope(
            4,
            collectionId,
            nextCategory
        )

        // A category pager is created with the activity animation flag set to false.
        val nextClipPagerFragment = ClipPagerFragment.newInstance(
            nextScopeId,
            isEmbedded,
            initialBackEnabled,
            false
        )

        // This pre-populates things in ControllerManager.
        val nextController = scopeManager.forceLoadIfNeeded(nextScopeId, scopeHandle)
        // The category controller's delegate is linked to the master delegate's cache unless it
        // already has a parent cache.
        val masterDelegate = masterController.delegate
        val nextDelegate = nextController.delegate
        if (nextDelegate.parentCache == null) {
            nextDelegate.attachCache(masterDelegate.cache)
        }
        scopeManager.clear(scopeHandle)

        // commitNow runs the replacement at once, so the new pager's view model is attached before
        // scrollToClip is called.
        lifecycleScope.launch {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_host, nextClipPagerFragment)
                .commitNow()

            clipPagerFragment = nextClipPagerFragment
            category = nextCategory

            if (switchToClipId != null && switchToClipId != currentClipId) {
                nextClipPagerFragment.clipPagerViewModel.scrollToClip(switchToClipId)
            }

            // Runs after the swap; onCategoriesChanged uses it to release
            // hasTransactionInProgress.
            doAfterAnim.invoke()
        }
    }

    /**
     * Read from the fragment manager, not from the clipPagerFragment field.
     */
    private val lastNonAdClip
        get() = (childFragmentManager.findFragmentById(R.id.fragment_host) as? ClipPagerFragment)
            ?.lastNonAdClip

    /**
     * The master scope is the collection with a null category; a new scope object is built on
     * every access.
     */
    private val masterScopeId
        get() = CollectionScope(
            4,
            collectionId,
            null
        )

    /**
     * Loads the master controller if needed on every access.
     */
    private val masterController: ClipsController
        get() = scopeManager.forceLoadIfNeeded(masterScopeId, scopeHandle)

    private val masterScope: ScopeContainer
        get() = scopeManager.getScopeContainer(masterScopeId, scopeHandle)

    private val repoFlow: RepoFlow
        get() = (masterScope as ScopeHolder).repoFlowProvider.get() as RepoFlow

    private fun setNewCollection(
        collectionId: String,
        selectedCategory: String?,
        searchInput: SearchInput?,
        initialClipId: String?
    ) {
        // A search takes precedence: when searchInput is non-null, selectedCategory is ignored.
        val nextScopeId: ClipScope = if (searchInput == null) {
            CollectionScope(
                4,
                collectionId,
                selectedCategory
            )
        } else {
            SearchScope(searchInput)
        }

        scopeManager.clear(scopeHandle)

        binding.ptr.isRefreshing = false

        // Cancelling the previous collector means only one collector forwards load states to the
        // listener.
        refreshingJob?.cancel()

        // Load states come from the master scope's repository, not from nextScopeId, even when
        // showing a category or a search.
        refreshingJob =
            (repoFlow as RepoFlowImpl).state
                .onEach {
                    when (it) {
                        is ClipsDelegate.State.Started -> {
                            listener?.onDataLoadStarted()
                        }
                        is ClipsDelegate.State.Loaded -> {
                            listener?.onDataLoadComplete(true, null, it.stream.size)
                        }

                        is ClipsDelegate.State.Failed -> {
                            listener?.onDataLoadComplete(false, it.error, 0)
                        }

                        else -> Unit
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

        // ensure that the right list controller is loaded
        val nextController = scopeManager.forceLoadIfNeeded(nextScopeId, scopeHandle)
        // The same cache linking as in animateCategoryChange, so the new scope shares the master
        // cache.
        val masterDelegate = masterController.delegate
        val nextDelegate = nextController.delegate
        if (nextDelegate.parentCache == null) {
            nextDelegate.attachCache(masterDelegate.cache)
        }
        scopeManager.clear(scopeHandle)

        // For example, with isInitialBackEnabled false and one entry on the stack, the new pager
        // still shows back.
        val initialBackEnabled = isInitialBackEnabled || stack.isNotEmpty()

        val internalClipPagerFragment = ClipPagerFragment.newInstance(
            nextScopeId,
            isEmbedded,
            initialBackEnabled,
            isAnimateActivity
        )

        // The field is set before the transaction runs, while category is updated only inside the
        // coroutine.
        clipPagerFragment = internalClipPagerFragment

        // For example, with no start clip and a remembered clip saved by onStop for this
        // collection, the pager scrolls back to that remembered clip.
        val clipToLoad = initialClipId ?: collectionToLastClip[collectionId]

        lifecycleScope.launch {
            category = selectedCategory

            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_host, internalClipPagerFragment)
                .commitNow()

            if (clipToLoad != null) {
                internalClipPagerFragment.clipPagerViewModel.scrollToClip(clipToLoad)
            }
        }
    }

    override fun onCategoriesChanged(oldCategory: String?, oldClip: String, newCategory: String) {
        // The flag is a shared companion field, so while any instance is switching category, later
        // requests are dropped.
        if (!hasTransactionInProgress) {
            hasTransactionInProgress = true

            // The category being left is pushed with its clip so popBackCategory can come back to
            // it.
            stack.push(ClipStackEntry(oldCategory, oldClip))

            animateCategoryChange(
                nextCategory = newCategory,
                switchToClipId = null,
                backwards = false,
                initialBackEnabled = true,
                oldCategory = oldCategory
            ) {
                hasTransactionInProgress = false
            }
        }
    }

    private fun popBackCategory() {
        if (stack.isEmpty()) {
            return
        }

        // Back stays enabled only if entries remain after this pop; for example, popping the only
        // entry with isInitialBackEnabled false gives false.
        val lastStackEntry = stack.pop()
        animateCategoryChange(
            nextCategory = lastStackEntry.category,
            switchToClipId = lastStackEntry.clipId,
            backwards = true,
            initialBackEnabled = stack.isNotEmpty() || isInitialBackEnabled,
            oldCategory = category
        )
    }

    /**
     * Back-button and navigation-button presses differ only in the closed reason that gets
     * tracked.
     */
    override fun onClipBackPressed() {
        handleBackPressed(ClosedReason.BACK_BUTTON_TAPPED)
    }

    fun onClipNavBackPressed() {
        handleBackPressed(ClosedReason.NAV_BUTTON_TAPPED)
    }

    /**
     * Besides returning the answer, this enables or disables the pull-to-refresh view, and it runs
     * on every drag-state change.
     */
    override fun canBeRefreshed(): Boolean {
        // refresh is only allowed for embedded clips whose current content can be paused,
        // and while no sub-category is open
        val canRefresh = (clipPagerFragment?.let { it.isResumed && it.clipPagerViewModel.canBePaused.value } ?: false) &&
                !canGoBack &&
                isEmbedded

        binding.ptr.isEnabled = canRefresh

        return canRefresh
    }

    /**
     * True while at least one category is open on top of the master collection.
     */
    internal val canGoBack
        get() = stack.isNotEmpty()

    /**
     * Assigned by setNewCollection and animateCategoryChange whenever a pager is swapped in.
     */
    @JvmField
    var clipPagerFragment: ClipPagerFragment? = null
    //endregion

    //region Private Fields
    var listener: Listener? = null

    /**
     * Lazy, so each of these flags is read once on first access, later changes to the arguments
     * are ignored, and a missing key reads as false.
     */
    private val isEmbedded by lazy { requireArguments().getBoolean("ARG_CLIP_IS_EMBEDDED") }

    private val isAnimateActivity by lazy { requireArguments().getBoolean("ARG_IS_ANIMATED") }

    /**
     * create always sets this to true; a bundle built in onInflate lacks the key, so it reads
     * false.
     */
    private val rememberLastClipPerCollection by lazy { requireArguments().getBoolean("ARG_IS_REMEMBER_LAST") }

    @JvmField
    var category: String? = null

    private val scopeHandle = ScopeHandle("StorytellerClipsFragment")

    /**
     * The manager and the screen events below are looked up from the service locator on every
     * access.
     */
    private val scopeManager: ControllerManager
        get() = ServiceLocator.requireAppComponent().controllerManager()

    private val screenEventsFlow: ScreenEvents
        get() = ServiceLocator.requireAppComponent().screenEventsProvider.get() as ScreenEvents

    /**
     * Stack of the categories branched off from, each with the clip to return to.
     */
    private val stack = LinkedList<ClipStackEntry>()

    private val _topInsetFlow = MutableStateFlow(0)
    internal val topInsetFlow: StateFlow<Int> = _topInsetFlow.asStateFlow()

    private val _bottomInsetFlow = MutableStateFlow(0)
    internal val bottomInsetFlow: StateFlow<Int> = _bottomInsetFlow.asStateFlow()

    @JvmField
    val _ptrLevel = MutableStateFlow(0f)
    /**
     * Exposes the mutable pull-to-refresh level as a read-only StateFlow.
     */
    override val ptrLevel: StateFlow<Float> = _ptrLevel

    private var isInitialBackEnabled = false

    private var refreshingJob: Job? = null

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StorytellerFragmentHostBinding

    /**
     * Starts at construction time, so reloadData is ignored during the first 500 ms of the
     * fragment's life.
     */
    private var lastReloadTime = System.currentTimeMillis()
    //endregion

    @Keep
    companion object {
        // Static, so one flag is shared by every instance of this fragment.
        @JvmField
        var hasTransactionInProgress = false
        // Shared across the whole process and keyed by collection id; a value can be null when the
        // last clip was an ad or no pager was attached.
        private val collectionToLastClip = mutableMapOf<String, String?>()

        internal fun create(
            collectionId: String,
            searchInput: SearchInput? = null,
            startClipId: String? = null,
            topLevelBackEnabled: Boolean = false,
            isEmbedded: Boolean = false,
            isAnimateActivity: Boolean = false
        ): StorytellerClipsFragment =
            StorytellerClipsFragment().apply {
                // ARG_IS_REMEMBER_LAST is always true here, so fragments made by create remember
                // their last clip.
                arguments = bundleOf(
                        "ARG_COLLECTION_ID" to collectionId,
                        "ARG_CLIP_SEARCH_INPUT" to searchInput,
                        "ARG_START_CLIP_ID" to startClipId,
                        "ARG_CLIP_IS_BACK_ENABLED" to topLevelBackEnabled,
                        "ARG_CLIP_IS_EMBEDDED" to isEmbedded,
                        "ARG_IS_ANIMATED" to isAnimateActivity,
                        "ARG_IS_REMEMBER_LAST" to true
                )
            }

        // This public overload always creates an embedded fragment with no search and no activity
        // animation.
        fun create(
            collectionId: String,
            startClipId: String? = null,
            topLevelBackEnabled: Boolean = false
        ): StorytellerClipsFragment =
            create(
                collectionId = collectionId,
                startClipId = startClipId,
                topLevelBackEnabled = topLevelBackEnabled,
                isEmbedded = true,
                isAnimateActivity = false
            )
    }
}
