/*
 * Wraps a measure result: every getter is answered by source, while b records count on the shared
 * SubcompositionState, calls the delegate's b and then disposes slots. Mode 0 stores count as the
 * precomposed count and prunes precomposed entries whose slot index now lies outside that range
 * before disposing from the current index. Any other mode stores count as the current index and
 * disposes from it only when the root has no lookahead root.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingRenderer implements MeasureResult {
    public final byte mode;
    public final SubcompositionState owner;
    public final int count;
    public final MeasureResult delegate;
    public final MeasureResult source;

    public DelegatingRenderer(MeasureResult source, SubcompositionState owner, int count, MeasureResult delegate, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.count = count;
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final Map a() {
        return this.source.a();
    }

    @Override
    public final void b() {
        switch (this.mode) {
        case 0:
            SubcompositionState state = this.owner;
            // The pruning below compares slot indexes against this new count.
            state.precomposedCount = this.count;
            this.delegate.b();
            SlotIdVector slotIds = state.slotIds;
            ComposeControl keyVector = state.precomposeMap;
            long[] metadata = keyVector.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                // walks the map's control bytes, eight slots per group, visiting each occupied slot
                do {
                    long group = metadata[i];
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Eight slots per group, except when i equals length: then (~(i - length))
                        // >>> 31 is 1, only seven are read and the loop ends. Example: with length
                        // 3, groups 0 to 2 read 8 slots and group 3 reads 7.
                        int slotsInGroup = 8 - ((~(i - length)) >>> 31);
                        for (int i2 = 0; i2 < slotsInGroup; i2++) {
                            if ((255 & group) < 128) {
                                int i3 = (i << 3) + i2;
                                Object key = keyVector.keys[i3];
                                PrecomposedSlot slot = (PrecomposedSlot) keyVector.values[i3];
                                int slotIndex = slotIds.indexOf(key);
                                // An entry is dropped when its key has no index or an index at or
                                // past precomposedCount. Example: with count 3, index 1 stays,
                                // index 5 is overwritten with REUSED and the entry removed, and a
                                // missing key is removed without touching slotIds.
                                if (slotIndex < 0 || slotIndex >= state.precomposedCount) {
                                    if (slotIndex >= 0) {
                                        Object previous = slotIds.content[slotIndex];
                                        slotIds.content[slotIndex] = SlotMarkers.REUSED;
                                    }
                                    // The slot is disposed only if its key was still in
                                    // reusableSlots; the map entry is removed either way.
                                    if (state.reusableSlots.remove(key)) {
                                        slot.dispose();
                                    }
                                    keyVector.removeValueAt(i3);
                                }
                            }
                            group >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    } else {
                        i++;
                    }
                } while (true);
            }
            state.disposeFrom(state.currentIndex);
            return;
        default:
            SubcompositionState resetState = this.owner;
            // Sets currentIndex instead and skips pruning; when a lookahead root exists, nothing
            // is disposed here.
            resetState.currentIndex = this.count;
            this.delegate.b();
            if (resetState.root.lookaheadRoot == null) {
                resetState.disposeFrom(resetState.currentIndex);
            }
            return;
        }
    }

    @Override
    public final Function1 c() {
        return this.source.c();
    }

    @Override
    public final Function2 d() {
        return this.source.d();
    }

    @Override
    public final Function1 e() {
        return this.source.e();
    }

    @Override
    public final int getHeight() {
        return this.source.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.source.getWidth();
    }
}
