package unnamed

/** Marks a branch that the code's own values never reach. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("unreachable branch")
}
