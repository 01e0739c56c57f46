package unnamed

/**
 * Helper class to restore the saved position for a specific player.
 *
 * @param savedPositions A HashMap containing saved positions, keyed by a unique identifier.
 */
class SavedPositionLookup internal constructor(
    private val savedPositions: HashMap<String, Int>,
    private val player: PlayerPositionHolder
) {

    /**
     * Sets the player's position to the one saved under its key, or to null if there is none.
     */
    fun restore() {
        player.apply {
            // Missing key sets null rather than keeping the current position.
            position.setValue(savedPositions.entries.firstOrNull { it.key == positionKey() }?.value)
        }
    }

}
