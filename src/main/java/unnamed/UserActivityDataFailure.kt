/*
 * Holds a failure's optional numeric code, message and cause; every field defaults to null.
 */
package unnamed

data class UserActivityDataFailure(
    val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null
) : FailureResult()
