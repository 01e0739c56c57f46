package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep
import com.ixsafen.blazesdk.app_configurations.models.logger.LoggerConfigurationsDTO
import unnamed.AppConfigs

import com.google.gson.annotations.SerializedName

/** The app configuration that the SDK's backend serves (AppConfigurations): here, its logger's settings. */
@Keep
data class AppConfigurationsDto @Keep @JvmOverloads constructor(
    @SerializedName("loggerConfigurations")
    val loggerConfigurations: LoggerConfigurationsDTO? = null,
) {
    /** The configuration the SDK runs on. */
    fun toAppConfigs() = AppConfigs(loggerConfigurations?.toLoggerConfigurations())
}
