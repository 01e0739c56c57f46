/*
 * Data record for a role; the id, name and female name may each be null.
 */
package unnamed

data class Role(
    val id: Int?,
    val name: String?,
    val femaleName: String?
)
