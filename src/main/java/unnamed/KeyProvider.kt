package unnamed

/** Gives the key that a KeyFilteringCollector lets through. */
interface KeyProvider {
    fun currentKey(): String?
}
