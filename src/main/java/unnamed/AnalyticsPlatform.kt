package unnamed

/** The analytics providers that Telemetry sends to. */
enum class AnalyticsPlatform {
    LOCAL,
    TEALIUM,
    APPSFLYER,
}
