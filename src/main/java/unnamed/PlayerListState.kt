package unnamed

/** The players that a vote lists. */
class PlayerListState
