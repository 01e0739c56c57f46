/*
 * Media home UI state; by default not loading, with no error, data or filters.
 */
package unnamed

data class UiStateMediaHome(
    val loading: Boolean = false,
    val error: UiError? = null,
    val mediaHome: MediaHome? = null,
    val filters: FilterState? = null
)
