package favouritestate

/* The statistics screens' name for the favourite team's state. */
typealias FavouriteTeamState = gu.FavouriteTeamState
