package unnamed

/** The year and month of the page before a media page: the key that loads the next one. */
data class PaginationToken(val year: Int?, val month: Int?)
