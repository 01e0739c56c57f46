/*
 * Layout modifier node that hands measuring to a replaceable measureBlock. The block receives the
 * context, the measurable, and the packed constraints wrapped in LayoutConstraints.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements MeasuringNode {
    /**
     * Must be assigned before measure runs. Its result is cast to MeasuredLayout.
     */
    public ComposableFunction3 measureBlock;

    @Override
    public final MeasuredLayout measure(LayoutContext context, PlaceableItem measurable, long constraintsValue) {
        return (MeasuredLayout) measureBlock.invoke(context, measurable, new LayoutConstraints(constraintsValue));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
