/*
 * Helpers for list item state, default zoom values, a type-rejection error and size rounding; only
 * rememberItemsState touches Compose.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberItemsState(key: ItemsKey): ItemsHolder {
    val isPlaceholder = key == PlaceholderPainter.Empty
    // Keyed only on placeholder status, so switching between two non-placeholder keys keeps the
    // same holder.
    return remember(isPlaceholder) {
        if (isPlaceholder) ItemsHolder.Default else ListItemsHolder().apply {
            bounds = DefaultZoomBounds
            items = ArrayList()
        }
    }
}

@JvmField
internal val DefaultZoomBounds = PackedBounds.pack(0, 0, 0, 0, 5)

internal fun throwUnsupportedType(
    type: String
) {
    val message = "If you wish to display this $type, use androidx.compose.foundation.Image."
    // Always throws, so callers never get control back.
    throw IllegalArgumentException("Unsupported type: $type. $message")
}

// Rounds both packed float halves to ints and packs them back into one long.
internal fun roundSizeBits(
    l: Long
): Long {
    val high = FloatRounding.round(Float.fromBits((l shr 32).toInt()))
    // Masking the low half to 32 bits stops a negative rounded value, such as -1, from
    // sign-extending over the high half.
    return FloatRounding.round(Float.fromBits((l and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL or (high.toLong() shl 32)
}

internal const val DefaultZoomFlags = 0
