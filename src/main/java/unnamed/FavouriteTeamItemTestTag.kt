package unnamed

/**
 * For example, mask 5 gives team_item, notifications_teams_item_image and team_name. The bullet
 * tag never depends on the mask.
 */
data class FavouriteTeamItemTestTag(
    val item: String,
    val image: String,
    val name: String,
    val bullet: String,
) {
    // A set bit picks the team tag, a cleared one the notifications variant
    constructor(mask: Int) : this(
        if (mask and 1 != 0) "team_item" else "notifications_teams_item",
        if (mask and 2 != 0) "team_image" else "notifications_teams_item_image",
        if (mask and 4 != 0) "team_name" else "notifications_teams_item_name",
        "team_bullet",
    )
}
