package unnamed

/** The token of the previous page of a paged response. */
class PaginationToken
