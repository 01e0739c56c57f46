package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto

import cw.GET
import cw.Path
import cw.Query

import yv.Response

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
