package unnamed

/** A team on either side of a player transfer. */
class PageImage
