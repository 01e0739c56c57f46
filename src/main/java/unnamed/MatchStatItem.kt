package unnamed

/** One statistic of a match. */
class MatchStatItem
