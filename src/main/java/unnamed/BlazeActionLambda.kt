/*
 * Runs one of ten callbacks chosen by kind. Each branch casts owner, extra and the argument p0 to
 * the types it expects. Kind 0 attaches a wrapped composition to its view's lifecycle or resets
 * its content, kind 1 places a layer, and kinds 2 and 5 splice a loaded item into a player's list.
 * Kind 3 stores search text, kind 4 maps playback errors to a content state and a report, kinds 6
 * to 8 report image errors and open call-to-action targets, and any other kind forwards a player
 * action. A kind paired with the wrong owner type fails with a ClassCastException.
 */
package unnamed

import android.os.Looper
import android.view.View

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.AssetExpiryErrorResult
import com.ixsafen.blazesdk.shared.results.ConnectionErrorResult
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.ImageErrorReport
import com.ixsafen.blazesdk.shared.results.PlaybackErrorResult
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle

import java.util.Date

// Several callbacks share this class; [kind] selects which one runs.
class BlazeActionLambda(
    val owner: Any?,
    val extra: Any?,
    val kind: Byte
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0.toByte() -> {
                val this_ = owner as WrappedComposition
                val parentComposition = extra as ComposableLambda2
                val owners = p0 as ViewOwners
                // A disposed composition ignores new owners, so nothing is attached or reset after
                // disposal.
                if (!this_.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner()
                    val origin = owners.view
                    val lifecycle = lifecycleOwner.lifecycle
                    this_.content = parentComposition
                    // While no lifecycle is stored, the composition registers itself as an
                    // observer. Once a lifecycle is stored, later calls only reset the content,
                    // and only when the state allows it.
                    if (this_.lifecycle == null) {
                        // Registration runs on the view handler's looper. From any other thread it
                        // is posted to the view as a PostedAction instead of being done here.
                        if (Looper.myLooper() != origin.handler.looper) {
                            origin.post(PostedAction(this_, lifecycle, 2.toByte()))
                        } else {
                            this_.lifecycle = lifecycle
                            lifecycle.addObserver(this_)
                        }
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        val original = this_.original
                        val ca = ComposeLambda2(this_, owners, parentComposition, 29.toByte())
                        original.setContent(ComposableLambda2(-1723985096, ca, true))
                    }
                }
            }
            1.toByte() -> {
                val placeable = owner as Placeable
                val zoomController = extra as ZoomController
                val placementScope = p0 as PlacementContext
                // Places the placeable at offset 0, 0 on its own layer, with a layer block built
                // from the zoom controller.
                placementScope.placeWithLayer(
                    placeable,
                    0,
                    0,
                    ZoomLayerBlock(zoomController, 0.toByte())
                )
            }
            2.toByte() -> {
                val this_ = owner as MatchesViewModel
                val current = extra as BlazePlayableItem
                // A null item means nothing was loaded, and the list stays as it is.
                val item = p0 as BlazePlayableItem?
                if (item != null) {
                    val momentsStyle: BlazeMomentsPlayerStyle? = this_.momentsStyle
                    // Without a moments style the default item config is used. The config picks
                    // the expander whose result is passed along when the item is prepared.
                    val itemConfig = momentsStyle?.let(MomentsStyleMapper::toItemConfig) ?: DefaultItemConfig.value
                    this_.prepareItem(item, ItemExpanders.expanderFor(itemConfig).invoke(item))
                    val items = this_.items.toMutableList()
                    // The insertion point is the position of the first item whose index is greater
                    // than the current one, or the end when there is none. For example, indices
                    // [1, 3, 5] with a current index of 3 give insertion index 2.
                    val insertionIndex = items.indexOfFirst { it.index > current.index }
                        .takeIf { it >= 0 }
                        ?: items.size

                    // When currentIndex is at or past the insertion point, the list is left
                    // unchanged. Only the ad of an ad item is kept in PendingAds, and other items
                    // are dropped.
                    if (this_.currentIndex >= insertionIndex) {
                        when (val type = item.type) {
                            is ItemType.StoryItemAd -> type.ad
                            else -> null
                        }?.let { PendingAds.entries.put(123456, it) }
                    } else {
                        items.add(insertionIndex, item)
                        // The stored list and the flow both receive the new copy. The emptiness
                        // check always passes here because an item was just added.
                        this_.items = items
                        if (items.isNotEmpty()) {
                            this_.itemsFlow.value = items
                        }
                    }
                }
            }
            3.toByte() -> {
                val mutableStateOf = owner as SearchActivity
                val string = extra as MutableState<String>
                val text = p0 as String
                // The text is always stored. Empty text also clears the view model's results.
                string.setValue(text)
                if (text.isEmpty()) {
                    mutableStateOf.viewModel.clearResults()
                }
            }
            4.toByte() -> {
                val this_ = owner as PlaybackController
                val data = extra as BlazePlayableItem
                val normalizedError = p0 as PlaybackError
                // Starts as a playback error result. Codes 2001, 2002 and 2004 may replace it with
                // another result type before the final report.
                var builder: ErrorResult = PlaybackErrorResult()
                val media = this_.contentState
                var shouldReport = true
                val status = when (normalizedError.code) {
                    // Connection codes report the connection result here. Because shouldReport
                    // stays true, the same result is reported again below, with the id details
                    // added.
                    2001, 2002 -> {
                        builder = ConnectionErrorResult()
                        builder.error = normalizedError
                        ResultReporter.report(builder)
                        PlayerContentState.STATE_ERROR_INTERNET_CONNECTION
                    }
                    2004 -> {
                        val sdkItem = this_.currentItem()
                        // A missing or future expiry time gives STATE_ERROR_UNKNOWN. A set expiry
                        // time that is not in the future reports an asset expiry.
                        if (isNull(sdkItem?.assetsExpiryTime) ||
                            this_.currentItem()?.assetsExpiryTime?.after(Date()) == true
                        ) {
                            PlayerContentState.STATE_ERROR_UNKNOWN
                        } else {
                            builder = AssetExpiryErrorResult()
                            PlayerContentState.STATE_ERROR_ASSET_EXPIRY
                        }
                    }
                    // Code 2005 with image content sets the image error state and skips reporting.
                    // Any other content falls back to the unknown state and is reported.
                    2005 -> {
                        if (this_.currentItem()?.content is BlazePlayableItem.Content.ImageContent) {
                            shouldReport = false
                            PlayerContentState.STATE_ERROR_IMAGE
                        } else {
                            PlayerContentState.STATE_ERROR_UNKNOWN
                        }
                    }
                    else -> PlayerContentState.STATE_ERROR_UNKNOWN
                }
                // The state is set for every code before any report. For example, code 2004 with
                // an expiry time in the past gives STATE_ERROR_ASSET_EXPIRY and an asset expiry
                // report.
                media.value = status
                if (shouldReport) {
                    builder.error = normalizedError
                    // The details carry the item's id under the key "id".
                    builder.details = ResultDetails.of("id", data.id)
                    ResultReporter.report(builder)
                }
            }
            5.toByte() -> {
                val this_ = owner as PlayerViewModel
                val current = extra as BlazePlayableItem
                val item = p0 as BlazePlayableItem?
                if (item != null) {
                    // The item is prepared without an expander. The insertion rules below match
                    // kind 2.
                    this_.prepareItem(item, null)
                    val items = this_.items.toMutableList()
                    val insertionIndex = items.indexOfFirst { it.index > current.index }
                        .takeIf { it >= 0 }
                        ?: items.size

                    if (this_.currentIndex >= insertionIndex) {
                        when (val type = item.type) {
                            is ItemType.StoryItemAd -> type.ad
                            else -> null
                        }?.let { PendingAds.entries.put(123456, it) }
                    } else {
                        items.add(insertionIndex, item)
                        this_.items = items
                        if (items.isNotEmpty()) {
                            this_.itemsFlow.value = items
                        }
                    }
                }
            }
            6.toByte() -> {
                val this_ = owner as StoryPlayerViewHolder
                val current = extra as BlazePlayableItem
                // Reports an image loading failure with the group id and the page id. The page id
                // fills both pageId and contentId.
                val data = p0 as ImageErrorResult
                val builder: ErrorResult = ImageErrorReport()
                builder.error = data.throwable

                // A missing group gives a null id, which toString turns into the text "null".
                val storyId = this_.storiesGroup?.id
                val pageId = current.id

                builder.details = mapOf(
                    "storyId" to storyId.toString(),
                    "pageId" to pageId,
                    "contentId" to pageId
                )

                ResultReporter.report(builder)
            }
            7.toByte() -> {
                val this_ = owner as StoryPlayerViewHolder
                val cta = extra as CtaAction
                val view = p0 as View
                val ctaState = this_.ctaState
                // The click does anything only when a CTA state exists and is enabled and the
                // action is actionable. Otherwise the view gets no animation or vibration.
                if (ctaState != null && ctaState.isEnabled && cta.isActionable()) {
                    view.animateAndVibrate()
                    val fragment = this_.host as StoriesFragment
                    // Any failure while recording the interaction or opening the target goes to
                    // the global throwable catcher instead of escaping the click handler.
                    try {
                        (fragment.viewModel as StoriesViewModel).handleInteraction(CtaClickEvent, false)
                        // The interaction is recorded before navigating, so a failed open still
                        // leaves it recorded.
                        CtaNavigator.open(fragment.activity, cta)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
            }
            8.toByte() -> {
                val this_ = owner as MomentsPlayerViewHolder
                val cta = extra as CtaAction
                val view = p0 as View
                val ctaState = this_.ctaState
                // The checks are the same as in kind 7, but this host records no interaction
                // before opening the target.
                if (ctaState != null && ctaState.isEnabled && cta.isActionable()) {
                    view.animateAndVibrate()
                    val fragment = this_.host as MatchesFragment
                    try {
                        CtaNavigator.open(fragment.activity, cta)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 8 lands here and forwards the string as a MOMENTS
                // player action through the host fragment.
                val this_ = owner as MomentsPlayerViewHolder
                val current = extra as BlazePlayableItem
                val value = p0 as String
                val capture = this_.host as MatchesFragment
                // If the host's view model has another type, the cast throws, and that failure
                // goes to the global catcher before the action is forwarded.
                try {
                    capture.viewModel as MatchesViewModel
                    capture.onPlayerAction(BlazePlayerType.MOMENTS, value)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
        }
    }
}
