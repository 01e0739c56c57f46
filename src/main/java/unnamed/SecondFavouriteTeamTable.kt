package unnamed

/**
 * Save the second favourite team of the league
 */
data class SecondFavouriteTeamTable(
    val id: Int,
    var ldeId: Int,
    var teamId: Int,
    var name: String,
    var nickname: String,
    var shortname: String,
    var color: String,
    var shield: String,
    var articlePrimary: String,
    var articleSecondary: String,

)
