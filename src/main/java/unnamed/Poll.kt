/*
 * An immutable poll record; competitionId and gameweek may be null, and every other field is
 * non-null.
 */
package unnamed

data class Poll(
    val id: Int,
    val name: String,
    val imageURL: String,
    val type: String,
    val endDate: String,
    val canParticipate: Boolean,
    val expectedPoints: Int,
    val sponsorImageURL: String,
    val sponsor: String,
    val competitionId: Int?,
    val gameweek: Int?,
)
