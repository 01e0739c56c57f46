/*
 * Retrofit interface that fetches the app configuration with a suspending GET and returns the raw
 * Response, so callers must check the HTTP status themselves.
 */
package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * Only apiKey has no default, so every caller must pass it.
 */
interface AppConfigurationApi {

    /**
     * Fetching the app config
     */
    @GET("{version}/AppConfigurations")
    @Keep
    suspend fun getAppConfiguration(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("clientPlatform") clientPlatform: String = "Android"
    ): Response<AppConfigurationsDto>
}
