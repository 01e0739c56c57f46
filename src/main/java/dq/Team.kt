package dq

/* The favourite team as the app stores it locally. */
typealias Team = unnamed.FavouriteTeamTable
