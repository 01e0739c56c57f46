/*
 * Holds the accepted policy version, its acceptance date and whether it is current.
 */
package unnamed

data class FanPrivacyPolicy(
    val versionAccepted: String,
    val acceptanceDate: String,
    val isActualVersion: Boolean,
)
