package com.ixsafen.blazesdk.logger.apis

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest

import com.ixsafen.blazesdk.networking.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.LogEvent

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
    @POST("logs")
    suspend fun sendLogs(
        @Body eventBulk: List<LogEvent>
    ): ApiResponse<Unit>
}
