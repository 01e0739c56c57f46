package unnamed

/** One page of news, with the key of the next page (null on the last). */
data class NewsPage(
    val result: List<News>,
    val previousToken: PaginationToken?,
)
