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
    CRITICAL,
}
