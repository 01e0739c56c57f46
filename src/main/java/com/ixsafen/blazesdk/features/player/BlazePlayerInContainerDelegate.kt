package com.ixsafen.blazesdk.features.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.delegates.BlazePlayerEvent
import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeLinkActionHandleType

@Keep
public interface BlazePlayerInContainerDelegate : BlazePlayerSourceDelegate {
    /**
     * Called every time the custom button/link of the story player is pressed.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     * @param actionType Type of the action, e.g., "deeplink".
     * @param actionParam uri param.
     *
     * Returns true if the click action is handled by the application, or false otherwise.
     * The default implementation returns false.
     */
    override fun onTriggerCTA(playerType: BlazePlayerType, sourceId: String?, actionType: String, actionParam: String): Boolean = false

    /**
     * Called every time a link in the body text of the player is pressed.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     * @param actionParam uri param.
     *
     * @return A [BlazeLinkActionHandleType] indicating the action to take.
     *
     * By default, it returns [BlazeLinkActionHandleType.DEEPLINK].
     */
    override fun onTriggerPlayerBodyTextLink(playerType: BlazePlayerType, sourceId: String?, actionParam: String): BlazeLinkActionHandleType = BlazeLinkActionHandleType.DEEPLINK

    /**
     * Triggered when the loading of data for the player starts.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     */
    override fun onDataLoadStarted(playerType: BlazePlayerType, sourceId: String?) {}

    /**
     * Triggered when the loading of data for the player is complete.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     */
    override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<Unit>) {}

    /**
     * Triggered when the player appears on the screen.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     */
    override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) {}

    /**
     * Triggered when the player is dismissed.
     *
     * @param playerType The type of the player.
     * @param sourceId The source_id of the player.
     */
    override fun onPlayerDidDismiss(playerType: BlazePlayerType, sourceId: String?) {}

    /**
     * Called when a player event is triggered.
     *
     * @param event The type of the player event triggered.
     */
    override fun onPlayerEventTriggered(playerType: BlazePlayerType, sourceId: String?, event: BlazePlayerEvent) {}
}
