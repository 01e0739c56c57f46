/*
 * Result of a guess attempt with its clues and an optional player.
 */
package unnamed

data class GuessWhoSendTryResponse(
    val hit: Boolean,
    val timeout: Boolean,
    val points: Int,
    val clues: List<ClueItem>,
    val player: PlayerItem?
) {
    /**
     * True when no clue's value is null, including for an empty list.
     */
    val allCluesHaveValue: Boolean
        get() {
            return clues.isEmpty() || clues.none { it.value == null }
        }
}
