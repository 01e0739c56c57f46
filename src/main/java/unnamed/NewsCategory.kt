package unnamed

/** The category of a news item, video or gallery. */
data class NewsCategory(val id: Int, val name: String)
