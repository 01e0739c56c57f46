/*
 * Ends casting on request. It resolves the SDK's application context, gets the cast environment
 * for it and ends the active session, and passes any exception to the SDK's global catcher instead
 * of rethrowing it.
 */
package com.ixsafen.blazesdk.cast

import com.ixsafen.blazesdk.delegates.BlazeCastingDelegate
import com.ixsafen.blazesdk.shared.BlazeSDK
import unnamed.CastEnvironment
import unnamed.CastSessionControl

public class BlazeCastingManager {
    public var delegate: BlazeCastingDelegate? = null

    /**
     * Stops any active casting session.
     */
    public fun stopActiveCastingSession() {
        try {
            // With no application set on the SDK, the method returns without touching the cast
            // environment.
            val context = BlazeSDK.application ?: return
            val castContext = CastEnvironment.getInstance(context)
            CastSessionControl.endActiveSession(castContext)
        } catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
