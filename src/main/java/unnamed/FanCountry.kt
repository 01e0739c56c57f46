/*
 * Data class holding an id, a name, a flag string and an optional prefix.
 */
package unnamed

data class FanCountry(val id: String, val name: String, val flag: String, val prefix: String?)
