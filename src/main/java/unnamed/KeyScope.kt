package unnamed

/** The scope that a ScopedKey belongs to. */
class KeyScope
