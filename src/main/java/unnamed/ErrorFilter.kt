package unnamed

/** The logger's filter of errors it doesn't report: those whose root cause is a lost connection. */
class ErrorFilter
