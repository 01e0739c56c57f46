package unnamed

/** Loads the resources that a ClassResource names. */
interface ResourceLoader
