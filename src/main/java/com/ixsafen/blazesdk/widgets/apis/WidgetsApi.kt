package com.ixsafen.blazesdk.widgets.apis

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.widgets.models.WidgetRemoteConfigRemoteResponse
import unnamed.ApiResponse
import unnamed.Endpoint
import unnamed.Param

/**
 * Network API for Blaze widgets. Provides methods for making
 * network requests related to widget configurations.
 */
internal interface WidgetsApi {
    /**
     * Fetches the widget remote configuration by the widget remote identifier from the backend.
     *
     * @param widgetRemoteIdentifier The unique identifier for the widget to fetch configuration for.
     * @return An API response containing the widget remote configuration response.
     */
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    @Endpoint("Widgets")
    suspend fun fetchWidgetByRemoteId(
        @Param("widgetIdentifier") widgetRemoteIdentifier: String,
    ): ApiResponse<WidgetRemoteConfigRemoteResponse>
}
