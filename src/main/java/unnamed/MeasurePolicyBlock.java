/*
 * Implements a box-like layout step. Every child is measured with the incoming constraints, and
 * the layout takes the largest child width and height, clamped to those constraints. With no
 * children the layout takes the constraints' own width and height. The mode byte selects this
 * behaviour only for 0; any other mode throws on measure. The message string is passed to
 * IntrinsicsFreeMeasurePolicy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyBlock extends IntrinsicsFreeMeasurePolicy {
    /**
     * The shared instance uses mode 0, so its measure works normally.
     */
    public static final MeasurePolicyBlock UNDEFINED_MEASURE_POLICY = new MeasurePolicyBlock("Undefined intrinsics block and it is required", (byte) 0);
    public final byte mode;

    public MeasurePolicyBlock(String message, byte mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final MeasureResult measure(LayoutContext layoutContext, List list, long constraints) {

        switch (mode) {
            case 0: {
                int size = list.size();
                MeasureResult measureResult;
                if (size != 0) {
                    // A single child skips the list allocation. Its size is clamped directly, and
                    // its placeable is handed to a ValueLambda.
                    if (size == 1) {
                        Placeable placeable = ((PlaceableItem) list.get(0)).measure(constraints);
                        measureResult = LayoutContext.layout(layoutContext, ConstraintsUtils.constrainWidth(placeable.width, constraints), ConstraintsUtils.constrainHeight(placeable.height, constraints), new ValueLambda(placeable, (byte) 17));
                    } else {

                        ArrayList arrayList = new ArrayList(list.size());
                        int childCount = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        // All children get the same constraints, and their maxima set the size.
                        // For example, children of 40x10 and 20x30 give 40x30 before clamping. The
                        // placeables are kept in measurement order for the ListLambda.
                        for (int i = 0; i < childCount; i++) {
                            Placeable placeable = ((PlaceableItem) list.get(i)).measure(constraints);
                            maxWidth = Math.max(placeable.width, maxWidth);
                            maxHeight = Math.max(placeable.height, maxHeight);
                            arrayList.add(placeable);
                        }
                        measureResult = LayoutContext.layout(layoutContext, ConstraintsUtils.constrainWidth(maxWidth, constraints), ConstraintsUtils.constrainHeight(maxHeight, constraints), new ListLambda(arrayList, (byte) 4));
                    }
                } else {
                    // With no children the width and height come straight from ConstraintValues,
                    // and a SwitchLambda2 is used for placement.
                    measureResult = LayoutContext.layout(layoutContext, ConstraintValues.width(constraints), ConstraintValues.height(constraints), new SwitchLambda2((byte) 21));
                }
                return measureResult;
            }
            default: {
                // Every mode except 0 fails here, at measure time.
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
