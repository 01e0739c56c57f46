package unnamed

/**
 * Sequence block that yields every occupied slot of the set behind [view],
 * storing each slot index in [iterator] before the element is yielded.
 */
internal fun occupiedElements(view: SetView, iterator: SetIterator): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val metadata = view.set.metadata
    val lastIndex = metadata.size - 2
    for (groupIndex in 0..lastIndex) {
        var slot = metadata[groupIndex]
        // skip groups that hold no element
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Every group but the last scans 8 slots; for the last group, (0).inv() ushr 31 is 1,
            // giving 7.
            val bitCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
            for (j in 0 until bitCount) {
                if (slot and 0xFFL < 0x80L) {
                    // Group 2, slot 3 gives index 2 * 8 + 3 = 19.
                    val index = (groupIndex shl 3) + j
                    iterator.current = index
                    yield(view.set.elements[index])
                }
                // Moves the next slot's byte into the low 8 bits.
                slot = slot shr 8
            }
            // Only the last group has fewer than 8 slots, so the scan ends there.
            if (bitCount != 8) {
                return@scan
            }
        }
    }
}
