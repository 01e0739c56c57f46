/*
 * Serves lazy-list items from listState, with keys and indices looked up in sortedHeaderIndices
 * first. Item wraps each item's content in pinnableItem with elementProvider's pinned items, and
 * stores a RecomposeLambda carrying the same index, key and changed. Equality and hashing use
 * listState only, so providers that differ just in their key map compare equal.
 */
package unnamed

class LazyItemsProvider(
    val elementProvider: LazyContentState,
    val listState: IntervalContent,
    val sortedHeaderIndices: KeyIndexMap
) : ItemProvider {

    override val itemCount: Int
        get() = listState.intervals().size

    // Compiled composable form: change bits decide whether the pinned item content is skipped.
    override fun Item(index: Int, key: Any?, composer: ComposerApi?, changed: Int) {
        val composerImpl = composer as ComposerHandle
        composerImpl.startRestartGroup(1493551140)
        // Example: with changed 0 and index, key and this all unchanged, dirty is 2 or 16 or 128 =
        // 146, masking with 0x93 leaves 146, and shouldExecute gets false as its second argument.
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed or
            (if (composerImpl.changedObject(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            SharedUtils.pinnableItem(
                key, index, elementProvider.pinnedItems,
                ComposableLambdas.composableLambda(726189336, ItemContentLambda(this, index, 3), composerImpl),
                composerImpl,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RecomposeLambda(this, index, key, changed, 9)
        }
    }

    override fun getContentType(index: Int): Any? {
        return listState.getContentType(index)
    }

    override fun getIndex(key: Any?): Int {
        return sortedHeaderIndices.getIndex(key)
    }

    override fun getKey(index: Int): Any {
        // A key from sortedHeaderIndices wins; listState is asked only when that lookup returns
        // null.
        return sortedHeaderIndices.getKey(index) ?: listState.getKey(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemsProvider) return false

        return listState == other.listState
    }

    override fun hashCode(): Int {
        return listState.hashCode()
    }
}
