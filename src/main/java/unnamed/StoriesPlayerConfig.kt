package unnamed

import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle

/**
 * What a stories player is opened with: the screen's arguments as the player reads them.
 */
internal data class StoriesPlayerConfig(
    val playerStyle: BlazeStoryPlayerStyle?,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpression: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val storiesAdsConfigType: BlazeStoriesAdsConfigType,
    val widgetCachingLevel: BlazeCachingLevel,
    val searchContext: SearchContext?,
    val storyId: String?,
    val pageId: String?,
    val isSingleStory: Boolean,
    val shouldClearRepoAfterSessionEnd: Boolean,
    val sourceId: String?,
    val playbackConfiguration: PlaybackConfiguration?,
    val widgetBuilderMetadata: Map<String, String?>?,
)
