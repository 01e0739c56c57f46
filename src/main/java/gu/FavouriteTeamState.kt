package gu

import dq.Team

/** The favourite team that is stored locally, null while there is none. */
data class FavouriteTeamState(val team: Team? = null)
