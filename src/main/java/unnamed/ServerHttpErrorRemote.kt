/*
 * Error result with optional code, message and cause, each null by default.
 */
package unnamed

public data class ServerHttpErrorRemote(
    public override val code: Int? = null,
    public override val message: String? = null,
    public override val cause: Exception? = null
) : ErrorResult() {
}
