/*
 * Demultiplexes an MPEG transport stream of 188-byte packets into per-PID payload readers,
 * starting with a PAT reader on PID 0. sniff looks for five consecutive packets that begin with
 * the 0x47 sync byte. Each read call then does one of four things: advances a duration-measuring
 * state machine, publishes a seek map once, hands off to a pending binary seek, or handles one
 * packet from a 9400-byte buffer. Per-PID continuity counters drop duplicate packets and reset
 * readers after gaps. seek clears those counters, the buffer and every reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    public ExtractorOutput output;
    /**
     * While true, read runs the duration and seek-map steps before handling packets. If it turns
     * true while a packet is consumed and the input length is known, pendingReset is armed.
     */
    public boolean seeking;
    /**
     * Requests a seek(0, 0) and a rewind to the start of the input on the next read.
     */
    public boolean pendingReset;
    /**
     * PID carrying the PCR. It is -1 until set, and any value of 0 or below sends the duration
     * step straight to findNextPcr.
     */
    public int pcrPid;
    /**
     * Ensures the seek map is sent to the output only once.
     */
    public boolean seenFirstPass;
    public final ReaderConfig readerConfig;
    public final ClockSource extractorOutput;
    public final List timestampAdjusters;
    /**
     * Holds up to 50 packets; its position and limit mark the unread bytes.
     */
    public final PacketReader tsPacketBuffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray ignoredPids;
    public final SparseArray tsPayloadReaders;
    /**
     * Last continuity counter seen on each PID, cleared on seek.
     */
    public final SparseIntArray continuityCounters;
    public final TimingReader timingReader;
    public TimestampSeeker pendingSeek;

    public TsExtractor(ClockSource extractorOutput, TimestampAdjuster firstTimestampAdjuster, ReaderConfig readerConfig) {
        this.readerConfig = readerConfig;
        this.extractorOutput = extractorOutput;
        this.timestampAdjusters = Collections.singletonList(firstTimestampAdjuster);
        // 9400 bytes is exactly 50 packets of 188 bytes.
        this.tsPacketBuffer = new PacketReader(0, new byte[9400]);
        this.seenPids = new SparseBooleanArray();
        this.ignoredPids = new SparseBooleanArray();
        this.tsPayloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.timingReader = new TimingReader((byte) 1);
        this.output = ExtractorOutput.PLACEHOLDER;
        this.pcrPid = -1;
        this.resetPayloadReaders();
    }

    @Override
    public boolean sniff(ByteStreamReader extractorInput) throws IOException {
        byte[] data = this.tsPacketBuffer.data;
        ExtractorInputImpl extractorInputImpl = (ExtractorInputImpl) extractorInput;
        // Peeks five packets' worth, 940 bytes, into the shared packet buffer without consuming
        // input.
        extractorInputImpl.peekOptional(data, 0, 940, false);
        int offset = 0;
        block0:
        while (offset < 188) {
            int packet = 0;
            while (packet < 5) {
                if (data[offset + 188 * packet] != 71) {
                    ++offset;
                    continue block0;
                }
                ++packet;
            }
            extractorInputImpl.skipOptional(offset, false);
            return true;
        }
        return false;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = new ExtractorOutputWrapper(extractorOutput, this.extractorOutput);
    }

    @Override
    public void seek(long position, long timeUs) {
        List adjusters = this.timestampAdjusters;
        int count = adjusters.size();
        for (int i = 0; i < count; ++i) {
            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) adjusters.get(i);
            long offsetUs;
            // The offset is read under the adjuster's lock.
            synchronized (timestampAdjuster) {
                offsetUs = timestampAdjuster.timestampOffsetUs;
            }
            // An adjuster is reset unless its offset is already set and its last sample timestamp
            // is unset, 0 or equal to the target time.
            if (offsetUs != -9223372036854775807L) {
                long lastTimestamp = timestampAdjuster.getLastSampleTimestamp();
                if (lastTimestamp == -9223372036854775807L || lastTimestamp == 0L || lastTimestamp == timeUs) continue;
            }
            timestampAdjuster.reset(timeUs);
        }
        // A target of 0 leaves the pending binary seek's timestamp unchanged.
        if (timeUs != 0L) {
            PositionSeeker seeker = this.pendingSeek;
            if (seeker != null) {
                seeker.setTimestamp(timeUs);
            }
        }
        this.tsPacketBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i = 0; i < this.tsPayloadReaders.size(); ++i) {
            ((TsPayloadReader) this.tsPayloadReaders.valueAt(i)).reset();
        }
    }

    @Override
    public int read(ByteStreamReader extractorInput, PositionHolder positionHolder) throws IOException {
        long inputLength = extractorInput.getLength();
        if (this.seeking) {
            // Long.MIN_VALUE + 1 marks a PCR or duration as not found throughout this method.
            long lastPcr = -9223372036854775807L;
            TimingReader timingReader = this.timingReader;
            // Duration is measured only for inputs of known length, as a state machine spread over
            // several calls: last PCR, then first PCR, then their difference. Each step returns 0,
            // or asks for a reposition with 1, and resumes on the next call.
            if (inputLength != -1L && !timingReader.finished) {
                int pcrPid = this.pcrPid;
                PacketReader packetReader = timingReader.packetBuffer;
                if (pcrPid <= 0) {
                    timingReader.findNextPcr(extractorInput);
                    return 0;
                }
                if (!timingReader.lastPcrRead) {
                    long length = extractorInput.getLength();
                    // The search window is the last 112800 bytes (600 packets), or the whole input
                    // if shorter. If the peek position is elsewhere, the caller is first asked to
                    // move there.
                    int bytesToSearch = (int) Math.min(112800L, length);
                    long searchStart = length - bytesToSearch;
                    if (extractorInput.getPeekPosition() != searchStart) {
                        positionHolder.position = searchStart;
                        return 1;
                    }
                    packetReader.reset(bytesToSearch);
                    extractorInput.resetPeekPosition();
                    extractorInput.peekFully(packetReader.data, 0, bytesToSearch);
                    int start = packetReader.position;
                    int limit = packetReader.limit;
                    int packetStart = limit - 188;
                    // Scan backwards for a packet surrounded by five sync bytes carrying a PCR.
                    block0:
                    while (packetStart >= start) {
                        byte[] data = packetReader.data;
                        // Offsets -4 to 4 cover four packets before and after the candidate. A
                        // miss resets the run, and five consecutive hits trigger a PCR read.
                        // Example: at the last packet only offsets -4 to 0 stay inside the limit,
                        // so all five of those must hold 0x47.
                        int offset = -4;
                        int syncCount = 0;
                        while (true) {
                            if (offset <= 4) {
                                int index = offset * 188 + packetStart;
                                if (index < start || index >= limit || data[index] != 71) {
                                    syncCount = 0;
                                    offset++;
                                    continue;
                                }
                                if (++syncCount != 5) {
                                    offset++;
                                    continue;
                                }
                                long pcr = DataUtils.readPcr(packetReader, packetStart, pcrPid);
                                if (pcr != -9223372036854775807L) {
                                    lastPcr = pcr;
                                    break;
                                }
                            }
                            packetStart--;
                            continue block0;
                        }
                        break;
                    }
                    // Scanning backwards, the first PCR found is kept as the last one; if none is
                    // found, lastPcr stays unset and the next call goes to findNextPcr.
                    timingReader.lastPcr = lastPcr;
                    timingReader.lastPcrRead = true;
                    return 0;
                }
                if (timingReader.lastPcr == -9223372036854775807L) {
                    timingReader.findNextPcr(extractorInput);
                    return 0;
                }
                if (!timingReader.firstPcrRead) {
                    // The first PCR is searched in the same size of window but from the start of
                    // the input, forward byte by byte, taking the first 0x47 at which readPcr
                    // finds a PCR on this PID.
                    int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength());
                    if (extractorInput.getPeekPosition() != 0L) {
                        positionHolder.position = 0L;
                        return 1;
                    }
                    packetReader.reset(bytesToSearch);
                    extractorInput.resetPeekPosition();
                    extractorInput.peekFully(packetReader.data, 0, bytesToSearch);
                    int position = packetReader.position;
                    int limit = packetReader.limit;
                    long firstPcr;
                    while (true) {
                        if (position >= limit) {
                            firstPcr = -9223372036854775807L;
                            break;
                        }
                        if (packetReader.data[position] == 71) {
                            firstPcr = DataUtils.readPcr(packetReader, position, pcrPid);
                            if (firstPcr != -9223372036854775807L) {
                                break;
                            }
                        }
                        position++;
                    }
                    timingReader.firstPcr = firstPcr;
                    timingReader.firstPcrRead = true;
                    return 0;
                }
                long firstPcr = timingReader.firstPcr;
                if (firstPcr == -9223372036854775807L) {
                    timingReader.findNextPcr(extractorInput);
                    return 0;
                }
                TimestampAdjuster timestampAdjuster = timingReader.timestampAdjuster;
                long firstTimestamp = timestampAdjuster.toLocalTimestamp(firstPcr);
                // Duration is the difference between the two PCRs after the adjuster converts each
                // one, and findNextPcr is then called once more.
                timingReader.durationUs = timestampAdjuster.toLocalTimestamp(timingReader.lastPcr) - firstTimestamp;
                timingReader.findNextPcr(extractorInput);
                return 0;
            }
            if (!this.seenFirstPass) {
                this.seenFirstPass = true;
                long durationUs = timingReader.durationUs;
                // With a known duration, a TimestampSeeker searches the whole input by timestamp
                // in 188-byte steps. Otherwise an OffsetSeekMap carrying the unset duration is
                // sent.
                if (durationUs != -9223372036854775807L) {
                    TimestampAdjuster timestampAdjuster = timingReader.timestampAdjuster;
                    int pcrPid = this.pcrPid;
                    PtsMapper ptsMapper = new PtsMapper((byte) 25);
                    ConsumerSource consumerSource = new ConsumerSource(pcrPid, timestampAdjuster);
                    TimestampSeeker timestampSeeker = this.pendingSeek = new TimestampSeeker(ptsMapper, consumerSource, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
                    this.output.seekMap((SeekMap) timestampSeeker.seekMap);
                } else {
                    this.output.seekMap(new OffsetSeekMap(durationUs, 0L));
                }
            }
            if (this.pendingReset) {
                this.pendingReset = false;
                // seek(0, 0) clears the buffer, counters and readers. If the input is not already
                // at 0, the caller must reposition before packets are read again.
                this.seek(0L, 0L);
                if (extractorInput.getPeekPosition() != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            PositionSeeker seeker = this.pendingSeek;
            // While a binary seek has an operation in progress, it takes over the whole read call.
            if (seeker != null && (TsSeekMap) seeker.pendingOperation != null) {
                return seeker.read(extractorInput, positionHolder);
            }
        }
        PacketReader packetBuffer = this.tsPacketBuffer;
        byte[] data = packetBuffer.data;
        // With fewer than 188 free bytes at the tail, the unread bytes move to the front so that a
        // whole packet still fits.
        if (9400 - packetBuffer.position < 188) {
            int bytesLeft = packetBuffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, packetBuffer.position, data, 0, bytesLeft);
            }
            packetBuffer.compact(bytesLeft, data);
        }
        SparseArray readers;
        while (true) {
            // Reads until a full packet is buffered, looping on short reads.
            int bytesLeft = packetBuffer.bytesLeft();
            readers = this.tsPayloadReaders;
            if (bytesLeft >= 188) {
                break;
            }
            int writeOffset = packetBuffer.limit;
            int bytesRead = extractorInput.readBytes(data, writeOffset, 9400 - writeOffset);
            if (bytesRead == -1) {
                // At end of input, some PES readers get a final consume with flag 1 and an empty
                // buffer: stream type 1 always, type 3 only when pendingLength is -1.
                for (int i = 0; i < readers.size(); ++i) {
                    TsPayloadReader tsPayloadReader = (TsPayloadReader) readers.valueAt(i);
                    if (!(tsPayloadReader instanceof PesReader)) continue;
                    PesReader pesReader = (PesReader) tsPayloadReader;
                    int streamType = pesReader.streamType;
                    boolean flush = streamType == 3 ? pesReader.pendingLength == -1 : streamType == 1;
                    if (!flush) continue;
                    pesReader.consume(1, new PacketReader());
                }
                return -1;
            }
            packetBuffer.setLimit(writeOffset + bytesRead);
        }
        int syncPosition = packetBuffer.position;
        int limit = packetBuffer.limit;
        byte[] packetData = packetBuffer.data;
        // Bytes before the next 0x47 are skipped. If a full packet does not fit after it, 0 is
        // returned and the next call reads more.
        while (syncPosition < limit && packetData[syncPosition] != 71) {
            ++syncPosition;
        }
        packetBuffer.setPosition(syncPosition);
        int packetEnd = syncPosition + 188;
        int bufferLimit = packetBuffer.limit;
        if (packetEnd > bufferLimit) {
            return 0;
        }
        // In the four header bytes, the transport error bit 0x800000 drops the packet, 0x400000
        // (payload unit start) becomes flag 1, 0x20 means an adaptation field follows, 0x10 means
        // a payload is present, and a 13-bit PID and a 4-bit continuity counter come last.
        // Example: 0x47401011 gives PID 0x0010 with unit start, payload and counter 1.
        int header = packetBuffer.readInt();
        if ((0x800000 & header) != 0) {
            packetBuffer.setPosition(packetEnd);
            return 0;
        }
        int packetFlags = (0x400000 & header) != 0 ? 1 : 0;
        int adaptationFieldFlag = header & 0x20;
        int pid = header >> 8 & 0x1fff;
        TsPayloadReader tsPayloadReader = null;
        if ((header & 0x10) != 0) {
            tsPayloadReader = (TsPayloadReader) readers.get(pid);
        }
        // Packets without a payload, or on a PID without a reader, are skipped whole.
        if (tsPayloadReader == null) {
            packetBuffer.setPosition(packetEnd);
        } else {
            int continuityCounter = header & 0xf;
            SparseIntArray counters = this.continuityCounters;
            // The default of counter - 1 makes the first packet on a PID count as in sequence. An
            // equal counter marks a duplicate, which is dropped. Any other jump resets the reader,
            // with wraparound, so 15 followed by 0 is in sequence.
            int previousCounter = counters.get(pid, continuityCounter - 1);
            counters.put(pid, continuityCounter);
            if (previousCounter == continuityCounter) {
                packetBuffer.setPosition(packetEnd);
                return 0;
            }
            if (continuityCounter != (previousCounter + 1 & 0xf)) {
                tsPayloadReader.reset();
            }
            if (adaptationFieldFlag != 0) {
                int adaptationFieldLength = packetBuffer.readUnsignedByte();
                // In the adaptation field's flag byte, bit 0x40 (random access indicator) adds
                // flag 2. The rest of the field is skipped so that the reader starts at the
                // payload.
                packetFlags |= (packetBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
                packetBuffer.skipBytes(adaptationFieldLength - 1);
            }
            boolean wasSeeking = this.seeking;
            // Ignored PIDs are skipped unless seeking is true. The limit is narrowed to the packet
            // end so the reader cannot run into the next packet, then restored.
            if (wasSeeking || !this.ignoredPids.get(pid, false)) {
                packetBuffer.setLimit(packetEnd);
                tsPayloadReader.consume(packetFlags, packetBuffer);
                packetBuffer.setLimit(bufferLimit);
            }
            // pendingReset is armed only when this consume turned seeking from false to true, and
            // only for inputs of known length.
            if (!wasSeeking && this.seeking && inputLength != -1L) {
                this.pendingReset = true;
            }
            packetBuffer.setPosition(packetEnd);
        }
        return 0;
    }

    @Override
    public void release() {
    }

    private void resetPayloadReaders() {
        this.seenPids.clear();
        this.tsPayloadReaders.clear();
        SparseArray sparseArray = new SparseArray();
        int size = sparseArray.size();
        for (int i = 0; i < size; ++i) {
            this.tsPayloadReaders.put(sparseArray.keyAt(i), (TsPayloadReader) sparseArray.valueAt(i));
        }
        // PID 0 carries the program association table. After a reset, a PatReader there, linked
        // back to this extractor through CallbackAdapter, is the only reader registered.
        this.tsPayloadReaders.put(0, new PatReader(new CallbackAdapter(this)));
    }
}
