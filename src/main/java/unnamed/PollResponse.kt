/*
 * Data holder pairing an integer gameXP with a nullable PollType.
 */
package unnamed

data class PollResponse(
    val gameXP: Int,
    val `typ`: PollType?,
)
