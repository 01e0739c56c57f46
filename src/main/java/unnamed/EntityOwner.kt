package unnamed

/** The owner that an EntityKey carries. */
class EntityOwner
