/*
 * Data holder pairing a log identifier and SDK type with optional from, below and specific-version
 * filters.
 */
package unnamed

data class IgnoredLog(
    val logIdentifier: String,
    val sdkType: String,
    val applyFromVersion: String? = null,
    val applyBelowVersion: String? = null,
    val applySpecificVersions: List<String>? = null
) {
    companion object {
        @JvmField
        val emptyValue = EmptyValue
    }
}
