/*
 * A two-argument function whose kind byte picks one of two jobs. Kind 0 receives two long values
 * for a playable item and, unless the controller is in live override and the current player
 * reports live, records the item id and offers the pair to the state holder's buffer. Any other
 * kind measures a vertical grid: it splits the parent's width into per-column sizes, asks the
 * placer for offsets and returns both in a GridMeasureResult.
 */
package unnamed;

import com.ixsafen.blazesdk.players.LiveAwarePlayer;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {
    public final byte kind;
    public final Object owner;
    public final Object extra;

    public DualLambda(Object owner, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                long firstValue = ((Number) first).longValue();
                long secondValue = ((Number) second).longValue();
                PlaybackController playbackController = (PlaybackController) owner;
                // The early return needs liveOverride set, a player controller, a current handle
                // and a live state whose value is true; if any piece is missing, control falls
                // through to the update.
                if (playbackController.liveOverride) {
                    PlayerController playerController = playbackController.playerController;
                    if (playerController != null) {
                        TrickplayHandle handle = playerController.currentHandle();
                        if (handle != null) {
                            // The handle is cast to LiveAwarePlayer, so a handle of another type
                            // throws ClassCastException here.
                            ObservableValue liveState = ((LiveAwarePlayer) handle).liveState;
                            if (liveState != null && (Boolean) liveState.getValue()) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                playbackController.currentItemId = ((BlazePlayableItem) extra).id;
                StateHolder stateHolder = playbackController.stateHolder;
                Pair pair = new Pair(Long.valueOf(firstValue), Long.valueOf(secondValue));
                // The state changes only if the buffer accepts the pair; if it refuses, state
                // keeps its previous value even though currentItemId has already been updated.
                if (stateHolder.buffer.offer(pair)) {
                    stateHolder.state = pair;
                }
                return Unit.INSTANCE;
            default:
                GridMeasureResult gridMeasureResult;
                DensityScope density = (DensityScope) first;
                long packedValue = ((Constraints) second).a;
                GridSpec gridSpec = (GridSpec) owner;
                GridPlacer placer = (GridPlacer) extra;
                // An unbounded width of Integer.MAX_VALUE is reported through
                // DebugLogger.throwIllegalArgument, because the column split below needs a finite
                // width.
                if (Constraints.h(packedValue) == Integer.MAX_VALUE) {
                    DebugLogger.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.h(packedValue);
                // Spacing is converted to pixels with the density scope and subtracted once per
                // gap, so columns - 1 gaps in total.
                int px = density.toPx(placer.spacing());
                int columns = gridSpec.columns;
                // Spread the width left after spacing evenly; the first columns take the remainder.
                int baseSize = (maxWidth - ((columns - 1) * px)) / columns;
                // Columns must be positive. Example: maxWidth 101, 3 columns and 8 px spacing
                // leave 85, so baseSize is 28 and remainder is 1, giving sizes 29, 28, 28.
                int remainder = (maxWidth - ((columns - 1) * px)) % columns;
                ArrayList<Integer> arrayList = new ArrayList<>(columns);
                for (int column = 0; column < columns; column++) {
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = CollectionsKt.toIntArray(arrayList);
                // Offsets start zeroed and are filled by placer.place, which is always given the
                // Ltr direction here.
                int[] offsets = new int[sizes.length];
                placer.place(density, maxWidth, sizes, LayoutDirection.Ltr, offsets);
                gridMeasureResult = new GridMeasureResult(sizes, offsets, (byte) 22);
                return gridMeasureResult;
        }
    }
}
