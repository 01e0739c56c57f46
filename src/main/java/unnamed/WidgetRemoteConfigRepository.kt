/*
 * Builds a widget's effective layout and data source by fetching a remote widget config and laying
 * it over the locally configured values, and keeps the result per cache key in an in-memory map.
 * fetchWidget checks the feature flag and calls the API. On success it deep-copies the local
 * layout, lays the "default" theme layout over it field by field through a chain of private apply
 * helpers, maps the remote data source, and stores a WidgetInfo that holds both the original
 * request and the mapped response. When the flag is off or the call fails, cacheFallback stores
 * the local values unchanged with isFetchSuccess false. refreshCache replays every stored request,
 * so the original inputs must stay unmodified. Throughout the overlay, a remote field that is null
 * leaves the local value in place.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.logger.WidgetRemoteConfigLogId
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStreamStatesStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageAnimatedThumbnailStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageGradientOverlayStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStreamStatesStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTitleStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetShimmeringStyle
import com.ixsafen.blazesdk.widgets.models.AdvancedOrderTypeRemoteDto
import com.ixsafen.blazesdk.widgets.models.DataSourceRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemBadgeStateStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemBadgeStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemDurationElementStateStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemDurationElementStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemEventTimeElementStateStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemEventTimeElementStreamStatesStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemEventTimeElementStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemImageAnimatedThumbnailStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemImageContainerBorderStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemImageGradientOverlayStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemImageStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemStatusIndicatorStateStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemStatusIndicatorStreamStatesStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemStatusIndicatorStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemTitleStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetLayoutRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetShimmeringStyleRemoteDto

/**
 * Singleton whose cache is a plain HashMap with no locking, read and written by fetchWidget,
 * cacheFallback and refreshCache.
 */
internal object WidgetRemoteConfigRepository {

    /**
     * Local cache for all widgets
     */
    private val cache = hashMapOf<String, WidgetInfo>()

    /**
     * Maps the remote data source DTO to the corresponding `BlazeDataSourceType` object.
     *
     * If no remote DTO is provided, or it holds no data source, returns the given default `BlazeDataSourceType`.
     */
    private fun DataSourceRemoteDto?.toDataSourceType(
        blazeDataSourceType: BlazeDataSourceType,
    ): BlazeDataSourceType {
        // Branches are tried in order, so if the DTO carries several sources the first non-null of
        // for-you, trending, labels and ids wins. A null receiver, or a DTO with none of them,
        // falls through to the local type passed in.
        return when {
            // The smart cast on the non-null receiver lets the branch read forYouDataSource
            // directly. A missing recommendation or cold-start label list becomes an empty list
            // rather than null.
            this?.forYouDataSource != null -> {
                BlazeDataSourceType.Recommendations(
                    BlazeRecommendationsType.ForYou(
                        forYouDataSource.recommendationLabels ?: emptyList(),
                        forYouDataSource.coldStartLabels ?: emptyList(),
                    ),
                )
            }

            // Trending carries only recommendation labels, and a null list becomes empty.
            this?.trendingDataSource != null -> {
                BlazeDataSourceType.Recommendations(
                    BlazeRecommendationsType.Trending(
                        trendingDataSource.recommendationLabels ?: emptyList(),
                    ),
                )
            }

            this?.labelsDataSource != null -> {
                // The filter expression is wrapped whole as a single label and is not split into
                // several.
                BlazeDataSourceType.Labels(
                    labelsFilterExpression = BlazeWidgetLabel.singleLabel(labelsDataSource.labelsFilterExpression),
                    labelsPriority = labelsDataSource.labelsPriority?.let {
                        // removeLeadingChars and removeTrailingChars each get a count of 1 and are
                        // applied inner-first. The outcome becomes the sole entry of the priority
                        // list, and a null priority leaves labelsPriority null.
                        listOf(BlazeWidgetLabel.singleLabel(removeTrailingChars(1, removeLeadingChars(1, it))))
                    },
                    orderType = labelsDataSource.orderType?.toBlazeOrderType(),
                    advancedOrderType = labelsDataSource.advancedOrderType?.let { remote ->
                        when (remote) {
                            // This when is used as an expression over the enum, so it must be
                            // exhaustive. Adding a constant to AdvancedOrderTypeRemoteDto stops
                            // compilation until it is mapped here and in the ids branch.
                            AdvancedOrderTypeRemoteDto.LIVE_FIRST -> BlazeAdvancedOrderType.LiveFirst
                        }
                    },
                    maxItems = labelsDataSource.maxItems,
                )
            }

            this?.idsDataSource != null -> {
                // Content ids are passed through unchanged, and unlike the labels branch no
                // maxItems is set.
                BlazeDataSourceType.Ids(
                    contentIds = idsDataSource.contentIds,
                    orderType = idsDataSource.orderType?.toBlazeOrderType(),
                    advancedOrderType = idsDataSource.advancedOrderType?.let { remote ->
                        when (remote) {
                            AdvancedOrderTypeRemoteDto.LIVE_FIRST -> BlazeAdvancedOrderType.LiveFirst
                        }
                    },
                )
            }

            else -> {
                // Returning the caller's own data source means a remote config with no recognised
                // source changes only the layout.
                blazeDataSourceType
            }
        }
    }

    /**
     * Applies the values of the "default" theme layout on the local layout
     */
    private fun applyThemeLayouts(
        themeLayouts: Map<String, WidgetLayoutRemoteDto>?,
        result: BlazeWidgetLayout,
    ): BlazeWidgetLayout {
        // Only the entry keyed "default" is used and other theme keys are ignored; a null map or a
        // missing key returns result untouched. Inside apply the receiver is the remote DTO, so
        // bare names such as columns read remote fields, while result.* are local.
        themeLayouts?.get("default")?.apply {
            // The remote count arrives wrapped, and when the wrapper is present its value is
            // copied as is. The wrapper, not its content, decides whether the local count is
            // replaced.
            maxDisplayItemsCount?.let { maxDisplayItemsCount ->
                result.maxDisplayItemsCount = maxDisplayItemsCount.value
            }
            // Raw spacing numbers are wrapped in BlazeDp, and null keeps the current spacing.
            result.horizontalItemsSpacing = horizontalItemsSpacing?.let { BlazeDp(it) } ?: result.horizontalItemsSpacing
            result.verticalItemsSpacing = verticalItemsSpacing?.let { BlazeDp(it) } ?: result.verticalItemsSpacing
            result.itemRatio = itemRatio ?: result.itemRatio
            // Insets are copied into the existing margins object in place via also, and the same
            // instance is assigned back; a null remote margins leaves every inset as it was. The
            // same pattern is used below for every margins, padding, position and text-style
            // field.
            result.margins = result.margins.also { target -> margins?.copyInsetsInto(target) }
            result.columns = columns ?: result.columns
            // The item style is edited in place inside apply, so there the receiver is the local
            // style. Unqualified names below are local properties, and remote values are read
            // through widgetItemStyleRemote.
            result.widgetItemStyle = widgetItemStyle?.let { widgetItemStyleRemote ->
                result.widgetItemStyle.apply {
                    widgetItemStyleRemote.cornerRadiusRatio?.let { cornerRadiusRatio ->
                        this.cornerRadiusRatio = cornerRadiusRatio.value
                    }
                    // The title is merged in place by its helper, and a null remote title keeps
                    // the local one.
                    title = widgetItemStyleRemote.title?.let { titleRemote ->
                        title.applyTitleRemoteApplyDto(titleRemote)
                    } ?: title
                    // The status indicator helper is only reached when the remote indicator is
                    // present; inside it, each nested state may still be null.
                    statusIndicator = widgetItemStyleRemote.statusIndicator?.let { statusIndicatorRemote ->
                        statusIndicator.applyStatusIndicatorRemoteDto(statusIndicatorRemote)
                    } ?: statusIndicator
                    // Parsing a colour needs the application. If BlazeSDK.application is null or
                    // the parse yields null, the existing colour stays, so an unparsable string
                    // never clears it.
                    backgroundColor = widgetItemStyleRemote.backgroundColor?.let { color ->
                        BlazeSDK.application?.parseColorOrNull(color)
                    } ?: backgroundColor
                    padding = padding.also { target -> widgetItemStyleRemote.paddings?.copyInsetsInto(target) }
                    // The remote radius is rounded to an Int before being wrapped in BlazeDp.
                    cornerRadius = widgetItemStyleRemote.cornerRadius?.let { BlazeDp(it.toRoundedInt()) } ?: cornerRadius
                    image = widgetItemStyleRemote.image?.let { imageRemote ->
                        image.applyImageRemoteDto(imageRemote)
                    } ?: image
                    badge = widgetItemStyleRemote.badge?.let { badgeRemote ->
                        badge.applyBadgeRemoteDto(badgeRemote)
                    } ?: badge
                    durationElement = widgetItemStyleRemote.durationElement?.let { durationElementRemote ->
                        durationElement.applyDuration(durationElementRemote)
                    } ?: durationElement
                    eventTime = widgetItemStyleRemote.eventTime?.let { eventTimeRemote ->
                        eventTime.applyEventTime(eventTimeRemote)
                    } ?: eventTime
                }
            } ?: result.widgetItemStyle
            // Shimmering is passed even when null, and the helper returns the style unchanged in
            // that case.
            result.shimmering =
                result.shimmering.applyShimmeringRemoteDto(shimmering)
        }

        // Returns the same instance it was given, now mutated. fetchWidget passes a deep copy so
        // that the caller's layout is not altered.
        return result
    }

    /**
     * Lays remote title settings over this title style in place and returns it, so the caller's
     * reassignment keeps the same object.
     */
    private fun BlazeWidgetItemTitleStyle.applyTitleRemoteApplyDto(
        title: WidgetItemTitleStyleRemoteDto,
    ): BlazeWidgetItemTitleStyle {
        isVisible = title.isVisible ?: isVisible
        position = position.also { target -> title.position?.copyPositioningInto(target) }
        margins = margins.also { target -> title.margins?.copyInsetsInto(target) }
        // Unread and read text styles are merged independently, so a remote DTO may style only one
        // of them.
        unreadState = unreadState.also { target -> title.unreadState?.copyTextStyleInto(target) }
        readState = readState.also { target -> title.readState?.copyTextStyleInto(target) }
        return this
    }

    /**
     * The remote statusTitlePadding feeds the local padding. The four read/live state styles and
     * the stream states are passed even when null, because their helpers do nothing for null.
     */
    private fun BlazeWidgetItemStatusIndicatorStyle.applyStatusIndicatorRemoteDto(
        statusIndicator: WidgetItemStatusIndicatorStyleRemoteDto,
    ): BlazeWidgetItemStatusIndicatorStyle {
        position = position.also { target -> statusIndicator.position?.copyPositioningInto(target) }
        isVisible = statusIndicator.isVisible ?: isVisible
        margins = margins.also { target -> statusIndicator.margins?.copyInsetsInto(target) }
        padding = padding.also { target -> statusIndicator.statusTitlePadding?.copyInsetsInto(target) }

        liveUnreadState =
            liveUnreadState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(statusIndicator.liveUnreadState)

        liveReadState =
            liveReadState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(statusIndicator.liveReadState)

        unreadState =
            unreadState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(statusIndicator.unreadState)

        readState = readState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(statusIndicator.readState)

        streamStates =
            streamStates.applyWidgetItemStatusIndicatorStreamStatesStyleRemote(statusIndicator.streamStates)
        return this
    }

    /**
     * Copies a state style into this one when present and returns this either way, which lets
     * callers pass nullable DTO fields without checks.
     */
    private fun BlazeWidgetItemStatusIndicatorStateStyle.applyWidgetItemStatusIndicatorStateStyleRemoteDto(
        statusIndicatorState: WidgetItemStatusIndicatorStateStyleRemoteDto?,
    ): BlazeWidgetItemStatusIndicatorStateStyle {
        statusIndicatorState?.copyStatusIndicatorStateInto(this)
        return this
    }

    private fun BlazeWidgetItemStatusIndicatorStreamStatesStyle.applyWidgetItemStatusIndicatorStreamStatesStyleRemote(
        streamStates: WidgetItemStatusIndicatorStreamStatesStyleRemoteDto?,
    ): BlazeWidgetItemStatusIndicatorStreamStatesStyle {
        // A null stream-states DTO returns this unchanged. Otherwise the upcoming, live and ended
        // states are each merged, and each one skips itself when its own DTO is null.
        return streamStates?.let { state ->
            upcomingStreamState = upcomingStreamState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(state.upcomingStreamState)
            liveStreamState = liveStreamState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(state.liveStreamState)
            endedStreamState = endedStreamState.applyWidgetItemStatusIndicatorStateStyleRemoteDto(state.endedStreamState)
            this
        } ?: this
    }

    /**
     * Nested border, gradient overlay and animated thumbnail objects are merged by their own
     * helpers, while position and thumbnail type are converted by the DTO itself.
     */
    private fun BlazeWidgetItemImageStyle.applyImageRemoteDto(image: WidgetItemImageStyleRemoteDto): BlazeWidgetItemImageStyle {
        // Width and height treat an absent wrapper differently from a wrapper holding null: absent
        // keeps the local size, while a present wrapper with a null value sets the size to null.
        // For example, width {value: 120} gives BlazeDp(120) and width {value: null} clears the
        // width.
        image.width?.let { width ->
            this.width = width.value?.let { BlazeDp(it) }
        }
        image.height?.let { height ->
            this.height = height.value?.let { BlazeDp(it) }
        }
        // Ratio and corner radius ratio copy the wrapper's value whenever the wrapper is present.
        image.ratio?.let { ratio ->
            this.ratio = ratio.value
        }
        image.cornerRadiusRatio?.let { cornerRadiusRatio ->
            this.cornerRadiusRatio = cornerRadiusRatio.value
        }
        // The DTO converts the raw position. Both a null raw value and a null conversion result
        // keep the local position, and the same holds for thumbnailType below.
        position = image.position?.let { image.toBlazeImagePosition(it) } ?: position
        border = image.border?.let { borderRemote ->
            border.applyBorder(borderRemote)
        } ?: border
        thumbnailType = image.thumbnailType?.let { image.toBlazeThumbnailType(it) } ?: thumbnailType
        cornerRadius = image.cornerRadius?.let { BlazeDp(it.toRoundedInt()) } ?: cornerRadius
        margins = margins.also { target -> image.margins?.copyInsetsInto(target) }
        gradientOverlay = image.gradientOverlay?.let { gradientOverlayRemote ->
            gradientOverlay.applyGradientOverlay(gradientOverlayRemote)
        } ?: gradientOverlay
        backgroundColor = image.backgroundColor?.let { color ->
            BlazeSDK.application?.parseColorOrNull(color)
        } ?: backgroundColor
        animatedThumbnail = image.animatedThumbnail?.let { animatedThumbnailRemote ->
            animatedThumbnail.applyAnimatedThumbnail(animatedThumbnailRemote)
        } ?: animatedThumbnail
        return this
    }

    /**
     * Merges border visibility and the four state borders. Each state is copied into its existing
     * object only when the remote provides it.
     */
    private fun BlazeWidgetItemImageContainerBorderStyle.applyBorder(
        border: WidgetItemImageContainerBorderStyleRemoteDto,
    ): BlazeWidgetItemImageContainerBorderStyle {
        isVisible = border.isVisible ?: isVisible
        liveUnreadState = liveUnreadState.also { target -> border.liveUnreadState?.copyBorderStateInto(target) }
        liveReadState = liveReadState.also { target -> border.liveReadState?.copyBorderStateInto(target) }
        readState = readState.also { target -> border.readState?.copyBorderStateInto(target) }
        unreadState = unreadState.also { target -> border.unreadState?.copyBorderStateInto(target) }
        return this
    }

    /**
     * Gradient colours follow the same parse-or-keep rule as other colours, and the DTO converts
     * the position.
     */
    private fun BlazeWidgetItemImageGradientOverlayStyle.applyGradientOverlay(
        gradientOverlay: WidgetItemImageGradientOverlayStyleRemoteDto,
    ): BlazeWidgetItemImageGradientOverlayStyle {
        isVisible = gradientOverlay.isVisible ?: isVisible
        startColor = gradientOverlay.startColor?.let { color ->
            BlazeSDK.application?.parseColorOrNull(color)
        } ?: startColor
        endColor = gradientOverlay.endColor?.let { color ->
            BlazeSDK.application?.parseColorOrNull(color)
        } ?: endColor
        position = gradientOverlay.position?.let { gradientOverlay.toBlazeGradientPosition(it) } ?: position
        return this
    }

    /**
     * Both fields keep their local values when the remote leaves them null.
     */
    private fun BlazeWidgetItemImageAnimatedThumbnailStyle.applyAnimatedThumbnail(
        animatedThumbnail: WidgetItemImageAnimatedThumbnailStyleRemoteDto,
    ): BlazeWidgetItemImageAnimatedThumbnailStyle {
        isEnabled = animatedThumbnail.isEnabled ?: isEnabled
        horizontalAnimationTriggerPercentage =
            animatedThumbnail.horizontalAnimationTriggerPercentage ?: horizontalAnimationTriggerPercentage
        return this
    }

    /**
     * Badge padding is taken from the remote insets field. The four state styles go through
     * applyBadgeStateStyle, which ignores a null DTO.
     */
    private fun BlazeWidgetItemBadgeStyle.applyBadgeRemoteDto(badge: WidgetItemBadgeStyleRemoteDto): BlazeWidgetItemBadgeStyle {
        isVisible = badge.isVisible ?: isVisible
        position = position.also { target -> badge.position?.copyPositioningInto(target) }
        margins = margins.also { target -> badge.margins?.copyInsetsInto(target) }
        padding = padding.also { target -> badge.insets?.copyInsetsInto(target) }

        this.liveUnreadState =
            this.liveUnreadState.applyBadgeStateStyle(badge.liveUnreadState)

        this.liveReadState =
            this.liveReadState.applyBadgeStateStyle(badge.liveReadState)

        this.unreadState =
            this.unreadState.applyBadgeStateStyle(badge.unreadState)

        this.readState =
            this.readState.applyBadgeStateStyle(badge.readState)
        return this
    }

    /**
     * Copies a badge state into this one when present and returns this regardless.
     */
    private fun BlazeWidgetItemBadgeStateStyle.applyBadgeStateStyle(
        badgeState: WidgetItemBadgeStateStyleRemoteDto?,
    ): BlazeWidgetItemBadgeStateStyle {
        badgeState?.copyBadgeStateInto(this)
        return this
    }

    /**
     * Duration is merged the same way as the badge: visibility, position, margins and padding,
     * then four state styles, each ignored when null.
     */
    private fun BlazeWidgetItemDurationElementStyle.applyDuration(
        duration: WidgetItemDurationElementStyleRemoteDto,
    ): BlazeWidgetItemDurationElementStyle {
        isVisible = duration.isVisible ?: isVisible
        position = position.also { target -> duration.position?.copyPositioningInto(target) }
        margins = margins.also { target -> duration.margins?.copyInsetsInto(target) }
        padding = padding.also { target -> duration.padding?.copyInsetsInto(target) }

        liveUnreadState =
            liveUnreadState.applyDurationStateStyle(duration.liveUnreadState)

        liveReadState =
            liveReadState.applyDurationStateStyle(duration.liveReadState)

        unreadState =
            unreadState.applyDurationStateStyle(duration.unreadState)

        readState =
            readState.applyDurationStateStyle(duration.readState)
        return this
    }

    private fun BlazeWidgetItemDurationElementStateStyle.applyDurationStateStyle(
        durationState: WidgetItemDurationElementStateStyleRemoteDto?,
    ): BlazeWidgetItemDurationElementStateStyle {
        durationState?.copyDurationStateInto(this)
        return this
    }

    /**
     * Event time has no read or unread states, so only stream states are merged, through a helper
     * that ignores a null DTO.
     */
    private fun BlazeWidgetItemEventTimeElementStyle.applyEventTime(
        eventTime: WidgetItemEventTimeElementStyleRemoteDto,
    ): BlazeWidgetItemEventTimeElementStyle {
        isVisible = eventTime.isVisible ?: isVisible
        position = position.also { target -> eventTime.position?.copyPositioningInto(target) }
        margins = margins.also { target -> eventTime.margins?.copyInsetsInto(target) }
        padding = padding.also { target -> eventTime.padding?.copyInsetsInto(target) }

        streamStates =
            streamStates.applyWidgetItemEventTimeElementStreamStatesStyleRemote(eventTime.streamStates)
        return this
    }

    private fun BlazeWidgetItemEventTimeElementStreamStatesStyle.applyWidgetItemEventTimeElementStreamStatesStyleRemote(
        streamStates: WidgetItemEventTimeElementStreamStatesStyleRemoteDto?,
    ): BlazeWidgetItemEventTimeElementStreamStatesStyle {
        // Returns this unchanged for a null DTO. Otherwise each of the three stream states is
        // merged, skipping any whose own DTO is null.
        return streamStates?.let { state ->
            upcomingStreamState = upcomingStreamState.applyWidgetItemEventTimeElementStateStyleRemote(state.upcomingStreamState)
            liveStreamState = liveStreamState.applyWidgetItemEventTimeElementStateStyleRemote(state.liveStreamState)
            endedStreamState = endedStreamState.applyWidgetItemEventTimeElementStateStyleRemote(state.endedStreamState)
            this
        } ?: this
    }

    /**
     * Copies an event time state into this one when present and returns this either way.
     */
    private fun BlazeWidgetItemEventTimeElementStateStyle.applyWidgetItemEventTimeElementStateStyleRemote(
        stateStyle: WidgetItemEventTimeElementStateStyleRemoteDto?,
    ): BlazeWidgetItemEventTimeElementStateStyle {
        stateStyle?.copyEventTimeStateInto(this)
        return this
    }

    /**
     * Returns this untouched for a null DTO. Otherwise each colour is parsed, and the current
     * colour is kept when parsing is impossible.
     */
    private fun BlazeWidgetShimmeringStyle.applyShimmeringRemoteDto(shimmering: WidgetShimmeringStyleRemoteDto?): BlazeWidgetShimmeringStyle {
        return shimmering?.let {
            baseColor = shimmering.baseColor?.let { color ->
                BlazeSDK.application?.parseColorOrNull(color)
            } ?: baseColor
            highlightColor = shimmering.highlightColor?.let { color ->
                BlazeSDK.application?.parseColorOrNull(color)
            } ?: highlightColor
            this
        } ?: this
    }

    /**
     * Caches the given local layout and data source as the widget's fallback
     */
    private fun cacheFallback(
        cacheKey: String,
        widgetRemoteIdentifier: String,
        widgetLayout: BlazeWidgetLayout,
        dataSourceType: BlazeDataSourceType,
    ): DataResult<WidgetInfo> {
        // The log entry carries the local data source, since no remote mapping exists on this
        // path.
        Analytics.logEvent(WidgetRemoteConfigLogId.FETCH_FALLBACK) {
            "widgetRemoteIdentifier: $widgetRemoteIdentifier, dataSourceType: $dataSourceType"
        }
        // The mapped fields equal the originals, metadata and the sort flag are null, and
        // isFetchSuccess is false. The layout stored is the caller's own instance, not a copy.
        val widgetInfo = WidgetInfo(
            requestData = WidgetRequestData(
                originalRemoteIdentifier = widgetRemoteIdentifier,
                originalDataSourceType = dataSourceType,
                originalWidgetLayout = widgetLayout,
            ),
            responseData = WidgetResponseData(
                mappedWidgetLayout = widgetLayout,
                mappedDataSourceType = dataSourceType,
                mappedMetadata = null,
                sortByUnreadState = null,
                isFetchSuccess = false,
            ),
        )
        // Overwrites any previous entry for this key, including a successful one. A later failure
        // therefore replaces earlier remote values with the local ones.
        cache[cacheKey] = widgetInfo

        // Returned as Success so that the widget can still render with local values; callers tell
        // the two cases apart by isFetchSuccess.
        return DataResult.Success(widgetInfo)
    }

    /**
     * Checks if the remote config is enabled
     */
    internal suspend fun isRemoteConfigEnabled(): Boolean {
        // A missing config, missing analytics configs or missing flag all count as disabled.
        return StreamRegistry.getConfig()?.analyticsConfigs?.widgetBuilderEnabled ?: false
    }

    /**
     * Fetches the widget from the remote and, if it succeeds, maps the response onto a copy of the local layout;
     * otherwise the local layout and data source are cached as the fallback
     */
    internal suspend fun fetchWidget(
        cacheKey: String,
        widgetRemoteIdentifier: String,
        widgetLayout: BlazeWidgetLayout,
        dataSourceType: BlazeDataSourceType,
    ): DataResult<WidgetInfo> {
        // Any Throwable escaping the steps below ends up in the catch, which returns without
        // writing the cache.
        return try {
            Analytics.logEvent(WidgetRemoteConfigLogId.FETCH_STARTED) {
                "widgetRemoteIdentifier: $widgetRemoteIdentifier"
            }

            // The flag is read on every fetch, so refreshCache also sees a flag that has changed
            // since the first fetch.
            if (!isRemoteConfigEnabled()) {
                logMessage("The `remoteWidgetConfigEnabled` feature flag is turned off.")
                // This event carries only the identifier; cacheFallback then logs its own
                // FETCH_FALLBACK event that includes the data source.
                Analytics.logEvent(WidgetRemoteConfigLogId.FETCH_FALLBACK) {
                    "widgetRemoteIdentifier: $widgetRemoteIdentifier"
                }

                return cacheFallback(
                    cacheKey,
                    widgetRemoteIdentifier,
                    widgetLayout,
                    dataSourceType
                )
            }

            // The outcome is handled below as a DataResult with Success and Failure cases.
            val result = NetworkCallExecutor.safeApiCall {
                WidgetApiService.getWidgetRemoteConfig(widgetRemoteIdentifier)
            }

            when (result) {
                is DataResult.Success -> {
                    val themeLayouts = result.value.themeLayoutsMap
                    // The deep copy keeps widgetLayout, which is stored as originalWidgetLayout,
                    // free of remote values. Each refresh therefore starts again from the local
                    // layout instead of stacking overlays.
                    val copyWidgetLayout = widgetLayout.blazeDeepCopy()
                    val mappedWidgetLayout = applyThemeLayouts(themeLayouts, copyWidgetLayout)
                    // A response without a data source keeps the caller's dataSourceType.
                    val mappedDataSourceType = result.value.dataSource.toDataSourceType(dataSourceType)

                    // Request data records the inputs that refreshCache replays. Response data
                    // holds the mapped results, the remote metadata and orderByReadStatus, which
                    // is null when the response has no config.
                    val widgetInfo = WidgetInfo(
                        requestData = WidgetRequestData(
                            originalRemoteIdentifier = widgetRemoteIdentifier,
                            originalDataSourceType = dataSourceType,
                            originalWidgetLayout = widgetLayout,
                        ),
                        responseData = WidgetResponseData(
                            mappedWidgetLayout = mappedWidgetLayout,
                            mappedDataSourceType = mappedDataSourceType,
                            mappedMetadata = result.value.metadata,
                            sortByUnreadState = result.value.config?.orderByReadStatus,
                            isFetchSuccess = true,
                        ),
                    )
                    // The entry is stored before the success event is logged, so an exception
                    // thrown while logging still leaves the new entry cached.
                    cache[cacheKey] = widgetInfo
                    Analytics.logEvent(WidgetRemoteConfigLogId.FETCH_SUCCESS) {
                        "widgetRemoteIdentifier: $widgetRemoteIdentifier, dataSourceType: $mappedDataSourceType, response: ${result.value}"
                    }

                    DataResult.Success(widgetInfo)
                }
                is DataResult.Failure -> {
                    // A failed call falls back to the local values and still returns Success from
                    // cacheFallback.
                    logMessage("fetch widget error response from BE")
                    cacheFallback(
                        cacheKey,
                        widgetRemoteIdentifier,
                        widgetLayout,
                        dataSourceType
                    )
                }
            }
        } catch (e: Throwable) {
            // The error goes to the SDK-wide catcher with no extra context, and the cache keeps
            // whatever entry it held for this key.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
            UnexpectedFailure()
        }
    }

    /**
     * Reads all widget cache models and `fetch` them again from the API
     */
    internal suspend fun refreshCache() {
        // Entries are refetched one after another, since fetchWidget suspends, using their stored
        // original inputs. Each write goes back under the key it was read from, so the set of keys
        // does not change during the loop. The returned results are discarded; only the cache
        // entries change.
        cache.forEach {
            with(it.value.requestData) {
                fetchWidget(
                    cacheKey = it.key,
                    widgetRemoteIdentifier = this.originalRemoteIdentifier,
                    widgetLayout = originalWidgetLayout,
                    dataSourceType = originalDataSourceType,
                )
            }
        }
    }
}
