package unnamed

/** A game's lineups, as LineupsState holds them. */
class GameLineups
