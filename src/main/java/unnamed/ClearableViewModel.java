/*
 * View model on c6b holding an ly6 map of StoreEntry values. onCleared takes a snapshot of the map
 * and walks the occupied slots of the snapshot. It marks each entry disposable, looks its key up
 * in the live map with l(), and calls a() on the store of any entry found there.
 */
package unnamed;

public final class ClearableViewModel extends c6b {
    public final ly6 entryMap;

    public ClearableViewModel() {
        long[] emptyMetadata = g09.a;
        this.entryMap = new ly6();
    }

    @Override
    public final void onCleared() {
        final ly6 entryMap = this.entryMap;
        ly6 immutable;
        // When i() is true, the walk uses the shared g09.b instead of copying entryMap.
        if (entryMap.i()) {
            immutable = g09.b;
            immutable.getClass();
        }
        else {
            // Iterates a separate copy, so the walk does not depend on what l() does to entryMap.
            immutable = new ly6(entryMap.e);
            immutable.k(entryMap);
        }
        // Walks the occupied slots of the snapshot, one metadata word per group of eight slots.
        final Object[] values = immutable.c;
        final long[] metadata = immutable.a;
        // metadata.length - 2 is treated as the last group index, so a metadata array of length 1
        // or less skips the walk entirely.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A group is skipped when every control byte has its top bit set and its lowest
                // bit clear; then no byte is below 128, so there is no slot to visit.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots for every group before the last, seven for the last one. With
                    // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0 and thus 8, while group 2 gives
                    // ~0 >>> 31 = 1 and thus 7.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, whose value sits at
                        // index group * 8 + slot.
                        if ((0xffL & slots) < 128L) {
                            final StoreEntry storeEntry = (StoreEntry) values[(group << 3) + slot];
                            storeEntry.disposable = true;
                            final StoreEntry storeEntry2 = (StoreEntry) entryMap.l(storeEntry.key);
                            if (storeEntry2 != null) {
                                storeEntry2.store.a();
                            }
                        }
                        // Brings the next slot's control byte to the low end of the word.
                        slots >>= 8;
                    }
                    // A group with fewer than eight slots is the last one, so the walk ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
