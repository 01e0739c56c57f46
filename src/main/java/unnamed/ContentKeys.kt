package unnamed

/** Values that Telemetry adds to every event it sends. */
class ContentKeys {
    var selectedLanguage: String? = null
}
