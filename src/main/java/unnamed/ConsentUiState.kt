/*
 * Holds one consent option, and only enabled can change after construction.
 */
package unnamed

data class ConsentUiState(val id: String, val area: String = "", val name: String = "", val mandatory: Boolean, var enabled: Boolean = false)
