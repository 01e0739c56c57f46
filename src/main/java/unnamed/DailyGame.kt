package unnamed

/** One of the daily games that DailyGamesState lists. */
class DailyGame
