package unnamed

/** The key that a ScopedKey compares. */
class KeyDescriptor
