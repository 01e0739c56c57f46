package unnamed

/**
 * Represents a failure in user management operations. This [FailureResult] class is specifically tailored for error handling in the context of user management,
 * offering detailed error information.
 */
public data class UserManagementFailure(
    /**
     * The code associated with the failure.
     */
    val code: Int? = null,

    /**
     * The error message associated with the failure.
     */
    override val message: String? = null,

    /**
     * The underlying exception that caused the failure.
     */
    override val cause: Exception? = null,
) : FailureResult()
