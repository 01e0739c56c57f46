package unnamed

/** A team's highlight. */
class Highlight
