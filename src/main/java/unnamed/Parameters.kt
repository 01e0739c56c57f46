package unnamed

class Parameters(val entries: Map<String, Any?>) : Iterable<Pair<String, Any?>> {
    companion object {
        @JvmField
        val EMPTY = Parameters(EmptyEntryMap)
    }

    /**
     * Equality and hashCode depend only on entries, so instances with equal maps act as the same
     * key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is Parameters && entries == other.entries)
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    /**
     * Each listed pair keeps its key and its value. The list is sized for the whole map.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> {
        val list = ArrayList<Pair<String, Any?>>(entries.size)
        for (entry in entries.entries) {
            val key = entry.key
            if (entry.value == null) {
                list.add(Pair(key, null))
                continue
            }
            // entries that carry a value keep it
            list.add(Pair(key, entry.value))
        }
        return list.iterator()
    }

    override fun toString(): String {
        return StringConcat.appendAndClose(StringBuilder("Parameters(entries="), entries, ')')
    }
}
