/*
 * Opens the data source of one clip scope under this fragment's handle and keeps it until
 * onDestroy releases that handle. It builds a ClipPagerViewModel over the controller's clip list,
 * and each time the clip in front changes it clears its vertical layout and fills it again. For
 * each clip it gets a ClipViewModel, records it with the loading tracker, the lifecycle and the
 * view tracker, then adds the title, the action button and the selectable category chips. One
 * StorytellerPlayer follows each clip model's isPlaying flow. A tap toggles pause, and a vertical
 * fling moves the pager's selection.
 */
package com.torsano.ui.pager

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsano.data.clips.ClipsController
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.CollectionScope
import com.torsano.data.datasource.SearchScope
import com.torsano.di.ScopeContainer
import com.torsano.di.ScopeHandle
import com.torsano.di.ScopeHolder
import com.torsano.di.ServiceLocator
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The clips of one scope as the clips player pages through them: the clip in front ([currentClipState],
 * the first until another is chosen) and whether it may play.
 */
internal class ClipPagerViewModel(controller: ClipsController) : BaseViewModel() {
    val clips: StateFlow<List<Clip>> = controller.clipItems
    private val selectedId = MutableStateFlow<String?>(null)

    /**
     * Picks the clip whose id is selected, else the first clip, else Clip.EMPTY. With clips [a, b]
     * and selected id "x", the result is a. It is eager, so scrollBy can read its value at any
     * time.
     */
    val currentClipState: StateFlow<Clip> = combine(clips, selectedId) { clips, id ->
        clips.find { it.id == id } ?: clips.firstOrNull() ?: Clip.EMPTY
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Clip.EMPTY)
    val selectedClip: StateFlow<Clip> get() = currentClipState

    val shouldPlayFlow = MutableStateFlow(true)
    /** The player's screen is resumed. */
    val isShown = MutableStateFlow(false)
    /**
     * True only while playback is wanted and the screen is resumed.
     */
    val isVisible: StateFlow<Boolean> = combine(shouldPlayFlow, isShown) { play, shown -> play && shown }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val canBePaused: StateFlow<Boolean> = currentClipState.map { !it.isPauseDisabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * An id that is not in the list still counts, but the clip in front then falls back to the
     * first clip.
     */
    fun scrollToClip(clipId: String) {
        selectedId.value = clipId
    }

    /** Moves [by] clips from the one in front, within the list. */
    fun scrollBy(by: Int) {
        val list = clips.value
        // Finds the clip in front by equality. Out-of-range targets do nothing: with 3 clips and
        // the front at index 2, by = 1 asks for index 3, gets null, and nothing changes. If the
        // front is Clip.EMPTY, indexOf gives -1, so by = 1 selects index 0.
        list.getOrNull(list.indexOf(currentClipState.value) + by)?.let { scrollToClip(it.id) }
    }
}

/**
 * The clips player of one scope, inside [StorytellerClipsFragment]: the clip in front plays (a tap
 * pauses it, a vertical fling goes to the next or previous clip), its action button and its
 * categories' chips, which open the category in the fragment.
 */
class ClipPagerFragment : Fragment() {
    /**
     * Read from the arguments on every access. It throws if the fragment was not given ARG_SCOPE,
     * so the arguments must be set first.
     */
    private val clipScope: ClipScope
        get() = requireArguments().getParcelableCompat(ARG_SCOPE, ClipScope::class.java)!!

    /**
     * The same handle opens the data source and, in onDestroy, releases it.
     */
    private val handle = ScopeHandle("ClipPagerFragment")

    val scope: ScopeContainer by lazy { ServiceLocator.requireAppComponent().datasourceManager().openDataSourceInZone(clipScope, handle) }

    /**
     * Asks the controller manager again on each read. It is read only inside the ViewModel
     * initializer, which runs once per ViewModel store.
     */
    private val controller: ClipsController
        get() = ServiceLocator.requireAppComponent().controllerManager().forceLoadIfNeeded(clipScope, handle)

    internal val clipPagerViewModel: ClipPagerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { ClipPagerViewModel(controller) } })[ClipPagerViewModel::class.java]
    }

    /** The objects this player's clips share, and the player they play on. */
    private val storytellerScope by lazy { StorytellerScope(ClipPageContext((clipScope as? CollectionScope)?.category)) }
    private val player = StorytellerPlayer()
    private val loadingManager = LoadingManager()

    var lastNonAdClip: Clip? = null
    var reloading = false

    /**
     * Null when the parent does not implement ClipPagerCallbacks, and then back presses and chip
     * taps do nothing.
     */
    private val callbacks get() = parentFragment as? ClipPagerCallbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touching the lazy value opens the data source when the system recreated the fragment
        // without newInstance.
        scope
        val root = view as LinearLayout
        // Starts enabled or not as the argument says, and is removed with the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, requireArguments().getBoolean(ARG_BACK_ENABLED)) {
            callbacks?.onClipBackPressed()
        }
        clipPagerViewModel.currentClipState.onEach { clip ->
            root.removeAllViews()
            // An empty clip leaves the layout blank.
            if (clip == Clip.EMPTY) return@onEach
            reloading = false
            // Ad clips leave the last non-ad clip as it was.
            if (!clip.isAd) lastNonAdClip = clip
            ((storytellerScope.playbackRepositoryProvider.get() as PlaybackRepository).storage as LocalStorage).database.currentClipId().value = clip.id
            show(root, clipModel(clip))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        clipPagerViewModel.isShown.value = true
    }

    override fun onPause() {
        super.onPause()
        clipPagerViewModel.isShown.value = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops before the data source handle is released.
        player.setPlaying(false)
        ServiceLocator.requireAppComponent().datasourceManager().release(handle)
    }

    /** The model of [clip], kept by this fragment and told of its lifecycle. */
    private fun clipModel(clip: Clip): ClipViewModel {
        val tracker = ClipPagerAnalyticsTracker(
            clipPagerViewModel.clips,
            clipPagerViewModel.currentClipState,
            (clipScope as? CollectionScope)?.collection,
            (clipScope as? SearchScope)?.searchInput?.let { SearchContext(it.searchTerm, it.filters) },
            player,
            ClipAnalytics(),
            AdAnalytics((scope as ScopeHolder).dataSource),
        )
        // The key "clip:" plus the id makes a clip that comes back reuse its stored model, so the
        // initializer runs only the first time.
        val model = ViewModelProvider(this, viewModelFactory {
            initializer {
                ClipViewModel(clip, false, tracker, clipPagerViewModel, storytellerScope, loadingManager, WebLinkManager(requireContext().applicationContext), player)
            }
        })["clip:" + clip.id, ClipViewModel::class.java]
        (loadingManager.registry as LoadingTracker).tags += model
        lifecycle.addObserver(model)
        (storytellerScope.clipViewTrackerProvider.get() as ClipViewTracker).viewedClipIds += clip.id
        return model
    }

    private fun show(root: LinearLayout, model: ClipViewModel) {
        val clip = model.clip
        val uri = android.net.Uri.parse(clip.url)
        val title = TextView(root.context).apply { text = clip.title; textSize = 20f }
        root.addView(title)
        model.isPlaying.onEach { playing ->
            if (playing && player.media != uri) player.load(uri)
            // Pauses only when the player holds this clip's URL. For example, a model turning
            // false while another clip's media is loaded leaves that media playing.
            if (playing || player.media == uri) player.setPlaying(playing)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        clip.action?.let { action ->
            root.addView(Button(root.context).apply {
                text = action.text ?: action.url
                // Outside a collection scope the collection id passed is an empty string.
                setOnClickListener { model.onActionTapped((clipScope as? CollectionScope)?.collection ?: "") }
            })
        }
        model.categoryChips.filter { it.isSelectable }.forEach { chip ->
            root.addView(Button(root.context).apply {
                text = chip.title
                // Tells the parent the category shown now, this clip and the chip's category.
                setOnClickListener { callbacks?.onCategoriesChanged(model.pageContext.categoryId, clip.id, chip.categoryId) }
            })
        }
        val gestures = GestureDetector(root.context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down is needed for the detector to report the later tap and fling.
            override fun onDown(e: MotionEvent) = true
            override fun onSingleTapUp(e: MotionEvent) = true.also { model.togglePause() }
            // An upward fling (negative velocity) goes to the next clip, and any other fling goes
            // to the previous one.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) =
                true.also { clipPagerViewModel.scrollBy(if (velocityY < 0) 1 else -1) }
        })
        root.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
    }

    companion object {
        private const val ARG_SCOPE = "ARG_SCOPE"
        private const val ARG_BACK_ENABLED = "ARG_BACK_ENABLED"

        /** The player of [scope]; it holds the scope from now until it is destroyed. */
        internal fun newInstance(scope: ClipScope, isEmbedded: Boolean, initialBackEnabled: Boolean, isAnimateActivity: Boolean) =
            ClipPagerFragment().apply {
                arguments = bundleOf(ARG_SCOPE to scope, "ARG_CLIP_IS_EMBEDDED" to isEmbedded, ARG_BACK_ENABLED to initialBackEnabled, "ARG_IS_ANIMATED" to isAnimateActivity)
                // Placed after the arguments are set, because opening the scope reads ARG_SCOPE.
                this.scope
            }
    }
}
