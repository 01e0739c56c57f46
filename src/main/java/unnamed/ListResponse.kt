package unnamed

/**
 * Result of a list game: hits, earned XP and the right answers.
 */
data class ListResponse(
    val numHits: Int,
    val gameXP: Int,
    val rightAnswers: List<Any?>?,
) {
    /**
     * The text uses the name TheListResponseResponse, not the class name.
     */
    override fun toString(): String =
        "TheListResponseResponse(numHits=$numHits, gameXP=$gameXP, rightAnswers=$rightAnswers)"
}
