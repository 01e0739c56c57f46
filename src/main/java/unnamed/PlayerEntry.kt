package unnamed

/** One player of a vote. */
class PlayerEntry
