/*
 * Four layout pass kinds, declared as lookahead measurement, lookahead placement, measurement,
 * placement.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    private LayoutPass() {
    }
}
