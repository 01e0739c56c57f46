/*
 * Holds two optional ad spaces, one for calendar and one for match detail.
 */
package unnamed

data class AdsSpaces(
    val calendar: AdsSpace?,
    val matchDetail: AdsSpace?
)
