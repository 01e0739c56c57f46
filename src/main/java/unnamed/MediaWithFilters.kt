/*
 * MediaContent subtype that pairs a FilterSet with a screen string.
 */
package unnamed

data class MediaWithFilters(val filters: FilterSet, val screen: String) : MediaContent()
