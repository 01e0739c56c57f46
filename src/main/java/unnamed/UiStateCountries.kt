/*
 * Wraps a read-only list of Marker values as a single value.
 */
package unnamed

/**
 * Data class equality compares the countries lists element by element.
 */
data class UiStateCountries(
    val countries: List<Marker>
)
