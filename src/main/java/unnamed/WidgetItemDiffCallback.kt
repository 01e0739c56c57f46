/*
 * Decides for list diffing whether two widget items have the same contents, comparing only their
 * ids.
 */
package unnamed

class WidgetItemDiffCallback() : DiffCallbackBase<WidgetItem>() {
    override fun areItemsTheSame(
        old: WidgetItem,
        new: WidgetItem,
    ): Boolean = false

    override fun areContentsTheSame(
        old: WidgetItem,
        new: WidgetItem,
    ): Boolean = old.id == new.id
}
