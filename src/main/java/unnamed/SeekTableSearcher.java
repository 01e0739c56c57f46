/*
 * Seek helper for a FLAC stream: from the current peek position it scans forward for a frame whose
 * two-byte sync field equals the configured marker, then reads that frame's sample number.
 * searchForTimestamp takes two successive frame readings. It reports whether the target sample
 * lies between them, at or after the second, or before the first.
 */
package unnamed;

import java.nio.ByteOrder;

public final class SeekTableSearcher implements TimestampSearcher {
    public final SampleNumberHolder sampleHolder;
    public final FlacStreamInfo metadata;
    public final int raw;

    public SeekTableSearcher(FlacStreamInfo streamInfo, int raw) {
        this.metadata = streamInfo;
        this.raw = raw;
        this.sampleHolder = new SampleNumberHolder(0);
    }

    // Peeks forward frame by frame until a frame header with the expected marker is read.
    public final long searchForMarker(PeekableInput input) {
        SampleNumberHolder holder;
        FlacStreamInfo streamInfo;
        while (true) {
            long peekPosition = input.getPeekPosition();
            long searchLimit = input.getLength() - 6L;
            holder = this.sampleHolder;
            streamInfo = this.metadata;
            // The loop ends once fewer than six bytes remain after the peek position, or when a
            // frame parses.
            if (peekPosition >= searchLimit) {
                break;
            }
            long frameStart = input.getPeekPosition();
            // Room for the 2-byte sync field plus up to 15 more header bytes, 17 in all.
            ParsableBytes scratch = new ParsableBytes(17);
            byte[] data = scratch.data;
            boolean frameFound = false;
            input.peekFully(data, 0, 2);
            char syncCode = scratch.peekChar(0, ByteOrder.BIG_ENDIAN);
            int marker = this.raw;
            if (syncCode == marker) {
                byte[] buffer = scratch.data;
                int bytesRead = 0;
                int count;
                // peek may return fewer bytes than asked, so it loops until 15 are read or -1
                // marks end of input; the limit then covers only the bytes actually read.
                for (; bytesRead < 15; bytesRead += count) {
                    count = input.peek(buffer, 2 + bytesRead, 15 - bytesRead);
                    if (count == -1) {
                        break;
                    }
                }
                scratch.setLimit(bytesRead + 2);
                // Rewinds the peek position to the frame start, so a failed attempt resumes
                // exactly one byte later.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
                frameFound = AppHelpers2.readFlacFrame(scratch, streamInfo, marker, holder);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }
            if (frameFound) {
                break;
            }
            // A sync match that does not parse as a frame is skipped like any other byte.
            input.advancePeekPosition(1);
        }
        // Near the end, the peek position is moved to the end of input and the stream's total
        // sample count stands in for a frame's sample number.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return streamInfo.totalSamples;
        }
        return holder.sampleNumber;
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(PeekableInput input, long targetSample) {
        long position = input.getPosition();
        long firstSample = searchForMarker(input);
        long firstPeekPosition = input.getPeekPosition();
        // Skips at least six bytes, or the minimum frame size if larger, so the second scan starts
        // past the first frame's header.
        input.advancePeekPosition(Math.max(6, this.metadata.minFrameSize));
        long secondSample = searchForMarker(input);
        long secondPeekPosition = input.getPeekPosition();
        // Example: frames start at samples 4096 and 8192 and the target is 5000, so the target
        // lies in the first frame and its peek position is returned with code 0.
        if (firstSample <= targetSample && secondSample > targetSample) {
            return new TimestampSearchResult(0, -9223372036854775807L, firstPeekPosition, (byte) 0);
        }
        // If the second frame still starts at or before the target, its sample and position come
        // back with code -2; otherwise the target precedes the first frame and code -1 returns the
        // start position.
        if (secondSample <= targetSample) {
            return new TimestampSearchResult(-2, secondSample, secondPeekPosition, (byte) 0);
        }
        return new TimestampSearchResult(-1, firstSample, position, (byte) 0);
    }
}
