package unnamed

/**
 * The vendor search bar's styling in the consent SDK's UI data; the compiled screens only carry it.
 */
class SearchBarProperty
