/*
 * Turns the state of a story player's view model into analytics property objects and posts them as
 * story, ad or interaction events. The track methods read the view model's current item, skip it
 * when it is not the kind they handle, build props through the create and build helpers, and pass
 * them to the post methods, which call AnalyticsTracker3.postEvent. Mute state, progress and the
 * custom-data flag are read at call time, so each event reflects the moment it is built. Story
 * start also dispatches an OnStoryStart player event after posting its analytics event.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.GestureType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.analytics.enums.StoryLocalizationType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.OnStoryStartParams

/**
 * Analytics helpers for story playback events.
 */
internal object StoryAnalytics {

    fun trackStoryStart(storyViewModel: StoryViewModel) {
        // The safe cast followed by return means a missing current item and an ad item both end
        // the call with no event and no player dispatch.
        val story = storyViewModel.currentItem()?.type as? CaptionTrack.StoryItemStory
            ?: return

        // When there is no session tracker this is null, and the start trigger in the props stays
        // null through page?.let.
        val trigger = storyViewModel.sessionTracker?.progressionStartTrigger

        // Story start is the only caller that asks for story-level localization and passes the
        // total widget count from UserActivitySync.
        val analyticsPlayerProps = createStoryPlayerProps(
            storyViewModel = storyViewModel,
            item = story,
            page = trigger,
            localizationLanguageIsoCode = StoryLocalizationType.STORY,
            totalNumOfWidgets = UserActivitySync.totalActivities?.stories
        )

        // Only STORY_START gets the content feed id, name and init data copied in; every other
        // story event keeps whatever createStoryPlayerProps puts in those fields.
        val enrichedProps = analyticsPlayerProps.copy(
            contentFeedId = storyViewModel.contentFeed?.contentFeedId,
            contentFeedName = storyViewModel.contentFeed?.contentFeedName,
            initData = storyViewModel.contentFeed?.initData,
        )

        postStoryEvent(
            storyViewModel = storyViewModel,
            name = EventActionName.STORY_START,
            storyProps = enrichedProps,
        )

        // The player delegate is notified after the analytics event is posted, keyed by the player
        // id and the story's id.
        PlayerEventDispatcher.dispatch(
            storyViewModel.playerId(),
            BlazePlayerType.STORIES,
            BlazePlayerEvent.OnStoryStart(
                OnStoryStartParams(story.story.id)
            ),
            storyViewModel.playerDelegate,
        )
    }

    fun trackStoryExit(storyViewModel: StoryViewModel, reason: ErrorReason) {
        // As in trackStoryStart, exit is reported only while a story item is current; an ad on
        // screen produces nothing.
        val story = storyViewModel.currentItem()?.type as? CaptionTrack.StoryItemStory
            ?: return
        postStoryEvent(
            storyViewModel = storyViewModel,
            name = EventActionName.STORY_EXIT,
            storyProps = createStoryPlayerProps(
                storyViewModel = storyViewModel,
                item = story,
                exitReason = reason
            ),
        )
    }

    fun trackPageOrAdView(storyViewModel: StoryViewModel) {
        // Both branches read currentItem at call time, so this must run once the new page or ad is
        // the current item; any other item type is ignored.
        when (val item = storyViewModel.currentItem()?.type) {
            is CaptionTrack.StoryItemStory -> {
                val trigger = storyViewModel.sessionTracker?.progressionStartTrigger
                postStoryEvent(
                    storyViewModel = storyViewModel,
                    name = EventActionName.STORY_PAGE_START,
                    storyProps = createStoryPlayerProps(
                        storyViewModel = storyViewModel,
                        item = item,
                        page = trigger,
                        localizationLanguageIsoCode = StoryLocalizationType.PAGE,
                    ),
                )
            }
            is CaptionTrack.StoryItemAd -> {
                // The native ad handler is told about the view before the AD_VIEW analytics event
                // is posted.
                storyViewModel.customNativeAds.onAdViewed(item.ad)
                postAdEvent(
                    storyViewModel = storyViewModel,
                    name = EventActionName.AD_VIEW,
                    adProps = createStoryPlayerAdProps(
                        storyViewModel = storyViewModel,
                        adItem = item,
                    ),
                )
            }
            else -> Unit
        }
    }

    fun trackPageExit(
        storyViewModel: StoryViewModel,
        navigationDirection: EventNavigationDirection,
    ) {
        when (val item = storyViewModel.currentItem()?.type) {
            is CaptionTrack.StoryItemStory -> {
                // Only an exact 100 counts as automatic: a page left at 100 percent is AUTOMATIC,
                // while one left at 99 is MANUAL.
                val navigationType =
                    if (storyViewModel.progressPercent() == 100) EventNavigationType.AUTOMATIC else EventNavigationType.MANUAL
                postStoryEvent(
                    storyViewModel = storyViewModel,
                    name = EventActionName.STORY_PAGE_EXIT,
                    storyProps = createStoryPlayerProps(
                        storyViewModel = storyViewModel,
                        item = item,
                        withProgress = true,
                        type = navigationType,
                        direction = navigationDirection,
                    ),
                )
            }
            is CaptionTrack.StoryItemAd -> {
                // Unlike AD_VIEW, the ad exit carries both the time spent on the ad and its
                // progress percent.
                postAdEvent(
                    storyViewModel = storyViewModel,
                    name = EventActionName.AD_EXIT,
                    adProps = createStoryPlayerAdProps(
                        storyViewModel = storyViewModel,
                        adItem = item,
                        withViewTime = true,
                        withProgress = true,
                    ),
                )
            }
            else -> Unit
        }
    }

    fun createStoryPlayerAdProps(
        storyViewModel: StoryViewModel,
        adItem: CaptionTrack.StoryItemAd,
        trigger: EventExitTrigger? = null,
        method: PlaybackActionMethod? = null,
        withViewTime: Boolean = false,
        withProgress: Boolean = false,
        gestureType: GestureType? = null,
    ): AnalyticsPropsAd {
        val ad = adItem.ad
        // The `== true` check means an unknown (null) mute value is reported as UNMUTE.
        val audioState = if (storyViewModel.isMuted.currentValue() == true) AudioState.MUTE else AudioState.UNMUTE
        val progress = if (withProgress) storyViewModel.progressPercent() else null
        // Elapsed milliseconds become seconds as a double; 2500 ms gives 2.5.
        val adViewTime = if (withViewTime) storyViewModel.elapsedMs().toDouble() / 1000 else null
        val group = storyViewModel.currentGroup()
        // The ad is reported against the first story item of the current group
        val storyItem =
            group?.items?.find { it.type is CaptionTrack.StoryItemStory }?.type as? CaptionTrack.StoryItemStory
        // If there is no current group, or it holds no story item, the widget id, name, custom
        // data and custom id all come out null.
        val story = storyItem?.story
        val page = storyItem?.page
        // The storyId field carries the session id, not a story id, and adId and adType are always
        // null from this builder.
        return AnalyticsPropsAd(
            storyId = storyViewModel.sessionId.value,
            widgetId = story?.id,
            widgetName = story?.title,
            adId = null,
            adType = null,
            adViewTime = adViewTime,
            adAdvertiserName = ad.analyticsData?.advertiserName,
            contentType = ContentType.STORY,
            additionalInfo = if (FeatureFlags.isCustomDataEnabled()) story?.extraInfo else null,
            customProperties = if (FeatureFlags.isCustomDataEnabled()) page?.extraInfo else null,
            customId = story?.adInfo?.customId,
            eventAction = trigger,
            listMediaPosition = progress,
            method = method,
            audio = audioState,
            adAdvertiserId = ad.analyticsData?.advertiserId,
            adCampaignId = ad.analyticsData?.campaignId,
            adCampaignName = ad.analyticsData?.campaignName,
            adServer = ad.analyticsData?.adServer,
            adInsertionLogic = ad.adInsertionLogicForAnalytics,
            adIndex = ad.adIndex,
            gestureType = gestureType,
        )
    }

    fun createStoryPlayerInteractionProps(
        storyViewModel: StoryViewModel,
        item: CaptionTrack.StoryItemStory,
        method: PlaybackActionMethod? = null,
    ): AnalyticsPropsInteraction {
        // Only the interaction builder runs here; this overload just supplies a null method by
        // default.
        return buildInteractionProps(storyViewModel, item, method)
    }

    fun createStoryPlayerProps(
        storyViewModel: StoryViewModel,
        item: CaptionTrack.StoryItemStory,
        type: EventNavigationType? = null,
        direction: EventNavigationDirection? = null,
        page: PlayerSessionTracker.Trigger? = null,
        exitReason: ErrorReason? = null,
        method: PlaybackActionMethod? = null,
        withProgress: Boolean = false,
        gestureType: GestureType? = null,
        lastLiveActionId: String? = null,
        localizationLanguageIsoCode: StoryLocalizationType = StoryLocalizationType.NONE,
        totalNumOfWidgets: Int? = null,
    ): AnalyticsPropsStory {
        val story = item.story
        val pageModel = item.page
        val audioState =
            if (storyViewModel.isMuted.currentValue() == true) AudioState.MUTE else AudioState.UNMUTE
        // indexOf matches by equality, so the third page gives 2, and a page not found in
        // story.pages gives -1.
        val index = story.pages.indexOf(pageModel)
        val mediaPosition =
            if (withProgress) storyViewModel.progressPercent() else null
        // The page duration is what fills the category id slot.
        val categoryId = pageModel.duration
        // The category label comes from the view model's current item, not from the item argument,
        // so it is null when nothing is current even though item is set.
        val categoryType = storyViewModel.currentItem()?.let { PlayerMatchMapper.labelOf(it) }
        // Arguments are positional, so the order must match AnalyticsPropsStory's constructor
        // exactly; swapping neighbouring nullable values of the same type would still compile but
        // would fill the wrong fields.
        return AnalyticsPropsStory(
            storyViewModel.sessionId.value,
            story.id,
            story.title,
            pageModel.id,
            pageModel.mediaType,
            index,
            story.pages.size,
            type,
            direction,
            page?.let { TriggerMapper.toStartTrigger(it) },
            exitReason?.let { TriggerMapper.toExitTrigger(it) },
            categoryId,
            mediaPosition,
            method,
            audioState,
            if (FeatureFlags.isCustomDataEnabled()) story.extraInfo else null,
            if (FeatureFlags.isCustomDataEnabled()) pageModel.extraInfo else null,
            gestureType,
            categoryType,
            lastLiveActionId,
            when (localizationLanguageIsoCode) {
                // The localization type picks the source: NONE sends nothing, PAGE sends the
                // page's localization and STORY sends the story's.
                StoryLocalizationType.NONE -> null
                StoryLocalizationType.PAGE -> pageModel.localization
                StoryLocalizationType.STORY -> story.localization
            },
            totalNumOfWidgets,
            null,
            null,
            null,
            story.trackingInfo,
        )
    }

    fun buildInteractionProps(
        storyViewModel: StoryViewModel,
        item: CaptionTrack.StoryItemStory,
        method: PlaybackActionMethod?,
    ): AnalyticsPropsInteraction {
        val story = item.story
        val page = item.page
        val audioState =
            if (storyViewModel.isMuted.currentValue() == true) AudioState.MUTE else AudioState.UNMUTE
        // A page without an interaction still yields props, but with null interaction id, type,
        // init data, answer and enrichment URL.
        val interaction = page.interaction
        return AnalyticsPropsInteraction(
            storyId = storyViewModel.sessionId.value,
            contentType = ContentType.STORY,
            widgetId = story.id,
            dataSourceId = page.id,
            widgetName = story.title,
            interactionId = interaction?.id,
            interactionType = interaction?.type,
            initData = interaction?.initData,
            answer = interaction?.userAnswer,
            method = method,
            audio = audioState,
            additionalInfo = if (FeatureFlags.isCustomDataEnabled()) story.extraInfo else null,
            customProperties = if (FeatureFlags.isCustomDataEnabled()) page.extraInfo else null,
            clientEnrichmentUrl = interaction?.clientEnrichmentUrl
        )
    }

    fun buildReferringProps(storyViewModel: StoryViewModel): AnalyticsPropsReferring {
        // An ad or empty current item gives null here, which leaves the label expression null so
        // the widget id falls back to sourceLabel.
        val item =
            storyViewModel.currentItem()?.type as? CaptionTrack.StoryItemStory
        val story = item?.story
        val labelExpressionRepresentation =
            story?.dataSource?.type?.analyticsLabelExpressionRepresentation
        return AnalyticsPropsReferring(
            referringSourceType = storyViewModel.referringSourceType(),
            referringWidgetType = storyViewModel.widgetType?.value,
            referringWidgetId = labelExpressionRepresentation
                ?: storyViewModel.sourceLabel,
            referringWidgetName = storyViewModel.referringExtras
        )
    }

    fun postStoryEvent(
        storyViewModel: StoryViewModel,
        name: EventActionName,
        storyProps: AnalyticsPropsStory,
    ) {
        // Story and ad events both attach referring props built from the view model at post time.
        AnalyticsTracker3.postEvent(
            eventActionName = name,
            eventCategoryType = EventCategoryType.STORY,
            referring = buildReferringProps(storyViewModel),
            storyProps = storyProps,
        )
    }

    fun postAdEvent(
        storyViewModel: StoryViewModel,
        name: EventActionName,
        adProps: AnalyticsPropsAd,
    ) {
        AnalyticsTracker3.postEvent(
            eventActionName = name,
            eventCategoryType = EventCategoryType.AD,
            referring = buildReferringProps(storyViewModel),
            adProps = adProps,
        )
    }

    fun postInteractionEvent(
        storyViewModel: StoryViewModel,
        name: EventActionName,
        interactionProps: AnalyticsPropsInteraction,
    ) {
        // Interaction events are posted without referring props, unlike story and ad events.
        AnalyticsTracker3.postEvent(
            eventActionName = name,
            eventCategoryType = EventCategoryType.INTERACTION,
            interactionProps = interactionProps,
        )
    }
}
