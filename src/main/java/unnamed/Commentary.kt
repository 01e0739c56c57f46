package unnamed

/**
 * Commentary represents a single commentary item of a match.
 */
data class Commentary(
    /** The identifier of the commentary item. */
    val id: Int,

    /** The type of the commentary item. */
    val type: Int,

    /** The ID of the team related to the commentary item, if applicable. */
    val teamId: Int?,

    /** The event related to the commentary item. */
    val event: String,

    /** The content of the commentary item. */
    val content: String,

    /** The period during which the commentary item occurred. */
    val period: String,

    /** The time of the match when the commentary item occurred. */
    val time: Int,

    /** The minute of the match when the commentary item occurred. */
    val minute: Int,

    /** The second of the match when the commentary item occurred. */
    val second: Int
)
