package unnamed

/** A game's media, as GameImages, ChatMessage and AnswerData carry it. */
class GameMedia
