/*
 * Splits an elementary stream of Dolby audio into frames and passes them to a TrackOutput; variant
 * 0 reads AC-3 and E-AC-3, and variant 1 reads AC-4. consume drives a three-state machine kept in
 * parseState: it scans for a two-byte sync word, buffers a fixed-size header, parses it to get the
 * format, frame size and frame duration, then streams the rest of the frame straight to the output
 * and writes sample metadata. createTracks must run before consume, because consume dereferences
 * output, and seek must supply a timestamp before the first frame completes. All parse state
 * persists across consume calls, so a sync word, header or frame may span several input buffers.
 */
package unnamed;

import java.util.Objects;

public final class DolbyAudioReader implements ElementaryStreamReader {
    /**
     * Selects the codec handling in every method: 0 takes the AC-3/E-AC-3 path and 1 takes the
     * AC-4 path.
     */
    public byte variant;
    public final String trackId;
    public final String formatId;
    public final int roleFlags;
    public String language;
    public TrackOutput output;
    /**
     * Presentation time of the next frame; the constructor and reset store a sentinel that the
     * frame-completion check rejects, and each finished frame advances it by frameDurationUs.
     */
    public long timeUs;
    /**
     * True when the last byte read during the search was the first sync byte; because it is kept
     * between calls, a sync word split across two consume calls is still matched.
     */
    public boolean foundSync;
    /**
     * Last format sent to output; a new one is built only when the parsed values differ from it,
     * so repeated identical headers don't repeat the format call.
     */
    public DrmInfo format;
    /**
     * Bytes of the current frame counted so far, starting at 2 for the sync word and including the
     * header, so in state 2 it keeps counting up to frameSize.
     */
    public int bytesWritten;
    /**
     * Total frame length in bytes as taken from the last header, header bytes included.
     */
    public int frameSize;
    public final ParsableBitArray bitArray;
    /**
     * Microseconds per frame: samples per frame times one million over the sample rate, so 1536
     * samples at 48000 Hz give 32000.
     */
    public long frameDurationUs;
    /**
     * Built from bitArray's data array; state 1 copies header bytes into dataBuffer.data and then
     * parses them through bitArray, and the same buffer is later sent to the output.
     */
    public final ParsableByteArray dataBuffer;

    /**
     * Shortcut for variant 0 with no track id and role flags 0.
     */
    public DolbyAudioReader(String formatId) {
        this(null, 0, formatId, (byte) 0);
    }


    /**
     * variant is stored first because the switch reads it; variant 1 gets a 16-byte header buffer
     * and every other value a 128-byte one, matching the header lengths that state 1 of consume
     * waits for.
     */
    public DolbyAudioReader(String trackId, int roleFlags, String formatId, byte variant) {
        this.variant = variant;
        switch (this.variant) {
            default:
                // AC-3 / E-AC-3: 128-byte header buffer
                this.parseState = 0;
                this.bitArray = new ParsableBitArray(128, new byte[128]);
                this.dataBuffer = new ParsableByteArray(this.bitArray.data);
                this.timeUs = -9223372036854775807L;
                this.trackId = trackId;
                this.roleFlags = roleFlags;
                this.formatId = formatId;
                break;
            case 1:
                // AC-4: 16-byte header buffer
                this.parseState = 0;
                this.bitArray = new ParsableBitArray(16, new byte[16]);
                this.dataBuffer = new ParsableByteArray(this.bitArray.data);
                this.bytesWritten = 0;
                this.foundSync = false;
                this.timeUs = -9223372036854775807L;
                this.trackId = trackId;
                this.roleFlags = roleFlags;
                this.formatId = formatId;
                break;
        }
    }

    /**
     * Both branches do the same thing: the generator is started and advanced, language is read
     * from it between the two generateNewId calls, and the output track is opened under its
     * trackId with type 1.
     */
    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        switch (this.variant) {
            case 0:
                idGenerator.startTrack();
                idGenerator.generateNewId();
                this.language = idGenerator.language;
                idGenerator.generateNewId();
                this.output = extractorOutput.track(idGenerator.trackId, 1);
                break;
            default:
                idGenerator.startTrack();
                idGenerator.generateNewId();
                this.language = idGenerator.language;
                idGenerator.generateNewId();
                this.output = extractorOutput.track(idGenerator.trackId, 1);
                break;
        }
    }

    /**
     * Only records the time that the next completed frame will carry; flags are ignored and the
     * parse state is left as it is, since reset clears that separately.
     */
    @Override
    public final void seek(int flags, long timeUs) {
        switch (this.variant) {
            case 0:
                this.timeUs = timeUs;
                break;
            default:
                this.timeUs = timeUs;
                break;
        }
    }

    /**
     * Returns to the sync search and clears the timestamp but keeps format, so a header matching
     * the previous format after a reset causes no new format call.
     */
    @Override
    public final void reset() {
        switch (this.variant) {
            case 0:
                this.parseState = 0;
                this.bytesWritten = 0;
                this.foundSync = false;
                this.timeUs = -9223372036854775807L;
                break;
            default:
                this.parseState = 0;
                this.bytesWritten = 0;
                this.foundSync = false;
                this.timeUs = -9223372036854775807L;
                break;
        }
    }

    /**
     * 0 while searching for the sync word, 1 while collecting the fixed-size header, 2 while
     * streaming the frame body; consume moves it 0 to 1 to 2 and back to 0.
     */
    public byte parseState;

    @Override
    public final void consume(ParsableByteArray data) {
        TrackOutput trackOutput;
        byte variant;
        int roleFlags, headerByte, toCopy;

        // Fixed fields are copied into locals; parseState, bytesWritten, foundSync, timeUs and
        // format are still read and written through this because they must carry over between
        // calls.
        variant = this.variant;
        roleFlags = this.roleFlags;
        String trackId = this.trackId;
        String formatId = this.formatId;
        ParsableBitArray bitArray = this.bitArray;
        ParsableByteArray dataBuffer = this.dataBuffer;

        switch (variant) {
            case 0: {
                trackOutput = this.output;
                // getClass throws NullPointerException when createTracks has not yet set output.
                trackOutput.getClass();
                // Each pass runs the current state, which may consume only part of the input; the
                // loop ends only when the input is used up, and an unfinished state resumes on the
                // next call.
                while (data.bytesLeft() > 0) {
                    switch (this.parseState) {
                        case 0:
                            // Find the AC-3 sync word 0x0B77.
                            while (data.bytesLeft() > 0) {
                                // A 0x0B arms foundSync; the next byte completes the word if it is
                                // 0x77, and otherwise re-arms only if that byte is itself 0x0B, so
                                // 0B 0B 77 still matches on its last two bytes.
                                if (!this.foundSync) {
                                    this.foundSync = data.readUnsignedByte() == 0x0B;
                                } else {
                                    int nextByteInHeader = data.readUnsignedByte();

                                    if (nextByteInHeader == 0x77) {
                                        this.foundSync = false;
                                        this.parseState = 1;
                                        // The two sync bytes have already been consumed, so they
                                        // are written back at the start of the header buffer and
                                        // bytesWritten starts at 2; the parser below reads from
                                        // offset 0.
                                        this.dataBuffer.data[0] = 0xB;
                                        this.dataBuffer.data[1] = 0x77;
                                        this.bytesWritten = 2;
                                        // Leaves only the inner search loop; the outer loop then
                                        // runs state 1 on whatever bytes remain.
                                        break;
                                    }

                                    this.foundSync = nextByteInHeader == 0x0B;
                                }
                            }
                            break;
                        case 1:
                            // Copies at most what is still missing from the 128-byte header: with
                            // 50 bytes of input and bytesWritten 2, it copies 50 and waits for 76
                            // more on a later call.
                            toCopy = Math.min(data.bytesLeft(), 128 - this.bytesWritten);
                            data.readBytes(dataBuffer.data, this.bytesWritten, toCopy);
                            if ((this.bytesWritten += toCopy) == 128) {
                                // The header is complete; parsing starts at bit 0, which is the
                                // sync word.
                                bitArray.setPosition(0);

                                int[] channelCounts = Ac3Util.channelCounts;
                                int[] sampleRates = Ac3Util.sampleRates;
                                int startPosition = bitArray.getPosition();
                                // Peeks at the 5-bit field 40 bits in and rewinds, so both parsers
                                // below start again at the sync word.
                                bitArray.skipBits(40);
                                int readBits = bitArray.readBits(5);
                                bitArray.setPosition(startPosition);

                                // A bitstream id above 10 marks E-AC-3.
                                boolean isEAC3 = readBits > 10;
                                String mimeType;
                                int channelCount, frameSize, samplesPerFrame, averageBitrate;
                                int sampleRate = -1;
                                if (isEAC3) {
                                    // Skips the 16-bit sync word; the 2-bit type that follows is
                                    // mapped to bsid 0, 1 or 2, and the value 3 leaves bsid at -1,
                                    // so none of the bsid-specific fields below is read.
                                    bitArray.skipBits(16);
                                    int strmtype = bitArray.readBits(2);
                                    int bsid = -1;
                                    if (strmtype == 0) {
                                        bsid = 0;
                                    } else if (strmtype == 1) {
                                        bsid = 1;
                                    } else if (strmtype == 2) {
                                        bsid = 2;
                                    }

                                    bitArray.skipBits(3);
                                    // The 11-bit size field plus one, doubled, gives bytes: a
                                    // field of 767 gives (767 + 1) * 2 = 1536.
                                    frameSize = (bitArray.readBits(11) + 1) * 2;
                                    int fscod = bitArray.readBits(2);
                                    int numblkscod = 3;
                                    int blocks = 6;
                                    // fscod 3 takes a 2-bit index into the reduced rate table and
                                    // keeps numblkscod 3 with 6 blocks; otherwise numblkscod is
                                    // read and mapped to a block count, and fscod picks the sample
                                    // rate.
                                    if (fscod == 3) {
                                        sampleRate = Ac3Util.reducedSampleRates[bitArray.readBits(2)];
                                    } else {
                                        numblkscod = bitArray.readBits(2);
                                        blocks = Ac3Util.blockCounts[numblkscod];
                                        sampleRate = sampleRates[fscod];
                                    }
                                    samplesPerFrame = blocks * 256;
                                    // With a 1536-byte frame, 48000 Hz and 6 blocks: 1536 * 48000
                                    // / (6 * 32) = 384000, and samplesPerFrame is 6 * 256 = 1536.
                                    averageBitrate = frameSize * sampleRate / (blocks * 32);

                                    int channelMode = bitArray.readBits(3);
                                    int lfeon = bitArray.readBit() ? 1 : 0;
                                    // The low-frequency flag adds one channel to the table count
                                    // for channelMode.
                                    channelCount = channelCounts[channelMode] + lfeon;

                                    // From here on the code only moves the bit position forward:
                                    // each optional field is a presence bit followed by a
                                    // fixed-width value, so every readBit must happen in exactly
                                    // this order for the final JOC test to read from the right
                                    // offset.
                                    bitArray.skipBits(10);
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(8);
                                    }
                                    if (channelMode == 0) {
                                        bitArray.skipBits(5);
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(8);
                                        }
                                    }
                                    if (bsid == 1) {
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(16);
                                        }
                                    }
                                    // Mixing metadata block; which fields it contains depends on
                                    // channelMode, lfeon and bsid, and only its length matters
                                    // here.
                                    if (bitArray.readBit()) {
                                        if (channelMode > 2) {
                                            bitArray.skipBits(2);
                                        }
                                        if ((channelMode & 0x01) != 0 && channelMode > 2) {
                                            bitArray.skipBits(6);
                                        }
                                        if ((channelMode & 0x04) != 0) {
                                            bitArray.skipBits(6);
                                        }
                                        if (lfeon != 0 && bitArray.readBit()) {
                                            bitArray.skipBits(5);
                                        }
                                        if (bsid == 0) {
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(6);
                                            }
                                            if (channelMode == 0 && bitArray.readBit()) {
                                                bitArray.skipBits(6);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(6);
                                            }
                                            int mixdef = bitArray.readBits(2);
                                            if (mixdef == 0x01) {
                                                bitArray.skipBits(5);
                                            } else if (mixdef == 0x02) {
                                                bitArray.skipBits(12);
                                            } else if (mixdef == 0x03) {
                                                // This 5-bit length sets how many bytes are skipped
                                                // after the optional fields that follow.
                                                int mixdeflen = bitArray.readBits(5);
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(5);
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        if (bitArray.readBit()) {
                                                            bitArray.skipBits(4);
                                                        }
                                                        if (bitArray.readBit()) {
                                                            bitArray.skipBits(4);
                                                        }
                                                    }
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(5);
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(7);
                                                        if (bitArray.readBit()) {
                                                            bitArray.skipBits(8);
                                                        }
                                                    }
                                                }
                                                // Skip the rest of the mix data field and realign.
                                                bitArray.skipBits(((mixdeflen + 2) * 8));
                                                bitArray.byteAlign();
                                            }

                                            if (channelMode < 2) {
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(14);
                                                }
                                                if (channelMode == 0 && bitArray.readBit()) {
                                                    bitArray.skipBits(14);
                                                }
                                            }
                                            if (bitArray.readBit()) {
                                                if (numblkscod == 0) {
                                                    bitArray.skipBits(5);
                                                } else {
                                                    // One optional 5-bit value per audio block, so 6
                                                    // presence bits are read when numblkscod selects 6
                                                    // blocks.
                                                    for (int blk = 0; blk < blocks; blk++) {
                                                        if (bitArray.readBit()) {
                                                            bitArray.skipBits(5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Informational metadata block, again skipped field by field
                                    // using the same channelMode and fscod conditions.
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(5);
                                        if (channelMode == 2) {
                                            bitArray.skipBits(4);
                                        }
                                        if (channelMode >= 6) {
                                            bitArray.skipBits(2);
                                        }
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(8);
                                        }
                                        if (channelMode == 0 && bitArray.readBit()) {
                                            bitArray.skipBits(8);
                                        }
                                        if (fscod < 3) {
                                            bitArray.skipBit();
                                        }
                                    }

                                    if (bsid == 0 && numblkscod != 3) {
                                        bitArray.skipBit();
                                    }
                                    if (bsid == 2 && (numblkscod == 3 || bitArray.readBit())) {
                                        bitArray.skipBits(6);
                                    }
                                    // The JOC MIME type is chosen only when the flag is set and
                                    // the next 6-bit and 8-bit values both equal 1; &&
                                    // short-circuits, so fewer bits are read when an earlier test
                                    // fails.
                                    if (bitArray.readBit() && bitArray.readBits(6) == 1 && bitArray.readBits(8) == 1) {
                                        mimeType = "audio/eac3-joc";
                                    } else {
                                        mimeType = "audio/eac3";
                                    }
                                } else {
                                    // Plain AC-3: skips the 16-bit sync word and the following 16
                                    // bits to reach the 2-bit sample rate code.
                                    bitArray.skipBits(32);
                                    // Sample rate code:
                                    int sampleRateCode = bitArray.readBits(2);
                                    // Code 3 gives a null MIME type, and sampleRate stays -1
                                    // because the table lookup below runs only for codes 0 to 2.
                                    mimeType = sampleRateCode == 3 ? null : "audio/ac3";
                                    // Frame size code:
                                    int frameSizeCode = bitArray.readBits(6);
                                    // Frame size codes pair up into bitrate indices: codes 30 and
                                    // 31 both read bitrates[15], and the result is scaled by 1000.
                                    averageBitrate = Ac3Util.bitrates[frameSizeCode / 2] * 1000;

                                    frameSize = Ac3Util.getFrameSize(sampleRateCode, frameSizeCode);
                                    bitArray.skipBits(8);
                                    int channelMode = bitArray.readBits(3);

                                    // Optional 2-bit fields whose presence depends on channelMode
                                    // bits must be skipped before the low-frequency flag can be
                                    // read.
                                    if ((channelMode & 0x01) != 0 && channelMode != 1) {
                                        bitArray.skipBits(2);
                                    }
                                    if ((channelMode & 0x04) != 0) {
                                        bitArray.skipBits(2);
                                    }
                                    if (channelMode == 2) {
                                        bitArray.skipBits(2);
                                    }

                                    if (sampleRateCode < 3) {
                                        sampleRate = sampleRates[sampleRateCode];
                                    }
                                    boolean lfeon = bitArray.readBit();
                                    channelCount = channelCounts[channelMode] + (lfeon ? 1 : 0);

                                    // On this path samplesPerFrame is fixed at 1536, so at 48000
                                    // Hz each frame lasts 32000 microseconds.
                                    samplesPerFrame = 1536;
                                }

                                DrmInfo format = this.format;

                                // Objects.equals lets a null MIME type match a stored null without
                                // throwing.
                                if (format == null || channelCount != format.channelCount || sampleRate != format.sampleRate || !Objects.equals(mimeType, format.sampleMimeType)) {
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.language = this.language;
                                    // Both strings pass through Util.normalize as given;
                                    // averageBitrate becomes the peak bitrate for every header,
                                    // but is also set as the average bitrate only for audio/ac3.
                                    formatBuilder.codecs = Util.normalize(formatId);
                                    formatBuilder.sampleMimeType = Util.normalize(mimeType);
                                    formatBuilder.channelCount = channelCount;
                                    formatBuilder.sampleRate = sampleRate;
                                    formatBuilder.id = trackId;
                                    formatBuilder.roleFlags = roleFlags;
                                    formatBuilder.peakBitrate = averageBitrate;
                                    if ("audio/ac3".equals(mimeType)) {
                                        formatBuilder.averageBitrate = averageBitrate;
                                    }
                                    DrmInfo drm = new DrmInfo(formatBuilder);
                                    this.format = drm;
                                    trackOutput.format(drm);
                                }
                                this.frameSize = frameSize;
                                // Uses the stored format's sample rate, which is the one just
                                // built whenever the parsed values changed.
                                this.frameDurationUs = ((long) samplesPerFrame * 1000000L) / this.format.sampleRate;
                                // The 128 header bytes belong to the frame, so they are sent to
                                // the output first, starting from position 0 of the buffer.
                                dataBuffer.setPosition(0);
                                trackOutput.sampleData(128, dataBuffer);
                                this.parseState = 2;
                            }
                            break;
                        case 2:
                            // bytesWritten already counts the header, so only the body is copied:
                            // with frameSize 1536 and 128 bytes buffered, 1408 more bytes pass
                            // straight from input to output.
                            toCopy = Math.min(data.bytesLeft(), this.frameSize - this.bytesWritten);
                            trackOutput.sampleData(toCopy, data);
                            if ((this.bytesWritten += toCopy) == this.frameSize) {
                                // A frame can be finished only once seek has replaced the sentinel
                                // timestamp.
                                Preconditions.checkArgument(this.timeUs != -9223372036854775807L);
                                // Reports the whole frame of frameSize bytes at timeUs, then moves
                                // the timestamp on by one frame and restarts the search;
                                // bytesWritten is reset only when the next sync word is found.
                                trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                this.timeUs += this.frameDurationUs;
                                this.parseState = 0;
                            }
                            break;
                    }
                }
                break;
            }
            default:
                trackOutput = this.output;
                trackOutput.getClass();
                while (data.bytesLeft() > 0) {
                    switch (this.parseState) {
                        case 0:
                            // Find the AC-4 sync word 0xAC40 or 0xAC41.
                            while (data.bytesLeft() > 0) {
                                if (!this.foundSync) {
                                    // After an 0xAC, foundSync is recomputed from every byte, so
                                    // in AC AC 41 the second 0xAC re-arms the search and 41
                                    // completes it; any byte other than 0x40 or 0x41 keeps the
                                    // search going.
                                    this.foundSync = data.readUnsignedByte() == 0xAC;
                                } else {
                                    headerByte = data.readUnsignedByte();
                                    this.foundSync = (headerByte == 0xAC);
                                    if (headerByte != 0x40 && headerByte != 0x41) {
                                        continue;
                                    }
                                    this.parseState = 1;
                                    // Rebuilds the consumed sync word at the start of the buffer,
                                    // keeping the second byte as it was seen, so the header parser
                                    // gets both forms.
                                    this.dataBuffer.data[0] = (byte) 0xAC;
                                    this.dataBuffer.data[1] = (byte) (headerByte == 0x41 ? 0x41 : 0x40);
                                    this.bytesWritten = 2;
                                    break;
                                }
                            }
                            break;
                        case 1:
                            byte[] buffer = dataBuffer.data;
                            // Waits for the full 16-byte header before parsing, possibly over
                            // several calls.
                            toCopy = Math.min(data.bytesLeft(), 16 - this.bytesWritten);
                            data.readBytes(buffer, this.bytesWritten, toCopy);
                            if ((this.bytesWritten += toCopy) == 16) {
                                bitArray.setPosition(0);
                                // parseAc4Header supplies the sample rate, frame size and samples
                                // per frame from the 16 buffered bytes.
                                SyncFrameInfo syncFrameInfo = AppUtils3.parseAc4Header(bitArray);
                                int sampleRate = syncFrameInfo.sampleRate;

                                DrmInfo format = this.format;

                                // Channel count is fixed at 2 and the MIME type at audio/ac4, so
                                // only a missing format or a change in sample rate produces a new
                                // format; no bitrate is set on this path.
                                if (format == null || 2 != format.channelCount || sampleRate != format.sampleRate || !"audio/ac4".equals(format.sampleMimeType)) {
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.language = this.language;
                                    formatBuilder.codecs = Util.normalize(formatId);
                                    formatBuilder.sampleMimeType = Util.normalize("audio/ac4");
                                    formatBuilder.channelCount = 2;
                                    formatBuilder.sampleRate = sampleRate;
                                    formatBuilder.id = trackId;
                                    formatBuilder.roleFlags = roleFlags;
                                    DrmInfo af = new DrmInfo(formatBuilder);
                                    this.format = af;
                                    trackOutput.format(af);
                                }
                                // Frame size and duration come from the parsed header and are used
                                // by state 2 and the timestamp step in the same way as on the AC-3
                                // path.
                                this.frameSize = syncFrameInfo.frameSize;
                                this.frameDurationUs = (((long) syncFrameInfo.samplesPerFrame * 1000000L) / this.format.sampleRate);
                                dataBuffer.setPosition(0);
                                // All 16 header bytes go to the output before the body.
                                trackOutput.sampleData(16, dataBuffer);
                                this.parseState = 2;
                            }
                            break;
                        case 2:
                            // The body copy continues from bytesWritten 16 until the frame size is
                            // reached, then writes the metadata as in the AC-3 path.
                            toCopy = Math.min(data.bytesLeft(), this.frameSize - this.bytesWritten);
                            trackOutput.sampleData(toCopy, data);
                            if ((this.bytesWritten += toCopy) == this.frameSize) {
                                Preconditions.checkArgument(this.timeUs != -9223372036854775807L);
                                trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                this.timeUs += this.frameDurationUs;
                                this.parseState = 0;
                            }
                            break;
                    }
                }
                break;
        }
    }

}
