/*
 * A failed result holding an optional cause. Tokens are equal by cause, and a null cause hashes to
 * zero.
 */
package unnamed

internal class ClosedToken(val cause: Throwable?) : FailedResult() {

    override fun equals(other: Any?): Boolean =
        other is ClosedToken && cause == other.cause

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Closed($cause)"
}
