package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Content of one tab row: variant 0 compares the selection with the item key as a String,
// any other variant compares it with the key itself
class TabContentLambda(
    private val items: ArrayList<PlayerTransferFilter>,
    private val selectedState: MutableState<Any?>,
    private val tabs: ArrayList<Any?>,
    private val variant: Byte
) {
    @Composable
    operator fun invoke(scope: ContentScope, index: Int) {
        val item = items[index]
        val isSelected = when (variant) {
            0.toByte() -> selectedState.value == (item.key as? String)
            else -> selectedState.value == item.key
        }
        // The last tab gets no divider; the bound comes from tabs, not items.
        val showDivider = index < tabs.size - 1
        val tabVariant: Byte = when (variant) {
            0.toByte() -> 0.toByte()
            else -> 2.toByte()
        }
        // The handler is rebuilt only when the state holder or item changes; variant is fixed per
        // instance, so tabVariant needs no key.
        val onClick = remember(selectedState, item) { TabSelectLambda(selectedState, item, tabVariant) }
        renderTransferRow(
            modifier = null,
            item = item,
            isSelected = isSelected,
            showDivider = showDivider,
            onClick = onClick
        )
    }
}
