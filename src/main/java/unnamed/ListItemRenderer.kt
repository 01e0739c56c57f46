/*
 * Composes the list entry at index p2 through AwaitUtils.selectionItem, marking it selected when
 * its key equals initialSelectedItem's key, and skips the body when the composer reports no
 * changes.
 */
package unnamed

/**
 * Renders one entry of a list of [Selection] items, marking the entry
 * whose key matches the selected item.
 */
class ListItemRenderer(
    private val items: List<Selection>,
    private val initialSelectedItem: Selection,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val textColor: Long,
    private val highlightColor: Long,
    private val shape: ShapeSpec,
    private val style: TextStyle3,
    private val colors: ItemColors,
    private val onClick: (Selection) -> Unit
) : QuadFunction<BlockScope, Int, Composer, Int, Unit> {

    override fun renderItem(p1: BlockScope, p2: Int, p3: Composer, p4: Int): Unit {
        // Bits under mask 6 describe p1: when the caller left them unset, 4 means changed and 2
        // unchanged. Bits under mask 0x30 do the same for p2 with 32 and 16.
        var changed: Int = if ((p4 and 6) == 0) {
            (if ((p3 as ComposerImpl).changed(p1)) 4 else 2) or p4
        } else {
            p4
        }
        if ((p4 and 0x30) == 0) {
            changed = changed or if ((p3 as ComposerImpl).changedInt(p2)) 32 else 16
        }
        // Work can be skipped only when these bits equal 146, that is 2 | 16 | 128, with both
        // arguments unchanged.
        val hasChanges = (changed and 0x93) != 146
        val composer = p3 as ComposerImpl

        if (composer.shouldExecute(changed and 1, hasChanges)) {
            // An index outside items throws IndexOutOfBoundsException.
            val itemData = items[p2]
            composer.startReplaceGroup(1779425448)
            val isSelected = itemData.key == initialSelectedItem.key

            AwaitUtils.selectionItem(
                itemData,
                isSelected,
                backgroundColor,
                borderColor,
                textColor,
                highlightColor,
                shape,
                style,
                colors,
                onClick,
                composer,
                0
            )
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
