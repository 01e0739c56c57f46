/*
 * Creates a FilterNode holding the level provider, or refreshes an existing node's provider;
 * equality and hashing use the provider alone, ignoring owner.
 */
package unnamed

internal class FilterNodeElement(
    val provider: LevelProvider,
    owner: FilterOwner
) : BaseFactory<FilterNode>() {
    override fun create() = FilterNode().apply {
        levelProvider = provider
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? FilterNodeElement ?: return false
        return provider == element.provider
    }

    override fun update(it: FilterNode) {
        it.levelProvider = provider
    }

    override fun hashCode(): Int = provider.hashCode()
}
