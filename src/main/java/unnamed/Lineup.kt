/*
 * Holds one lineup entry: shirt number, status, placement, position and player.
 */
package unnamed

data class Lineup(
    val id: Int?,
    val shirtNumber: Int?,
    val status: String,
    val formationPlace: Int?,
    val position: Int?,
    val player: PlayerLineup?,
)
