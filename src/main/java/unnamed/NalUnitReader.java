/*
 * Keeps parsing state: a buffer over the start-code prefix, a four-byte length buffer, flags and
 * counters. Output and tag 12 go to TypedHolder.
 */
package unnamed;

public final class NalUnitReader extends TypedHolder {

    public final ParsableByteArray startCodeBuffer = new ParsableByteArray(CodecNalUtil.startCodePrefix);
    public final ParsableByteArray lengthBuffer = new ParsableByteArray(4);
    public boolean flagSeen;
    public int pendingBytes;
    public boolean sawIdr;
    public int prefixLength;

    public NalUnitReader(TrackOutput output) {
        super(output, (byte) 12);
    }
}
