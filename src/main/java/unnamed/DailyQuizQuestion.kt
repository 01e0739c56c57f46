package unnamed

/** The question of a daily-quiz play. */
class DailyQuizQuestion
