package kv

/** A request to set the user's consents for the favourite team that was just saved. */
data class SetUserConsentsRequest(val teamId: Int)
