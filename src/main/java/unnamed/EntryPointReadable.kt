package unnamed

/**
 * The EntryPointReadable object represents the current read state of an entry point, specified by its ID and a boolean indicating if it has been read or not.
 */
 data class EntryPointReadable(
    /** The ID of the entry point. */
    val id: kotlin.String,
    /** A boolean indicating if the entry point has been read or not. */
    val isRead: Boolean,
)
