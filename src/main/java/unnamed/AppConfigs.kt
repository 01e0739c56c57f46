package unnamed

/** The video SDK's app configuration that the backend gives it: here, its logger's settings. */
data class AppConfigs(
    val loggerConfigurations: LoggerConfigurations?,
)
