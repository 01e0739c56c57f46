/*
 * Holds a LayoutState and three SlotSets, each built with this holder and kinds 0, 1 and 2.
 * subcomposeLayout starts null and is set from outside. requireLayout returns it, or reports
 * failure through Checks.fail with the attachment message.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public vl5 subcomposeLayout;
    public final LayoutState layoutState;
    public final SlotSet activeSlots;
    public final SlotSet reusableSlots;
    public final SlotSet precomposedSlots;

    public SubcomposeLayoutHolder(LayoutState layoutState) {
        this.layoutState = layoutState;
        activeSlots = new SlotSet(this, (byte) 0);
        reusableSlots = new SlotSet(this, (byte) 1);
        precomposedSlots = new SlotSet(this, (byte) 2);
    }

    public final vl5 requireLayout() {
        vl5 layout = this.subcomposeLayout;
        if (layout != null) {
            return layout;
        }
        Checks.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        // Reached only if Checks.fail returns normally, in which case the caller gets null.
        return null;
    }
}
