/*
 * Models the ID3v2 "MLLT" (MPEG location lookup table) frame. It stores how many MPEG frames,
 * bytes and milliseconds separate reference points, plus per-reference deviation arrays for bytes
 * and milliseconds. The arrays are stored as passed, not copied, so a caller's later changes to
 * them affect equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationLookupFrame extends Frame {
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int mpegFramesBetweenReference;
    public final int[] millisecondsDeviations;
    public final int millisecondsBetweenReference;

    public MpegLocationLookupFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MpegLocationLookupFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationLookupFrame mpegLocationLookupFrame = (MpegLocationLookupFrame) obj;
        // Compares the arrays by content with Arrays.equals, so two frames built from separate
        // arrays with equal elements are equal.
        return this.mpegFramesBetweenReference == mpegLocationLookupFrame.mpegFramesBetweenReference && this.bytesBetweenReference == mpegLocationLookupFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLocationLookupFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLocationLookupFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLocationLookupFrame.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        int[] deviations = this.bytesDeviations;
        // Uses the usual 31-multiplier chain, where 527 = 17 * 31: ((((17*31 + frames)*31 +
        // bytes)*31 + ms)*31 + hash(bytesDeviations))*31 + hash(msDeviations).
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(deviations) + (((((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31))) * 31);
    }
}
