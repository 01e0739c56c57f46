package unnamed

/**
 * The severity of one of the SDK's log entries, from least to most severe (the logger compares
 * the ordinals against the configured level).
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL;

    companion object {
        /** The levels an app configuration's logger settings take when they name none. */
        @JvmField
        val DEFAULT_LOG_LEVEL = ERROR
        @JvmField
        val DEFAULT_IMMEDIATE_LOG_LEVEL = CRITICAL
    }
}
