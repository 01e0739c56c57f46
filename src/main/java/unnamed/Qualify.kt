/*
 * Data class holding an integer id, a name and an optional colour string.
 */
package unnamed

data class Qualify(val id: Int, val name: String, val colour: String?)
