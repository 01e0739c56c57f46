package unnamed

/** The filters of a media screen. */
class FilterSet
