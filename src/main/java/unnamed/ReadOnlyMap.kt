/*
 * Makes a string-keyed map of ConstantsHolder values itself a ConstantsHolder by forwarding each
 * read-only Map member to the wrapped delegate.
 */
package unnamed

class ReadOnlyMap(private val delegate: Map<String, ConstantsHolder>) : ConstantsHolder(),
    Map<String, ConstantsHolder> {
    override val size get() = delegate.size
    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun containsKey(key: String): Boolean = delegate.containsKey(key)
    override fun containsValue(value: ConstantsHolder): Boolean = delegate.containsValue(value)
    override operator fun get(key: String): ConstantsHolder? = delegate[key]
    override val keys: Set<String> get() = delegate.keys
    override val values: Collection<ConstantsHolder> get() = delegate.values
    override val entries: Set<Map.Entry<String, ConstantsHolder>> get() = delegate.entries

    /**
     * Equality is decided by the delegate, so a plain map with equal entries compares equal to
     * this wrapper.
     */
    override fun equals(other: Any?): Boolean = delegate == other
    override fun hashCode(): Int = delegate.hashCode()
    /**
     * Entries are joined with commas inside braces, each formatted by EntryFormatter.
     */
    override fun toString(): String = delegate.entries.joinToString(
        separator = ",",
        prefix = "{",
        postfix = "}",
        transform = EntryFormatter(0),
    )

    companion object
}
