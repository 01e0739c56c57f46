package unnamed

/** The status of one answer of a vote. */
class AnswerStatus
