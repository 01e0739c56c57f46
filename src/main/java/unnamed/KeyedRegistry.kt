/*
 * Keeps registry entries by key in insertion order. A lookup creates any missing entry.
 */
package unnamed

import java.util.LinkedHashMap

// Every kind starts with an empty map.
class KeyedRegistry(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    val entries = LinkedHashMap<RegistryKey, RegistryEntry>()

    fun getOrCreate(key: RegistryKey): RegistryEntry = entries.getOrPut(key) { RegistryEntry(key) }

    fun remove(key: RegistryKey): RegistryEntry? = entries.remove(key)

    fun removeByPrefix(prefix: String): List<RegistryEntry> {
        // An entry is removed only when its groupId equals the given string exactly. Matches are
        // copied out first, so the map is not changed while it is being filtered.
        val removed = entries.filterKeys { it.groupId == prefix }
        removed.keys.forEach { entries.remove(it) }
        return removed.values.toList()
    }

    companion object {
        @JvmStatic
        fun formatKey(sessionId: Int, contentId: Int, entryPoint: String): String {
            return "$sessionId-$contentId-$entryPoint"
        }
    }
}
