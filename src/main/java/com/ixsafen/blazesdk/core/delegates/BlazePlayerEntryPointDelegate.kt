/*
 * Gives every BlazePlayerSourceDelegate callback a default body, so an entry-point implementer
 * overrides only the events it needs; the load, appearance, dismissal and player-event callbacks
 * do nothing, and the two action callbacks return fixed answers.
 */
package com.ixsafen.blazesdk.core.delegates

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeLinkActionHandleType

/**
 * Delegate for handling events and actions triggered by a Blaze player entry point (stories and moments).
 */
@Keep
public interface BlazePlayerEntryPointDelegate : BlazePlayerSourceDelegate {
    override fun onDataLoadStarted(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    override fun onDataLoadComplete(
        playerType: BlazePlayerType,
        sourceId: String?,
        itemsCount: Int,
        result: BlazeResult<Unit>,
    ) = Unit

    /**
     * Returning false tells the SDK to handle the call-to-action itself, so a delegate that does
     * not override this never swallows a CTA.
     */
    override fun onTriggerCTA(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionType: String,
        actionParam: String,
    ): Boolean = false

    /**
     * Defaults to DEEPLINK as the handling type for any tapped body-text link.
     */
    override fun onTriggerPlayerBodyTextLink(
        playerType: BlazePlayerType,
        sourceId: String?,
        actionParam: String,
    ): BlazeLinkActionHandleType = BlazeLinkActionHandleType.DEEPLINK

    override fun onPlayerDidAppear(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    override fun onPlayerDidDismiss(
        playerType: BlazePlayerType,
        sourceId: String?,
    ) = Unit

    override fun onPlayerEventTriggered(
        playerType: BlazePlayerType,
        sourceId: String?,
        event: BlazePlayerEvent,
    ) = Unit
}
