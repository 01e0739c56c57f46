/*
 * Holds one list play: its id, a timeout and an optional question.
 */
package unnamed

data class TheListPlay(
    val theListId: Int,
    val timeout: Int,
    val question: Question?
)
