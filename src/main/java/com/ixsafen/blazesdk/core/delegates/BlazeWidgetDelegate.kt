package com.ixsafen.blazesdk.core.delegates

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeLinkActionHandleType

/**
 * Delegate for handling Blaze widget events and CTA actions.
 *
 * Provides optional callbacks for widget data loading, item clicks,
 * CTA triggers, and player events.
 */
@Keep
public interface BlazeWidgetDelegate : BlazePlayerSourceDelegate {
    /**
     * Called when widget data loading starts.
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     */
    override fun onDataLoadStarted(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    /**
     * Called when widget data loading finishes (including failures).
     *
     * @param playerType Player or widget type.
     * @param sourceId The source ID, may be null.
     * @param itemsCount Number of loaded items.
     * @param result Loading result (success or failure).
     */
    override fun onDataLoadComplete(
        playerType: BlazePlayerType,
        sourceId: String?,
        itemsCount: Int,
        result: BlazeResult<Unit>,
    ) = Unit

    /**
     * Called when a widget item is selected.
     *
     * @param sourceId The source ID, may be null.
     * @param itemId The selected item identifier.
     * @param itemTitle The selected item title.
     */
    public fun onItemClicked(
        sourceId: String?,
        itemId: String,
        itemTitle: String,
    ) = Unit

    /**
     * Defaults to false, meaning this delegate did not handle the CTA and the SDK handles it.
     */
    override fun onTriggerCTA(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionType: String,
        actionParam: String,
    ): Boolean = false

    /**
     * Without an override, body text links are handled as DEEPLINK, the same default as the entry
     * point delegate.
     */
    override fun onTriggerPlayerBodyTextLink(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionParam: String,
    ): BlazeLinkActionHandleType = BlazeLinkActionHandleType.DEEPLINK

    /**
     * Appear and dismiss do nothing by default. An override that tracks visibility should
     * implement both.
     */
    override fun onPlayerDidAppear(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    override fun onPlayerDidDismiss(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    /**
     * Every event is ignored by default. An exhaustive `when` over BlazePlayerEvent in an override
     * makes new event types show up at compile time.
     */
    override fun onPlayerEventTriggered(
        playerType: BlazePlayerType,
        sourceId: String?,
        event: BlazePlayerEvent,
    ) = Unit
}
