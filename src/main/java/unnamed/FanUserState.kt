/*
 * Holds a fan user's ID and contact details, each nullable.
 */
package unnamed

data class FanUserState(
    val fanUserId: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val phone: String?,
)
