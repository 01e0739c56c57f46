package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Joins all entries of [ConnectionRegistry] into a single comma-separated string.
 *
 * The registry's lock is held while the entries are read. Returns `null` if the entries map
 * is empty.
 */
suspend fun joinedEntries(): String? =
    ConnectionRegistry.lock.withLock {
        // An empty map yields null rather than an empty string. Otherwise the output looks like
        // "a=1,b=2".
        val entries = ConnectionRegistry.entries
        if (entries.isEmpty()) null
        else entries.entries.joinToString(",") { "${it.key}=${it.value}" }
    }
