package unnamed

/** The lowest app versions that the backend still serves, per platform. */
data class MinVersion(val android: String, val ios: String)
