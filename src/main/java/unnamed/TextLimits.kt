package unnamed

/** Length limits for texts sent to analytics. */
object TextLimits {
    /** Returns [value] cut to at most [limit] characters. */
    @JvmStatic
    fun truncate(limit: Int, value: String): String =
        if (value.length > limit) value.substring(0, limit) else value
}
