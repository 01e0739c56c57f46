/*
 * Describes one vote in a match: its timing, sponsor, images, vote counts and participation state.
 * toString prints every field under the label Vote.
 */
package unnamed

data class VoteInfo(
    val id: Int,
    val matchId: String,
    val canParticipate: Boolean,
    val expectedPoints: Int,
    val title: String,
    val imageURL: String,
    val numVotes: Int,
    val startDate: String,
    val endDate: String,
    val sponsorImageURL: String,
    val sponsor: String,
    val active: Boolean,
    val order: Int?,
    val mostVotedPercentage: Float,
    var competitionImage: String? = null,
) {
    /**
     * Returns 2 when com.appsflyer.internal.e.a() is greater than endDate's epoch value, 1 when it
     * is less than startDate's, and 0 otherwise. Both dates are parsed again on every read.
     */
    val phase: Int
        get() = when {
            com.appsflyer.internal.e.a() > endDate.toEpoch() -> 2
            com.appsflyer.internal.e.a() < startDate.toEpoch() -> 1
            else -> 0
        }

    override fun toString(): String =
        "Vote(id=$id, matchId=$matchId, canParticipate=$canParticipate, expectedPoints=$expectedPoints, " +
            "title=$title, imageURL=$imageURL, numVotes=$numVotes, startDate=$startDate, endDate=$endDate, " +
            "sponsorImageURL=$sponsorImageURL, sponsor=$sponsor, active=$active, order=$order, " +
            "mostVotedPercentage=$mostVotedPercentage, competitionImage=$competitionImage)"
}
