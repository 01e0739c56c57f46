package competition

/** The ranking screen's filters; none of its callers reads a value of it. */
class FiltersState

/** The ranking screen's list; none of its callers reads a value of it. */
class ListState
