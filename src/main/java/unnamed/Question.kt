package unnamed

/** A question of the list game. */
class Question
