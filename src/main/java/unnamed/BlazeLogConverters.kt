package unnamed

/** Room's converter of a stored log's level: kept by its name. */
class BlazeLogConverters {
    fun fromLogLevel(level: LogLevel?): String? = level?.name

    fun toLogLevel(name: String?): LogLevel? = name?.let(LogLevel::valueOf)
}
