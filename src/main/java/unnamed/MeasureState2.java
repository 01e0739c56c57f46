/*
 * Holds per-measure state: a fixed density plus a mutable packed size, size spec and weight.
 */
package unnamed;

public final class MeasureState2 {
    public final DualLambda density;
    public long packedSize = ConstraintPacking.pack(0, 0, 0, 0, 15);
    public SizeSpec sizeSpec;
    public float weight;

    public MeasureState2(DualLambda density) {
        this.density = density;
    }
}
