/*
 * Reads per-sample values from a sample-size table whose entries are 8 or 16 bits wide, with any
 * other width read as 4-bit halves of a byte. Each constructor skips 12 bytes, keeps the low byte
 * of the next unsigned int as the width and the following unsigned int as the count that
 * getSampleCount and getCapacity both return.
 */
package unnamed;

public final class PackedSampleReader implements SampleSizeSource, Countable {
    public final int sampleSize;
    public final Object stream;
    public final int channelCount;
    public int nibbleCounter;
    public short cachedByte;

    public PackedSampleReader(SampleSizeBox box) {
        this.stream = box.data;
        ((ByteArrayBuffer) this.stream).setPosition(12);
        this.sampleSize = ((ByteArrayBuffer) this.stream).readUnsignedInt() & 255;
        this.channelCount = ((ByteArrayBuffer) this.stream).readUnsignedInt();
    }

    public PackedSampleReader(SampleSizeAtom atom) {
        this.stream = atom.data;
        ((PacketReader) this.stream).setPosition(12);
        this.sampleSize = ((PacketReader) this.stream).readUnsignedInt() & 255;
        this.channelCount = ((PacketReader) this.stream).readUnsignedInt();
    }

    /**
     * Works only on an instance built from SampleSizeBox, since it casts stream to
     * ByteArrayBuffer; count does the same for the PacketReader built from SampleSizeAtom.
     */
    @Override
    public final int readSample() {
        if (this.sampleSize == 8) {
            return ((ByteArrayBuffer) this.stream).readUnsignedByte();
        }
        if (this.sampleSize == 16) {
            return ((ByteArrayBuffer) this.stream).readUnsignedShort();
        }
        // 4-bit values: two per byte, high nibble first
        if (this.nibbleCounter++ % 2 == 0) {
            // nibbleCounter is shared with count and its parity decides which half is read.
            // Example: byte 0xA7 gives 10 on this call and 7 on the next.
            this.cachedByte = (short) ((ByteArrayBuffer) this.stream).readUnsignedByte();
            return (this.cachedByte & 240) >> 4;
        }
        return this.cachedByte & 15;
    }

    /**
     * Same reading rules as readSample, over the PacketReader stream.
     */
    @Override
    public final int count() {
        if (this.sampleSize == 8) {
            return ((PacketReader) this.stream).readUnsignedByte();
        }
        if (this.sampleSize == 16) {
            return ((PacketReader) this.stream).readUnsignedShort();
        }
        // 4-bit values: two per byte, high nibble first
        if (this.nibbleCounter++ % 2 == 0) {
            this.cachedByte = (short) ((PacketReader) this.stream).readUnsignedByte();
            return (this.cachedByte & 240) >> 4;
        }
        return this.cachedByte & 15;
    }

    @Override public final int getFixedSampleSize() { return -1; }
    @Override public final int getSampleCount() { return this.channelCount; }
    @Override public final int getCapacity() { return this.channelCount; }
    @Override public final int getOffset() { return -1; }
}
