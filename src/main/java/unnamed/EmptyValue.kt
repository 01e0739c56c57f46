package unnamed

/** The marker of a value that is not there. */
object EmptyValue
