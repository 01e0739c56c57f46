package unnamed

/** A player of the guess-who game. */
class PlayerInfo
