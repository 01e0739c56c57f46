package com.ixsafen.blazesdk.features.search.models

/**
 * Sealed: BySDK carries screen parameters, ByApp carries none.
 */
sealed interface BlazeSearchHandleType {

    /**
     * Handles search events by the SDK.
     *
     * @param searchScreenParams Parameters for the search screen.
     */
    data class BySDK(val searchScreenParams: BlazeSearchScreenParams) : BlazeSearchHandleType

    /**
     * Handles search events in the app.
     */
    data object ByApp: BlazeSearchHandleType
}
