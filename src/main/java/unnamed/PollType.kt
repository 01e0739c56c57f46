package unnamed

/** The type of a poll. */
class PollType
