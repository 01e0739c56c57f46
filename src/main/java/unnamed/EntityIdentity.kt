package unnamed

/** The identity that an EntityKey compares. */
class EntityIdentity
