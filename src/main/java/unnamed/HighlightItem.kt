package unnamed

/** A team's highlighted item. */
class HighlightItem
