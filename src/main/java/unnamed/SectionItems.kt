package unnamed

/** The items of one section, such as a match's video highlights. */
class SectionItems
