package com.ixsafen.blazesdk.core.delegates

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeLinkActionHandleType

/**
 * Defines a set of callbacks for player sources.
 *
 * BlazePlayerSourceDelegate is the common base for BlazeWidgetDelegate and BlazePlayerEntryPointDelegate.
 */
@Keep
public interface BlazePlayerSourceDelegate {
    /**
     * Called when data loading starts.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     */
    public fun onDataLoadStarted(
        playerType: BlazePlayerType,
        sourceId: String?,
    )

    /**
     * Called after data loading finishes (including failures).
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     * @param itemsCount Number of loaded items.
     * @param result Loading result (success or failure).
     */
    public fun onDataLoadComplete(
        playerType: BlazePlayerType,
        sourceId: String?,
        itemsCount: Int,
        result: BlazeResult<Unit>,
    )

    /**
     * Called when a call-to-action is triggered.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     * @param actionType The CTA type.
     * @param actionParam The CTA value (e.g. URL or action payload).
     * @return true if handled, false to let the SDK handle it.
     */
    public fun onTriggerCTA(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionType: String,
        actionParam: String,
    ): Boolean

    /**
     * Called when a body text link is tapped.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     * @param actionParam Link payload (e.g. URL or deeplink).
     * @return The action to take for link handling.
     */
    public fun onTriggerPlayerBodyTextLink(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionParam: String,
    ): BlazeLinkActionHandleType

    /**
     * Called when the player UI has appeared.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     */
    public fun onPlayerDidAppear(
        playerType: BlazePlayerType,
        sourceId: String?,
    )

    /**
     * Called when the player UI has dismissed.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     */
    public fun onPlayerDidDismiss(
        playerType: BlazePlayerType,
        sourceId: String?,
    )

    /**
     * Called when a player event occurs (e.g. story/moment start).
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     * @param event Player event payload.
     */
    public fun onPlayerEventTriggered(
        playerType: BlazePlayerType,
        sourceId: String?,
        event: BlazePlayerEvent,
    )
}
