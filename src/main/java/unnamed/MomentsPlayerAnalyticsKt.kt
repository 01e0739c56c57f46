package unnamed

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.analytics.enums.PlaybackSpeedType
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.OnMomentStartParams
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Creates the interaction analytics payload for the current moment.
 *
 * @param viewModel The moments player view model with the current audio state and player id.
 * @param currentItem The current moment item.
 * @param tapAction The playback action method, if any.
 * @return Interaction analytics props.
 */
internal fun createMomentPlayerInteractionProps(
  viewModel: MatchesViewModel,
  currentItem: CaptionTrack.Single,
  tapAction: PlaybackActionMethod? = null,
): AnalyticsPropsInteraction {
  val moment = currentItem.moment
  // An unknown mute state (null) is reported as unmuted.
  val isMuted = viewModel.isMuted.value ?: false
  val payload = moment.p
  val nativeAd = moment.n
  // Custom params are attached only when shouldIncludeCustomParams() allows it.
  val customProps = if (shouldIncludeCustomParams()) payload else null
  val playerId = viewModel.playerId.value
  val contentType = ContentType.MOMENT
  val contentId = moment.id
  val contentTitle = moment.title
  val adIdForAnalytics = nativeAd?.id
  val adType = nativeAd?.type
  val answerValue = nativeAd?.userAnswer
  val adInitData = nativeAd?.initData
  val adClientEnrichmentUrl = nativeAd?.clientEnrichmentUrl
  return AnalyticsPropsInteraction(
    momentPlayerId = playerId,
    contentType = contentType,
    contentId = contentId,
    contentTitle = contentTitle,
    adIdForAnalytics = adIdForAnalytics,
    adType = adType,
    adInitData = adInitData,
    answerValue = answerValue,
    tapAction = tapAction,
    audioState = if (isMuted) AudioState.MUTE else AudioState.UNMUTE,
    customProps = customProps,
    adClientEnrichmentUrl = adClientEnrichmentUrl,
  )
}

/**
 * Sends moment playlist exit analytics.
 *
 * @param viewModel The moments player view model with the current moment.
 * @param exitReason The reason triggering playlist exit.
 */
internal fun sendMomentsPlaylistExit(
  viewModel: MatchesViewModel,
  exitReason: ExitReason,
) {
  // No exit event is sent unless the current item is a moment. Ads and an empty position are
  // skipped.
  val currentItem = viewModel.currentItem?.type as? CaptionTrack.Single ?: return
  val momentsProps = createMomentsPlayerProps(
    viewModel = viewModel,
    currentItem = currentItem,
    sessionExitReason = exitReason,
  )
  postMomentEvent(
    viewModel = viewModel,
    eventActionName = EventActionName.MOMENTS_PLAYLIST_EXIT,
    momentsProps = momentsProps,
  )
}

/**
 * Sends an ad analytics event.
 *
 * @param viewModel The moments player view model used for the referring props.
 * @param eventActionName The action name that should be used in SDK analytics.
 * @param adProps The ad analytics properties to include in the event.
 */
internal fun postAdEvent(
  viewModel: MatchesViewModel,
  eventActionName: EventActionName,
  adProps: AnalyticsPropsAd,
) {
  Holder3.postEvent(
    eventActionName = eventActionName,
    eventCategoryType = EventCategoryType.AD,
    referringProps = createReferringProps(viewModel),
    adProps = adProps,
  )
}

/**
 * Creates the ad analytics payload for an ad shown in the moments player.
 *
 * @param viewModel The moments player view model with the current audio state and playback state.
 * @param currentItem The current ad item.
 * @param exitTrigger The exit trigger, if any.
 * @param playbackActionMethod The playback action method, if any.
 * @param includePlaybackPosition Whether the current playback position is included.
 * @param includeAnalyticsIndex Whether the analytics index is included.
 * @return Ad analytics props.
 */
internal fun createMomentsPlayerAdProps(
  viewModel: MatchesViewModel,
  currentItem: CaptionTrack.StoryItemAd,
  exitTrigger: EventExitTrigger? = null,
  playbackActionMethod: PlaybackActionMethod? = null,
  includePlaybackPosition: Boolean = false,
  includeAnalyticsIndex: Boolean = false,
): AnalyticsPropsAd {
  val nativeAd = currentItem.ad
  val isMuted = viewModel.isMuted.value == true
  val analyticsIndex = if (includeAnalyticsIndex) viewModel.analyticsIndex() else null
  // The position is converted from milliseconds to seconds, so 2500 ms is reported as 2.5.
  val playbackPositionSeconds =
    if (includePlaybackPosition) viewModel.currentPositionMs() / 1000.0 else null
  // The moment id, title, custom props and extra info are filled only when the view model's
  // current item is a moment. Otherwise they are null.
  val moment = (viewModel.currentItem?.type as? CaptionTrack.Single)?.moment
  val payload = moment?.p
  val customProps = if (shouldIncludeCustomParams()) payload else null
  val playerId = viewModel.playerId.value
  // The first nine arguments are positional and must follow the constructor's parameter order.
  return AnalyticsPropsAd(
    playerId,
    null,
    null,
    moment?.id,
    moment?.title,
    playbackPositionSeconds,
    nativeAd.analyticsData?.advertiserName,
    ContentType.MOMENT,
    customProps,
    adExtraInfo = moment?.q?.e,
    exitTrigger = exitTrigger,
    playbackIndex = analyticsIndex,
    playbackActionMethod = playbackActionMethod,
    audioState = if (isMuted) AudioState.MUTE else AudioState.UNMUTE,
    advertiserId = nativeAd.analyticsData?.advertiserId,
    campaignId = nativeAd.analyticsData?.campaignId,
    campaignName = nativeAd.analyticsData?.campaignName,
    adServer = nativeAd.analyticsData?.adServer,
    adInsertionLogic = nativeAd.adInsertionLogicForAnalytics,
    adIndex = nativeAd.adIndex,
  )
}

/**
 * Creates the moments analytics payload for the current moment.
 *
 * @param viewModel The moments player view model with the current playback state.
 * @param currentItem The current moment item.
 * @return Moments analytics props.
 */
internal fun createMomentsPlayerProps(
  viewModel: MatchesViewModel,
  currentItem: CaptionTrack.Single,
  playlistItemsCount: Int? = null,
  navigationType: EventNavigationType? = null,
  momentPlayerNavigationDirection: EventNavigationDirection? = null,
  playerSessionStartTrigger: SessionTracker.StartTrigger? = null,
  sessionExitReason: ExitReason? = null,
  playbackActionMethod: PlaybackActionMethod? = null,
  includeAnalyticsIndex: Boolean = false,
  extraLabel: String? = null,
  includeMomentTags: Boolean = false,
  momentSeekType: SeekType? = null,
  momentSeekDirection: SeekDirection? = null,
  fromMs: Long? = null,
  toMs: Long? = null,
  seekDurationMs: Long? = null,
  seekAmount: Double? = null,
  playbackSpeedType: PlaybackSpeedType? = null,
  playedDurationMs: Long? = null,
  pausedDurationMs: Long? = null,
  bufferedDurationMs: Long? = null,
  totalActivitiesCount: Int? = null,
): AnalyticsPropsMoments {
  val moment = currentItem.moment
  val isMuted = viewModel.isMuted.value == true
  val momentDuration = moment.c
  val analyticsIndex = if (includeAnalyticsIndex) viewModel.analyticsIndex() else null
  val playableLabel = viewModel.currentItem?.let { playableAnalyticsLabel(it) }
  val payload = moment.p
  val customProps = if (shouldIncludeCustomParams()) payload else null
  val momentTags = if (includeMomentTags) moment.t else null
  val playerId = viewModel.playerId.value
  val startTrigger = playerSessionStartTrigger?.toEventStartTrigger()
  val exitTrigger = sessionExitReason?.toEventExitTrigger()
  val sectionName = viewModel.currentItem?.let { playableAnalyticsSection(it) }?.name
  // Maps the followed entity of the current item to its analytics key
  val followEntityIds = run {
    // If the style has no follow entity type, the item has no follow entities, the SDK's follow
    // entities are unset, or no entity matches, no follow entity ids are sent.
    val entityType = viewModel.playerStyle?.followEntity?.entityType ?: return@run null
    val followEntities = viewModel.currentItem?.followEntities ?: return@run null
    if (BlazeSDK.followEntitiesInternal == null) return@run null
    val followEntity = findFollowEntity(followEntities, entityType) ?: return@run null
    // The key depends on the entity type's declaration order: ordinal 0 maps to team, 1 to player
    // and 2 to property. Reordering the enum changes the emitted key, and any other ordinal
    // throws.
    val key = when (followEntity.type.ordinal) {
      0 -> "team_id"
      1 -> "player_id"
      2 -> "property_id"
      else -> throw NoWhenBranchMatchedException()
    }
    mapOf(key to followEntity.id)
  }
  // The arguments are positional, so their order must match the AnalyticsPropsMoments constructor
  // exactly. A swap between same-typed neighbours would still compile.
  return AnalyticsPropsMoments(
    playerId,
    moment.id,
    moment.title,
    viewModel.momentIndex,
    playlistItemsCount,
    navigationType,
    momentPlayerNavigationDirection,
    startTrigger,
    exitTrigger,
    momentDuration,
    analyticsIndex,
    playbackActionMethod,
    if (isMuted) AudioState.MUTE else AudioState.UNMUTE,
    sectionName,
    viewModel.playlistPosition,
    customProps,
    playableLabel,
    extraLabel,
    moment.s,
    followEntityIds,
    momentTags,
    momentSeekType,
    fromMs?.let { it / 1000.0 },
    toMs?.let { it / 1000.0 },
    seekDurationMs?.let { it / 1000.0 },
    momentSeekDirection,
    seekAmount,
    playbackSpeedType,
    viewModel.playbackSpeed,
    playedDurationMs?.let { it / 1000.0 },
    pausedDurationMs?.let { it / 1000.0 },
    bufferedDurationMs?.let { it / 1000.0 },
    totalActivitiesCount,
  )
}

/**
 * Sends an interaction analytics event.
 *
 * @param viewModel The moments player view model.
 * @param eventActionName The action name that should be used in SDK analytics.
 * @param interactionProps The interaction analytics properties to include in the event.
 */
internal fun postInteractionEvent(
  viewModel: MatchesViewModel,
  eventActionName: EventActionName,
  interactionProps: AnalyticsPropsInteraction,
) {
  // Interaction events carry no referring props, unlike moment and ad events.
  Holder3.postEvent(
    eventActionName = eventActionName,
    eventCategoryType = EventCategoryType.INTERACTION,
    interactionProps = interactionProps,
  )
}

/**
 * Sends a moment analytics event.
 *
 * @param viewModel The moments player view model used for the referring props.
 * @param eventActionName The action name that should be used in SDK analytics.
 * @param momentsProps The moment analytics properties to include in the event.
 */
internal fun postMomentEvent(
  viewModel: MatchesViewModel,
  eventActionName: EventActionName,
  momentsProps: AnalyticsPropsMoments,
) {
  return Holder3.postEvent(
    eventActionName = eventActionName,
    eventCategoryType = EventCategoryType.MOMENT,
    referringProps = createReferringProps(viewModel),
    momentsProps = momentsProps,
  )
}

/**
 * Sends navigation-related exit analytics for manual navigation.
 *
 * @param viewModel The moments player view model with the current navigation state.
 * @param direction The navigation direction that triggered the exit.
 */
internal fun sendNavigationExit(
  viewModel: MatchesViewModel,
  direction: EventNavigationDirection,
) {
  // Only the item type decides which exit event is sent: MOMENT_EXIT for a moment, AD_EXIT for an
  // ad.
  when (val currentItem = viewModel.currentItem?.type) {
    is CaptionTrack.Single -> {
      val momentsProps = createMomentsPlayerProps(
        viewModel = viewModel,
        currentItem = currentItem,
        navigationType = EventNavigationType.MANUAL,
        momentPlayerNavigationDirection = direction,
        includeAnalyticsIndex = true,
      )
      postMomentEvent(
        viewModel = viewModel,
        eventActionName = EventActionName.MOMENT_EXIT,
        momentsProps = momentsProps,
      )
    }
    is CaptionTrack.StoryItemAd -> {
      val adProps = createMomentsPlayerAdProps(
        viewModel = viewModel,
        currentItem = currentItem,
        includePlaybackPosition = true,
        includeAnalyticsIndex = true,
      )
      postAdEvent(
        viewModel = viewModel,
        eventActionName = EventActionName.AD_EXIT,
        adProps = adProps,
      )
    }
    // With no current item, nothing is sent.
    null -> Unit
  }
}

/**
 * Sends a seek analytics event for a moment item.
 *
 * @param viewModel The moments player view model with the current audio state and item index.
 * @param seekType The seek interaction source.
 * @param seekDirection The requested seek direction.
 * @param fromMs The playback position before the seek.
 * @param toMs The playback position after the seek.
 */
internal fun sendSeekEvent(
  viewModel: MatchesViewModel,
  seekType: SeekType,
  seekDirection: SeekDirection,
  fromMs: Long,
  toMs: Long,
) {
  val currentItem = viewModel.currentItem?.type as? CaptionTrack.Single ?: return
  // The seek duration is always reported as 10000 ms, which is 10.0 seconds once converted,
  // whatever the seek type.
  val seekDurationMs = 10000L
  // Tap and button seeks report a fixed 10-second amount. Seek-bar seeks have no fixed step, so
  // they report none.
  val seekAmountSeconds = when (seekType) {
    SeekType.DOUBLE_TAP,
    SeekType.SEEK_BUTTON,
    -> 10.0
    SeekType.SEEK_BAR -> null
  }
  val momentsProps = createMomentsPlayerProps(
    viewModel = viewModel,
    currentItem = currentItem,
    momentSeekType = seekType,
    momentSeekDirection = seekDirection,
    fromMs = fromMs,
    toMs = toMs,
    seekDurationMs = seekDurationMs,
    seekAmount = seekAmountSeconds,
  )
  postMomentEvent(
    viewModel = viewModel,
    eventActionName = EventActionName.SEEK,
    momentsProps = momentsProps,
  )
}

/**
 * Sends moment-start analytics for the current item, or an ad view for an ad at the first position.
 *
 * @param viewModel The moments player view model with the current playlist item and session tracker.
 */
internal fun sendMomentStart(
  viewModel: MatchesViewModel,
) {
  when (val currentItem = viewModel.currentItem?.type) {
    is CaptionTrack.Single -> {
      // Ads are excluded from the count, so 5 moments and 2 ads give 5. The same count goes to
      // analytics and to the player event.
      val playlistMomentsCount = viewModel.playables.count { it.type is CaptionTrack.Single }
      val momentsProps = createMomentsPlayerProps(
        viewModel = viewModel,
        currentItem = currentItem,
        playlistItemsCount = playlistMomentsCount,
        playerSessionStartTrigger = viewModel.sessionTracker?.progressionStartTrigger,
        includeMomentTags = true,
        totalActivitiesCount = UserActivitySync.totalActivities?.moments,
      )
      // The search context is added by copying the built props, because createMomentsPlayerProps
      // does not take it.
      val momentsPropsWithSearchContext = momentsProps.copy(
        searchQuery = viewModel.searchContext?.query,
        searchFilter = viewModel.searchContext?.filter,
        searchSort = viewModel.searchContext?.sort,
      )
      postMomentEvent(
        viewModel = viewModel,
        eventActionName = EventActionName.MOMENT_START,
        momentsProps = momentsPropsWithSearchContext,
      )
      // The player-level OnMomentStart event is dispatched only when the current item has an id.
      // The analytics event above is sent either way.
      viewModel.currentItem?.id?.let { id ->
        PlayerEventDispatcher.sendEvent(
          playerApi = viewModel.playerInstance(),
          type = BlazePlayerType.MOMENTS,
          playerEvent = BlazePlayerEvent.OnMomentStart(
            OnMomentStartParams(id, viewModel.momentIndex, playlistMomentsCount),
          ),
          eventListener = viewModel.eventListener,
        )
      }
    }
    is CaptionTrack.StoryItemAd -> {
      // An ad reports AD_VIEW here only at playlist position 0. The native ad tracker is notified
      // before the analytics event is posted.
      if (viewModel.playlistPosition == 0) {
        viewModel.customNativeAdTracker.d(currentItem.ad)
        val adProps = createMomentsPlayerAdProps(
          viewModel = viewModel,
          currentItem = currentItem,
        )
        postAdEvent(
          viewModel = viewModel,
          eventActionName = EventActionName.AD_VIEW,
          adProps = adProps,
        )
      }
    }
    null -> {
      // Nothing to do
    }
  }
}

/**
 * Sends moment playlist start analytics.
 *
 * @param viewModel The moments player view model with the current moment.
 */
internal fun sendPlaylistStart(
  viewModel: MatchesViewModel,
) {
  val playerSessionStartTrigger = viewModel.sessionTracker?.progressionStartTrigger
  // No playlist start is sent when the current item is not a moment.
  val currentItem = viewModel.currentItem?.type as? CaptionTrack.Single ?: return
  val momentsProps = createMomentsPlayerProps(
    viewModel = viewModel,
    currentItem = currentItem,
    playerSessionStartTrigger = playerSessionStartTrigger,
  )
  postMomentEvent(
    viewModel = viewModel,
    eventActionName = EventActionName.MOMENTS_PLAYLIST_START,
    momentsProps = momentsProps,
  )
}

/**
 * Creates the referring analytics payload.
 *
 * @param viewModel The moments player view model with the current moment, page state, and extras.
 * @return Referring analytics props.
 */
internal fun createReferringProps(
  viewModel: MatchesViewModel,
): AnalyticsPropsReferring {
  val currentItem = viewModel.currentItem?.type as? CaptionTrack.Single
  val widgetType = currentItem?.moment?.y

  val dataSourceTypeAnalyticsLabelExpressionRepresentation = widgetType?.dataSourceType?.analyticsLabelExpressionRepresentation
  val widgetTypeValue = viewModel.widgetType?.value
  val referringPageValue = viewModel.referringPage
  // When the current item is not a moment, or its widget has no data source label, the view
  // model's fallback label is used.
  val labelExpressionAlias = dataSourceTypeAnalyticsLabelExpressionRepresentation
    ?: viewModel.fallbackLabel
  val referringExtrasValue = viewModel.referringExtras
  return AnalyticsPropsReferring(
    referringPage = referringPageValue,
    referringPageWidgetType = widgetTypeValue,
    referringPageWidgetLabel = labelExpressionAlias,
    extras = referringExtrasValue,
  )
}
