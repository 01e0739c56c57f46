package com.torsano.ui.pager

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torsano.data.datasource.SearchScope
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.data.services.LoggingService
import com.torsano.di.ServiceLocator
import com.torsano.domain.ads.entities.Placement
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.CategoryInternal
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.link.LinkActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Where the player's stories come from: a list's scope and the search that filled it. */
internal interface StorySource

/** The player's source for [scope]'s stories; [sourceInfo] tells the search, if any. */
internal class DefaultStorySource(val scope: com.torsano.data.datasource.ClipScope) : StorySource {
    val sourceInfo = SourceInfo((scope as? SearchScope)?.searchInput?.let { SourceInfo.SearchParams(it.searchTerm, it.filters) })
}

/** The search a story was found by: its term and sort, or null. */
class SourceInfo internal constructor(val searchParams: SearchParams?) {
    class SearchParams(val searchTerm: String?, val filter: SearchFilter?)

    /** A search's sort order. */
    @kotlinx.parcelize.Parcelize
    class SearchFilter(val sortOrder: com.torsano.ui.search.SortOrder) : android.os.Parcelable
}

/** What a story's actions log with: its repository and source, the data source's categories, the loggers and the playback mode. */
internal class StoryActions(
    val storyRepository: StoryStorage,
    val sourceInfo: SourceInfo,
    val dataSource: ActiveCategories,
    val storyLogger: ActivityLogger,
    val adLogger: ActivityLogger,
    val playbackMode: com.torsano.domain.entities.StoryPlaybackMode,
) {
    companion object {
        fun get(model: StoryViewModel) = StoryActions(
            model.storyRepository,
            model.storySource,
            ActiveCategories(((model.scope as? DefaultStorySource)?.scope as? com.torsano.data.datasource.CategoriesClipScope)?.categories.orEmpty()),
            ActivityLogger(),
            ActivityLogger(),
            model.storyPlaybackMode,
        )
    }
}

/** The names of the categories a data source shows. */
internal class ActiveCategories(val categories: List<String>)

/** Keeps each activity as the user's pending interaction, which the SDK sends to the backend. */
internal class ActivityLogger {
    fun log(activity: UserActivity) {
        (ServiceLocator.requireAppComponent().interactionServiceProvider.get() as InteractionServiceImpl).cache.pendingInteractions += activity
    }
}

/** A search filter as the activity log writes it. */
internal fun describeFilter(filter: SourceInfo.SearchFilter): String = filter.sortOrder.name

/** Each of a story's categories as the activity log details it. */
internal fun toCategoryDetails(categories: List<CategoryInternal>): List<Category> = categories.map {
    Category(it.name, it.externalId, it.type, it.displayTitle, it.externalIds, it.isCurrentlyActive, it.publishAt, it.placementDto, it.availableForNavigation)
}

/** An ad's placement as the activity log names it. */
internal val Placement.placementName: String get() = title

internal val String.uriFromString: Uri get() = Uri.parse(this)

/** A deep link that a page's action asks the host app to open. */
internal class DeepLinkRequest(val url: String)

/** Opens a page's links. */
internal interface LinkHandler

/** Hands a page's deep links to the host app through [events]. */
internal class WebLinkHandler(val model: StoryViewModel) : LinkHandler {
    val events = LinkEvents()

    class LinkEvents {
        val requests = MutableSharedFlow<DeepLinkRequest>(extraBufferCapacity = 8)
        fun post(request: DeepLinkRequest) {
            requests.tryEmit(request)
        }
    }
}

/** Opens links in the SDK's link screen, the browser, or the Play Store. */
internal class WebLinkManager(val context: Context) {
    fun openLink(url: String, sourceInfo: SourceInfo, animate: Boolean) {
        context.startActivity(Intent(context, LinkActivity::class.java).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A clip's web link, in the SDK's link screen. */
    fun open(url: String, pageContext: ClipPageContext, animate: Boolean) {
        context.startActivity(Intent(context, LinkActivity::class.java).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** Views [url] in the app that takes it. */
        fun createIntent(context: Context, url: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        fun playStoreIntent(context: Context, playStoreId: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$playStoreId")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/** Shares a story's page through the system's share sheet. */
internal class ShareHandler(val model: StoryViewModel) {
    val logger: LoggingService get() = model.loggingService
    val shareTextBuilder = ShareTextBuilder()

    fun startShare(intent: Intent, story: Story, page: Page, playbackMode: com.torsano.domain.entities.StoryPlaybackMode) {
        model.webLinkManager.context.startActivity(Intent.createChooser(intent, story.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    class ShareTextBuilder {
        /** The title and the link, one a line; [includeTitle] false leaves out an empty title. */
        fun build(title: String?, link: String, page: Page, includeTitle: Boolean): String =
            listOfNotNull(title?.takeIf { it.isNotEmpty() || includeTitle }, link).joinToString("\n")
    }
}

/** Shares a page by its deep link. */
internal class DownloadService(private val context: Context) {
    suspend fun download(page: Page) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page.deepLink)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Told when pages are prefetched. */
internal interface PrefetchListener

/** The listeners of the player's prefetches. */
internal class DefaultPrefetchManager {
    val prefetchers = mutableListOf<PrefetchListener>()
}

/** What the player loads ahead. */
internal class LoadingManager(
    val prefetchManager: Any = DefaultPrefetchManager(),
    val preloadService: VideoPreloadService = DefaultVideoPreloadService(),
    val registry: Any = LoadingTracker(),
)

/** The category [story] is shown under: the first of [categoryNames] it belongs to. */
internal fun findCategory(story: Story, categoryNames: Iterable<String>): String? =
    categoryNames.firstOrNull { it in story.categoryNames }

/** A search's filters as the activity log writes them. */
internal fun filtersValue(filters: SourceInfo.SearchFilter): String = describeFilter(filters)

/** How long [page] has been watched, in milliseconds: the player's [position], at most the page's duration. */
internal fun viewedDuration(page: Page, position: Long): Long =
    if (page.duration > 0) position.coerceAtMost(page.duration * 1000L) else position

/** An ad placement as the activity log writes it. */
internal val Placement.serializedValue: String get() = code

/**
 * The player of the page in front: it keeps the media a page hands it, the position the page has
 * reached, and whether it is ready and playing. It is ready once it has media.
 */
internal class StorytellerPlayer {
    var position = 0L
    fun currentPosition(): Long = position

    var media: android.net.Uri? = null
        private set
    private val ready = kotlinx.coroutines.flow.MutableStateFlow(false)
    private val playing = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun readyState(): kotlinx.coroutines.flow.StateFlow<Boolean> = ready
    fun playingState(): kotlinx.coroutines.flow.StateFlow<Boolean> = playing

    /** Whether it plays, as a clip records it. */
    fun playerState(): kotlinx.coroutines.flow.StateFlow<Boolean> = playing

    /** Takes [uri] from its start. */
    fun load(uri: android.net.Uri) {
        media = uri
        position = 0L
        ready.value = true
    }

    /** Plays while [play] holds and media is loaded. */
    fun setPlaying(play: Boolean) {
        playing.value = play && ready.value
    }
}

/** What a page's video is shown in: the page it belongs to, and whether that page is in front. */
internal class PlayerTarget(val pageId: String, val isCurrent: kotlinx.coroutines.flow.StateFlow<Boolean>)

/** Where a page stands: its story's index in the list and its own index in the story. */
internal class PageContext(val storyIndex: Int, val pageIndex: Int)

/**
 * Hands [page]'s video (a video poll's background video, else the page's media) to the shared
 * [player] each time [target]'s page comes to the front.
 */
internal class PagePlayerBinder(
    private val target: PlayerTarget,
    private val player: StorytellerPlayer,
    private val story: Story,
    private val pageContext: PageContext,
    private val page: Page,
    private val scope: kotlinx.coroutines.CoroutineScope,
) {
    fun bind() {
        val uri = Uri.parse(page.engagementData.poll.backgroundVideoUrl.ifEmpty { page.url })
        target.isCurrent.onEach { current ->
            if (current && player.media != uri) {
                BaseViewModel.logger().log("player: story ${story.id} (${pageContext.storyIndex}), page ${pageContext.pageIndex}: $uri", "Storyteller")
                player.load(uri)
            }
        }.launchIn(scope)
    }
}

/** A page that has videos preloaded. */
internal interface PreloadClient

/** Loads pages' videos ahead. */
internal interface VideoPreloadService

/** Keeps the videos each page asked for ahead of time, until the page lets go. */
internal class DefaultVideoPreloadService : VideoPreloadService {
    val preloaded = mutableMapOf<PreloadClient, MutableSet<Uri>>()

    fun preload(client: PreloadClient, uri: Uri) {
        preloaded.getOrPut(client) { mutableSetOf() } += uri
    }

    fun unregister(client: PreloadClient) {
        preloaded.remove(client)
    }
}

/** A story's player as its pages see it: whether the story is in front, online, and between stories. */
internal class StoryPlayerState {
    val isSelected = kotlinx.coroutines.flow.MutableStateFlow(true)
    val isNetworkConnected = kotlinx.coroutines.flow.MutableStateFlow(true)
    val isTransitioning = kotlinx.coroutines.flow.MutableStateFlow(false)
}

/** Where a page's events go. */
internal interface EventTracker

/** Keeps a page's activities as pending interactions and calls the ad's tracking pixels. */
internal class DefaultEventTracker(val dataSource: com.torsano.data.datasource.StorytellerStoriesDataSource) : EventTracker {
    fun track(activity: UserActivity) = ActivityLogger().log(activity)

    /** Calls each pixel of [eventType], off the main thread. */
    fun sendTrackingPixels(eventType: UserActivity.EventType, pixels: List<com.torsano.remote.ads.TrackingPixel>) {
        pixels.filter { it.eventType == eventType }.forEach { pixel ->
            dataSource.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                runCatching { (java.net.URL(pixel.url).openConnection() as java.net.HttpURLConnection).apply { responseCode; disconnect() } }
            }
        }
    }
}

/** Tracks an ad page's progress for [model]. */
internal class AdTracker(val model: com.torsano.ui.pager.pages.BasePageViewModel)
