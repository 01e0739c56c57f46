package unnamed

/**
 * Marks a member that is part of the SDK's public API, for the host app to read.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class ApiMarker
