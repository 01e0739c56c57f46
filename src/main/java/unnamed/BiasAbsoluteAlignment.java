/*
 * Places content inside a larger space along x by a bias and pins it to y = 0. Sizes and the
 * result pack x in the high 32 bits and y in the low 32 bits. align subtracts size from space per
 * axis, halves each difference, scales the x half by (1 + horizontalBias) and drops the y half.
 * equals, hashCode and toString treat the vertical bias as a fixed -1.
 */
package unnamed;

/** Alignment that places content horizontally by a bias and keeps it at the top edge. */
public final class BiasAbsoluteAlignment implements Alignment2 {
  public final float horizontalBias;

  public BiasAbsoluteAlignment(float horizontalBias) {
    this.horizontalBias = horizontalBias;
  }

  @Override
  public final long align(long size, long space, Density density) {
    // Packed (x, y) difference between the available space and the content size
    long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
        | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
    var centerX = (int) (remaining >> 32) / 2.0F;
    var centerY = (int) (remaining & 0xffffffffL) / 2.0F;
    // Example: size (20,10) in space (100,50) leaves (80,40) and halves (40,20); bias -1, 0 and 1
    // give x = 0, 40 and 80, while y stays 0.
    return (long) Math.round((1.0F + horizontalBias) * centerX) << 32
        | Math.round(0.0F * centerY) & 0xffffffffL;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BiasAbsoluteAlignment)) return false;
    var that = (BiasAbsoluteAlignment) other;
    if (Float.compare(horizontalBias, that.horizontalBias) != 0) return false;
    if (Float.compare(-1.0F, -1.0F) != 0) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(horizontalBias);
    result = (31 * result) + Float.hashCode(-1.0F);
    return result;
  }

  @Override
  public final String toString() {
    return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
  }
}
