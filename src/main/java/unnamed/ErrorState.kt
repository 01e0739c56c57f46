package unnamed

/** The error that a ranking screen shows. */
class ErrorState
