package forcedupdate

/** The forced-update screen's state; none of its callers reads a value of it. */
class UpdateState
