/*
 * Models one clip page inside the clip pager: it derives whether the clip is active and playing,
 * opens the clip's action link and reports pause, resume and action taps to analytics. Whether the
 * clip is active depends on three inputs: the stored current clip id, the lifecycle resume state
 * that onPause and onResume set, and the pager's selected clip. Whether it is playing further
 * needs the user not to have paused and the pager to be visible. For non-preview instances,
 * collectors started in init reset the loading, expanded, seeking, job and cache state as these
 * flags change. onCleared removes the instance from the loading registry.
 */
package com.torsano.ui.pager

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.clips.entities.ClipAction

import com.torsano.domain.entities.UserActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import com.torsano.ui.pager.describeFilter as toFilterString

/**
 * View model for a single clip in the clip pager.
 * */
internal class ClipViewModel(
        val clip: Clip,
        val isPreview: Boolean,
        val clipPagerAnalyticsTracker: ClipPagerAnalyticsTracker,
        val clipPagerViewModel: ClipPagerViewModel,
        val scope: Scope,
        val loadingManager: LoadingManager,
        val webLinkManager: WebLinkManager,
        val storytellerPlayer: StorytellerPlayer,
        ) : BaseViewModel(), LifecycleObserver, LoadingTag {
    companion object

    /**
     * Cancelled by an init collector whenever the clip stops being active; that collector only
     * runs for non-preview instances.
     */
    var job: Job? = null
    val clipViewTracker = (scope as StorytellerScope).clipViewTrackerProvider.get() as ClipViewTracker
    val settings = (((scope as StorytellerScope).settingsRepositoryProvider.get() as SettingsRepository).storage as LocalStorage).database.settings()

    /**
     * Lazy, so the handler is only looked up from the scope when first used, in the deeplink
     * branch of openLink.
     */
    val deeplinkHandler: DeeplinkHandler by lazy {
        (scope as StorytellerScope).deeplinkHandler
    }

    /**
     * Used both to decide which category chips differ from the current page and as the context
     * passed to in-app web links.
     */
    val pageContext = (scope as StorytellerScope).pageContext

    // StateFlows
    val isResumed = MutableStateFlow(false)
    /**
     * User-driven pause state, set by togglePause; an init collector resets it to false whenever
     * the clip becomes inactive.
     */
    val isPaused = MutableStateFlow(false)

    val isInteractive: Boolean = clip.isInteractive
    val isActionLoading = MutableStateFlow(false)
    /**
     * For example, an empty title on an interactive non-ad clip still shows the footer, while an
     * ad with an empty title never does.
     */
    val showsFooter: Boolean = clip.title.isNotEmpty() || (isInteractive && !clip.isAd)

    /**
     * Forced back to false whenever this clip stops being the current clip.
     */
    val isExpanded = MutableStateFlow(false)
    /**
     * Cleared as soon as isPlaying turns true.
     */
    val isSeeking = MutableStateFlow(false)

    init {
        (((scope as StorytellerScope).clipsRepositoryProvider.get() as ClipsRepository).storage as LocalStorage).database.clipIds()
    }

    /**
     * Compares the stored current clip id with this clip's id on each emission; because it is a
     * mapped flow, each collector subscribes to the source separately.
     */
    val isCurrentClip = (((scope as StorytellerScope).playbackRepositoryProvider.get() as PlaybackRepository).storage as LocalStorage)
            .database.currentClipId().map { it == clip.id }

    /**
     * True only when all three hold: this clip is the current one, the lifecycle is resumed and
     * the pager has selected this clip; for example, current and selected but paused by the
     * lifecycle gives false. It starts at false and is shared eagerly in viewModelScope.
     */
    val isActive: StateFlow<Boolean> = combine(
            combine(isCurrentClip, isResumed) { current, resumed -> current && resumed },
            clipPagerViewModel.selectedClip.map { it == clip },
    ) { active, selected -> active && selected }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Narrows isActive further: the clip must also not be paused by the user and the pager must be
     * visible.
     */
    val isPlaying: StateFlow<Boolean> = combine(
            combine(isActive, isPaused) { active, paused -> active && !paused },
            clipPagerViewModel.isVisible,
    ) { playing, visible -> playing && visible }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Receives the latest player state only while the clip is active, so states from other clips'
     * playback are not recorded here.
     */
    val pendingEvent = MutableStateFlow<Any?>(null)

    /**
     * Insertion-ordered map that is emptied whenever the clip becomes inactive in non-preview
     * mode.
     */
    val cache = LinkedHashMap<Any, Any>()

    /**
     * Categories lacking either an external id or a display title are dropped. The third argument
     * is true when the chip points at a category other than the page's own; on a page for category
     * "a", chip "a" gets false and chip "b" gets true.
     */
    val categoryChips = clip.categories.mapNotNull { category ->
        category.externalId?.let { id ->
            category.displayTitle?.let { title ->
                CategoryChip(id, title, id != pageContext.categoryId)
            }
        }
    }

    init {
        viewModelScope.launch {
            // Runs even for previews, so a clip that is left always comes back unpaused.
            isActive.collect { active -> if (!active) isPaused.value = false }
        }

        // Preview instances skip every collector below, so their loading, job, player state,
        // expansion, seeking and cache are not reset by activity changes.
        if (!isPreview) {
            // Clears a loading indicator left over from an action tap each time the clip becomes
            // active again.
            isActive.filter { it }
                    .onEach { isActionLoading.value = false }
                    .launchIn(viewModelScope)

            isActive.onEach { active -> if (!active) job?.cancel() }
                    .launchIn(viewModelScope)

            // combine re-runs on a change to either input, but only writes pendingEvent when the
            // clip is active.
            combine(isActive, storytellerPlayer.playerState()) { active, playerState ->
                if (active) pendingEvent.value = playerState
            }.launchIn(viewModelScope)

            isCurrentClip.onEach { current -> if (!current) isExpanded.value = false }
                    .launchIn(viewModelScope)

            isPlaying.onEach { playing -> if (playing) isSeeking.value = false }
                    .launchIn(viewModelScope)

            isActive.onEach { active -> if (!active) cache.clear() }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Tracks the action button tap and opens the clip's action.
     * */
    fun onActionTapped(
            dataSourceId: String,
    ) {
        // Without an action nothing is tracked, opened or marked as loading.
        if (clip.action == null) return
        // Cleared again at the end of openLink, or when the clip next becomes active.
        isActionLoading.value = true
        clipPagerAnalyticsTracker.run {
            // Analytics use the tracker's current clip rather than this.clip, and the cast fails
            // if that value is not a Clip.
            val current = currentClip.value as Clip
            if (!current.isAd) {
                (clipAnalytics as ClipAnalytics).trackActionTapped(
                        current,
                        indexOf(current),
                        true,
                        collectionId,
                        searchContext,
                )
            } else {
                // Ad clips report an ad action event instead, substituting an empty ad id when the
                // clip has none.
                val action = current.action
                val adTracker = adAnalytics as AdAnalytics
                adTracker.track(
                        UserActivity(
                                type = UserActivity.EventType.AD_ACTION_BUTTON_TAPPED,
                                isSkippable = current.isSkippable,
                                actionUrl = action?.url,
                                actionText = action?.text,
                                adType = "video",
                                searchTerm = searchContext?.query,
                                searchSort = searchContext?.filters?.sortOrder?.serializedValue,
                                searchFilter = searchContext?.filters?.let { toFilterString(it) },
                                adId = current.adId ?: "",
                                advertiserName = current.title,
                                adView = "clips",
                                adPlacement = "Between Clips",
                                collectionId = collectionId,
                        )
                )
            }
        }
        // The elvis return yields a non-null action for openLink; the check above already returned
        // when it was null.
        openLink(clip.action ?: return)
    }

    /**
     * Opens the action's link according to the action type.
     * */
    fun openLink(action: ClipAction) {
        BaseViewModel.logger().log("ClipViewModel: openLink, action = $action", "Storyteller")
        val link = action.url
        // Branching is on the enum's declaration position, so reordering the ClipAction type
        // constants changes which branch runs; ordinals above 3 do nothing but still clear the
        // loading flag.
        when (action.type.ordinal) {
            0 -> { // In-app web link
                // Every branch requires a URL; with a null URL nothing is opened.
                if (link != null) {
                    webLinkManager.open(link, pageContext, true)
                }
            }
            1 -> { // External browser
                if (link != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the manager's context is
                    // not an Activity.
                    val intent = Intent()
                            .setAction(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setData(link.uriFromString)
                    webLinkManager.context.startActivity(intent)
                }
            }
            2 -> { // Deeplink event
                if (link != null) {
                    (deeplinkHandler as DeeplinkHandlerImpl).events.emit(DeeplinkEvent(link))
                }
            }
            3 -> { // Activity for the action's target
                // This branch also requires a target, even though only the URL is passed on to the
                // intent.
                if (action.target != null && link != null) {
                    val context = webLinkManager.context
                    context.startActivity(WebLinkManager.createIntent(context, link))
                }
            }
        }
        // Reached on every path through the when, so the loading flag set by onActionTapped is
        // cleared whether or not anything opened.
        isActionLoading.value = false
    }

    /**
     * Handles play/pause action state from taps etc
     * */
    fun togglePause() {
        // Clips with pausing disabled ignore taps entirely: no state change and no analytics.
        if (clip.isPauseDisabled) return
        // Flips the flag and keeps the new value; for example, false becomes true, so paused is
        // true and a pause event is sent. The change also turns isPlaying false.
        val paused = (!isPaused.value).also {
            isPaused.value = it
        }

        when {
            paused -> clipPagerAnalyticsTracker.run {
                val current = currentClip.value as Clip
                if (!current.isAd) {
                    val index = indexOf(current)
                    (clipAnalytics as ClipAnalytics).track(
                            UserActivity(
                                    type = UserActivity.EventType.PAUSED_CLIP,
                                    clipId = current.id,
                                    clipTitle = current.title,
                                    clipIndex = index,
                                    searchTerm = searchContext?.query,
                                    searchSort = searchContext?.filters?.sortOrder?.serializedValue,
                                    searchFilter = searchContext?.filters?.let { toFilterString(it) },
                                    categories = current.categoryIds,
                                    collectionId = collectionId,
                                    interactionIds = toIdList(current.interactions),
                            )
                    )
                    // Non-ad clips stop here, so ad tracking and pixels are never sent for them.
                    return
                }
                // Ad events also carry the playback position at the moment of the tap.
                val position = playbackClock.currentPosition()
                val action = current.action
                val adTracker = adAnalytics as AdAnalytics
                val type = UserActivity.EventType.PAUSED_AD_PAGE
                adTracker.track(
                        UserActivity(
                                type = type,
                                isSkippable = current.isSkippable,
                                actionUrl = action?.url,
                                actionText = action?.text,
                                adType = "video",
                                playbackPosition = position,
                                searchTerm = searchContext?.query,
                                searchSort = searchContext?.filters?.sortOrder?.serializedValue,
                                searchFilter = searchContext?.filters?.let { toFilterString(it) },
                                adId = current.adId,
                                advertiserName = current.title,
                                adView = "clips",
                                adPlacement = "Between Clips",
                                collectionId = collectionId,
                        )
                )
                // Tracking pixels are fired with the same event type as the ad activity just sent.
                adTracker.trackPixels(type, current.trackingPixels)
            }
            else -> clipPagerAnalyticsTracker.run {
                val current = currentClip.value as Clip
                if (!current.isAd) {
                    val index = indexOf(current)
                    (clipAnalytics as ClipAnalytics).track(
                            UserActivity(
                                    type = UserActivity.EventType.RESUMED_CLIP,
                                    clipId = current.id,
                                    clipTitle = current.title,
                                    clipIndex = index,
                                    searchTerm = searchContext?.query,
                                    searchSort = searchContext?.filters?.sortOrder?.serializedValue,
                                    searchFilter = searchContext?.filters?.let { toFilterString(it) },
                                    categories = current.categoryIds,
                                    collectionId = collectionId,
                                    interactionIds = toIdList(current.interactions),
                            )
                    )
                    return
                }
                val position = playbackClock.currentPosition()
                val action = current.action
                val adTracker = adAnalytics as AdAnalytics
                val type = UserActivity.EventType.RESUMED_AD_PAGE
                adTracker.track(
                        UserActivity(
                                type = type,
                                isSkippable = current.isSkippable,
                                actionUrl = action?.url,
                                actionText = action?.text,
                                adType = "video",
                                playbackPosition = position,
                                searchTerm = searchContext?.query,
                                searchSort = searchContext?.filters?.sortOrder?.serializedValue,
                                searchFilter = searchContext?.filters?.let { toFilterString(it) },
                                adId = current.adId,
                                advertiserName = current.title,
                                adView = "clips",
                                adPlacement = "Between Clips",
                                collectionId = collectionId,
                        )
                )
                adTracker.trackPixels(type, current.trackingPixels)
            }
        }
    }

    override fun onCleared() {
        // this is removed as its own LoadingTag from the loading registry.
        super.onCleared()
        (loadingManager.registry as LoadingTracker).remove(this)
    }

    /**
     * Handles lifecycle onPause call; marks the clip as not resumed.
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Turning this false makes isActive, and so isPlaying, false.
        isResumed.value = false
    }

    /**
     * Handles lifecycle onResume call; marks the clip as resumed.
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // isActive becomes true only if this clip is also current and selected.
        isResumed.value = true
    }

}
