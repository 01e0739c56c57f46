/*
 * A mutable set of library options with defaults, plus value equality, a matching hash and a
 * readable dump. equals, hashCode and toString all cover the same nine fields, so two settings
 * objects with the same values compare equal.
 */
package unnamed

internal class LibrarySettings {
    var collectDispatcherEnabled: Boolean = true
    var tagManagementDispatcherEnabled: Boolean = true
    var batching: we0 = we0()
    var batterySaver: Boolean = false
    var wifiOnly: Boolean = false
    var refreshInterval: Int = 900
    var disableLibrary: Boolean = false
    var logLevel: Int = 3
    var etag: String? = null

    /**
     * Compares the fields in declaration order and returns false at the first difference; etag is
     * compared by value, and two null etags count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibrarySettings) return false

        if (collectDispatcherEnabled != other.collectDispatcherEnabled) return false
        if (tagManagementDispatcherEnabled != other.tagManagementDispatcherEnabled) return false
        if (batching != other.batching) return false
        if (batterySaver != other.batterySaver) return false
        if (wifiOnly != other.wifiOnly) return false
        if (refreshInterval != other.refreshInterval) return false
        if (disableLibrary != other.disableLibrary) return false
        if (logLevel != other.logLevel) return false
        if (etag != other.etag) return false

        return true
    }

    /**
     * Folds the same fields that equals checks into a multiply-by-31 hash. Booleans count as 1 or
     * 0 and a null etag counts as 0.
     */
    override fun hashCode(): Int {
        var result = if (collectDispatcherEnabled) 1 else 0
        result = 31 * result + (if (tagManagementDispatcherEnabled) 1 else 0)
        result = 31 * result + batching.hashCode()
        result = 31 * result + (if (batterySaver) 1 else 0)
        result = 31 * result + (if (wifiOnly) 1 else 0)
        result = 31 * result + refreshInterval
        result = 31 * result + (if (disableLibrary) 1 else 0)
        result = 31 * result + CommonUtils.enumHashCode(logLevel)
        result = 31 * result + (etag?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints logLevel by name: 1 to 4 become DEV, QA, PROD and SILENT, and any other number prints
     * as the text null, so logLevel 7 gives logLevel=null.
     */
    override fun toString(): String {
        val logLevelName = when (logLevel) {
            1 -> "DEV"
            2 -> "QA"
            3 -> "PROD"
            4 -> "SILENT"
            else -> "null"
        }
        return "LibrarySettings(" +
            "collectDispatcherEnabled=$collectDispatcherEnabled, " +
            "tagManagementDispatcherEnabled=$tagManagementDispatcherEnabled, " +
            "batching=$batching, " +
            "batterySaver=$batterySaver, " +
            "wifiOnly=$wifiOnly, " +
            "refreshInterval=$refreshInterval, " +
            "disableLibrary=$disableLibrary, " +
            "logLevel=$logLevelName, " +
            "etag=$etag" +
            ")"
    }
}
