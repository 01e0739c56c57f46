/*
 * Phases of a layout node's measure and layout cycle.
 */
package unnamed;

public enum MeasureState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
