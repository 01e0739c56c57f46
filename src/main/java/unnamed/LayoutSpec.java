/*
 * Immutable start and end values with a reversed flag; the two constructors differ only in
 * argument order. ZERO and UNSET hold the same values but are separate objects.
 */
package unnamed;

public final class LayoutSpec {
    public final boolean reversed;
    public final int start;
    public final int end;
    public static final LayoutSpec ZERO = new LayoutSpec(0, 0, false);
    public static final LayoutSpec UNSET = new LayoutSpec(0, 0, false);

    public LayoutSpec(int start, boolean reversed, int end) {
        this.start = start;
        this.reversed = reversed;
        this.end = end;
    }

    public LayoutSpec(int start, int end, boolean reversed) {
        this.reversed = reversed;
        this.start = start;
        this.end = end;
    }
}
