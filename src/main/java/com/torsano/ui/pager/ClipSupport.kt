package com.torsano.ui.pager

import android.content.Context
import com.torsano.data.datasource.StorytellerStoriesDataSource
import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.entities.UserActivity
import com.torsano.remote.ads.TrackingPixel
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the objects of one clips player share. */
internal interface Scope

/** Where a clip is played: the category the player shows (null for the whole collection). */
internal class ClipPageContext(val categoryId: String?)

/**
 * The objects one clips player shares between its clips: the storage of its repositories, the
 * deep link handler and the category it plays.
 */
internal class StorytellerScope(val pageContext: ClipPageContext) : Scope {
    private val storage = LocalStorage(ClipDatabase())
    private val clipViewTracker = ClipViewTracker()
    val clipViewTrackerProvider = Provider<Any> { clipViewTracker }
    val settingsRepositoryProvider = Provider<Any> { SettingsRepository(storage) }
    val clipsRepositoryProvider = Provider<Any> { ClipsRepository(storage) }
    val playbackRepositoryProvider = Provider<Any> { PlaybackRepository(storage) }
    val deeplinkHandler: DeeplinkHandler = DeeplinkHandlerImpl()
}

/** The clips a player has shown, in the order they were shown. */
internal class ClipViewTracker {
    val viewedClipIds = linkedSetOf<String>()
}

/** The player's state: the clips it holds, the one it plays and the player settings. */
internal class ClipDatabase {
    private val clipIds = MutableStateFlow<List<String>>(emptyList())
    private val currentClipId = MutableStateFlow<String?>(null)
    private val settings = MutableStateFlow<com.torsano.data.settings.Settings?>(null)

    fun clipIds(): MutableStateFlow<List<String>> = clipIds
    fun currentClipId(): MutableStateFlow<String?> = currentClipId
    fun settings(): MutableStateFlow<com.torsano.data.settings.Settings?> = settings
}

internal class LocalStorage(val database: ClipDatabase)

internal class ClipsRepository(val storage: Any)

internal class PlaybackRepository(val storage: Any)

internal class SettingsRepository(val storage: Any)

/** A chip of a clip's category: [isSelectable] false for the category the player already shows. */
internal data class CategoryChip(val categoryId: String, val title: String, val isSelectable: Boolean)

/** A deep link a clip's action hands to the host app. */
internal class DeeplinkEvent(val url: String)

internal interface DeeplinkHandler

/** Posts a clip's deep links on [events], which the player hands to the host app's delegate. */
internal class DeeplinkHandlerImpl : DeeplinkHandler {
    val events = DeeplinkEvents()

    class DeeplinkEvents {
        val flow = MutableSharedFlow<DeeplinkEvent>(extraBufferCapacity = 8)
        fun emit(event: DeeplinkEvent) {
            flow.tryEmit(event)
        }
    }
}

/** Something that loads, kept by a [LoadingTracker] while it does. */
internal interface LoadingTag

internal class LoadingTracker {
    val tags = mutableSetOf<LoadingTag>()

    fun remove(tag: LoadingTag) {
        tags -= tag
    }
}

/** The search a clips player was opened from. */
internal class SearchContext(val query: String, val filters: SourceInfo.SearchFilter?)

/** Keeps a clip's activities as pending interactions. */
internal class ClipAnalytics {
    fun track(activity: UserActivity) = ActivityLogger().log(activity)

    fun trackActionTapped(clip: Clip, index: Int, hasAction: Boolean, collectionId: String?, searchContext: SearchContext?) = track(
        UserActivity(
            UserActivity.EventType.ACTION_BUTTON_TAPPED,
            clipId = clip.id,
            clipTitle = clip.title,
            clipIndex = index,
            actionUrl = clip.action?.url.takeIf { hasAction },
            actionText = clip.action?.text,
            collectionId = collectionId,
            categories = clip.categoryIds,
            searchTerm = searchContext?.query,
            searchSort = searchContext?.filters?.sortOrder?.serializedValue,
        )
    )
}

/** Keeps an ad clip's activities as pending interactions and calls its tracking pixels. */
internal class AdAnalytics(private val dataSource: StorytellerStoriesDataSource) {
    fun track(activity: UserActivity) = ActivityLogger().log(activity)

    fun trackPixels(type: UserActivity.EventType, pixels: List<TrackingPixel>) =
        DefaultEventTracker(dataSource).sendTrackingPixels(type, pixels)
}

/**
 * What a clips player's events are told with: the clip in front and its index among [clips], the
 * collection or search it plays, and the player's clock.
 */
internal class ClipPagerAnalyticsTracker(
    val clips: StateFlow<List<Clip>>,
    val currentClip: StateFlow<Clip?>,
    val collectionId: String?,
    val searchContext: SearchContext?,
    val playbackClock: StorytellerPlayer,
    val clipAnalytics: Any,
    val adAnalytics: Any,
) {
    fun indexOf(clip: Clip): Int = clips.value.indexOfFirst { it.id == clip.id }
}

/** The ids of a clip's interactions, as the activity log writes them. */
internal fun toIdList(interactions: List<String>): List<String> = interactions.toList()
