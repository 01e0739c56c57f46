/*
 * Checks whether two item vectors hold matching items at positions shifted by the same offset,
 * where items match if they are equal or share a runtime class.
 */
package unnamed

internal class ItemTypeMatcher(
    val owner: ChainOwner,
    var adapterInfo: Node,
    var offset: Int,
    var leftItems: ItemVector,
    var rightItems: ItemVector,
    var flag: Boolean
) {

    fun isSameTypeAt(leftIndex: Int, rightIndex: Int): Boolean {
        val left = leftItems[offset + leftIndex] as ChainItem
        val right = rightItems[offset + rightIndex] as ChainItem
        // Equality is checked first; unequal instances of one class still count as the same type.
        return left == right || left.javaClass == right.javaClass
    }
}
