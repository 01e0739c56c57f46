/*
 * Holds a player's name, an optional numeric id and a rankings list whose entries may be null.
 */
package unnamed

data class StatsForPlayers(

    val name: String,
    val playerId: Int?,
    val rankings: List<Any?>,
    )
