/*
 * Holds one player's profile, team and statistics map, with defaults for every field except team
 * and statistics, which callers must always pass.
 */
package unnamed

data class Player(
    val playerImageUrl: String = "https://media.example/img/jugadors/MESSI.jpg",
    val name: String = "Messi",
    val age: Int = 32,
    val height: Int = 165,
    val weight: Int = 60,
    val team: Team,
    val position: String = "Centrocampista",
    val country: String = "Argentina",
    val statistics: Map<String, Any>
) {
    /**
     * Gives the same text layout as a generated data class toString, with team rendered through
     * its own toString.
     */
    override fun toString(): String {
        return "Player(playerImageUrl=$playerImageUrl, name=$name, age=$age, height=$height, weight=$weight, team=${team}, position=$position, country=$country, statistics=$statistics)"
    }
}
