/*
 * Immutable description of one list: text and image fields, participation flag, point counts,
 * timeout and two date strings.
 */
package unnamed

data class TheListInfo(
    val name: String,
    val description: String,
    val imgURL: String,
    val canParticipate: Boolean,
    val expectedPoints: List<Any?>?,
    val participationPoints: Int,
    val achievedPoints: Int,
    val timeout: Int,
    val nextDate: String,
    val endDate: String,
)
