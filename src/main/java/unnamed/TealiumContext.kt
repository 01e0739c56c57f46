/*
 * Groups the Tealium configuration, visitor id, logger, data layer, HTTP client, collector and
 * instance into one value.
 */
package unnamed

data class TealiumContext(
    val config: TealiumConfig,
    val _visitorId: String,
    val log: TealiumLogger,
    val dataLayer: DataLayer,
    val httpClient: HttpClient,
    val events: Collector,
    val tealium: TealiumInstance
)
