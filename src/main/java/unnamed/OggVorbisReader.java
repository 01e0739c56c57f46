/*
 * Reads the header packets of an Ogg stream in order, keeping state between calls. The first
 * packet builds StreamMetadata and an output format with container type audio/ogg. A later packet
 * with type 3 replaces the metadata with one carrying a parsed seek table and creates a
 * FlacSeeker. A packet starting with 0xFF gives that seeker to setup and returns false, the only
 * path that does. reset(true) clears both fields, so the next packet again counts as the first.
 */
package unnamed;

import java.util.Arrays;

public final class OggVorbisReader extends OggStreamReader {
    public StreamMetadata codecHeader;
    public FlacSeeker pageState;

    @Override // unnamed.OggStreamReader
    public final boolean readHeaders(cl7 packet, long position, HeaderSetup setup) {
        byte[] data = packet.a;
        StreamMetadata metadata = this.codecHeader;
        if (metadata == null) {
            // The metadata is parsed from offset 17 of the packet array, and the format from bytes
            // 9 up to packet.c.
            FormatBuilder formatBuilder = (this.codecHeader = new StreamMetadata(data, 17, (byte) 0)).getFormat(Arrays.copyOfRange(data, 9, packet.c), null).buildUpon();
            formatBuilder.containerMimeType = MimeTypeNames.normalize("audio/ogg");
            setup.format = new FrameHeader(formatBuilder);
            return true;
        }
        byte b = data[0];
        // Only the low seven bits are compared, so both 0x03 and 0x83 select the seek-table path.
        if ((b & Byte.MAX_VALUE) == 3) {
            SeekTable seekTable = TeamTabsComposables.readSeekTable(packet);
            StreamMetadata updated = new StreamMetadata(metadata.minBlockSize, metadata.maxBlockSize, metadata.minFrameSize, metadata.maxFrameSize, metadata.sampleRate, metadata.channels, metadata.bitsPerSample, metadata.totalSamples, seekTable, (MetadataEntries) metadata.metadata);
            this.codecHeader = updated;
            FlacSeeker seeker = new FlacSeeker();
            seeker.streamMetadata = updated;
            seeker.seekTable = seekTable;
            seeker.firstFrameOffset = -1L;
            seeker.pendingSeekGranule = -1L;
            this.pageState = seeker;
            return true;
        }
        if (b == -1) {
            FlacSeeker seeker = this.pageState;
            if (seeker != null) {
                seeker.firstFrameOffset = position;
                setup.seeker = seeker;
            }
            ((FrameHeader) setup.format).getClass();
            return false;
        }
        return true;
    }

    @Override // unnamed.OggStreamReader
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            this.codecHeader = null;
            this.pageState = null;
        }
    }

    public OggVorbisReader(byte marker) {
        super(marker);
    }
}
