package unnamed

/** The shared empty value: IgnoredLog's emptyValue, a resolved node's value while inactive. */
object EmptyValue
