package com.ixsafen.blazesdk.logger.apis

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest

import unnamed.ApiCall
import unnamed.ApiResponse
import unnamed.EndpointPath
import unnamed.LogEvent
import unnamed.RequestBodyParam

/**
 * API for sending logs to the server.
 */
interface BlazeLoggerApi {

    /**
     * Sends a batch of logs to the server.
     * @param eventBulk The list of [LogEvent] objects to send.
     * @return An [ApiResponse] of [Unit].
     */
    @BlazeNetworkRequest(includeApiKey = true)
    @ApiCall
    @EndpointPath("logs")
    suspend fun sendLogs(
        @RequestBodyParam eventBulk: List<LogEvent>
    ): ApiResponse<Unit>
}
