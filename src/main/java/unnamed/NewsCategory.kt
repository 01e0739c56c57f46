package unnamed

/** The category of a news item. */
class NewsCategory
