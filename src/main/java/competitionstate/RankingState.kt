package competitionstate

/** A competition's player ranking screen state; none of its callers reads a value of it. */
class RankingState
