/*
 * Stores rm as the decoder's mode byte, then computes the offset for dest with the decoder's
 * calculator when set and enabled, else from the decoder's origin.
 */
package unnamed;

public final class ChronoAccessor {
    public final ItemSource decoder;

    public ChronoAccessor(ItemSource decoder) {
        this.decoder = decoder;
    }

    public final long computeOffset(int rm, long dest) {
        ItemSource dc = decoder;
        dc.mode = (byte)rm;
        OffsetCalculator c = dc.calculator;
        return (c == null || !dc.isCalculatorEnabled())
                ? dc.computeOffset(dc.origin, dest, rm)
                : c.offset(dest, dc.mode, dc.options);
    }
}
