/*
 * Writes per-frame blocks to a BitWriter and keeps the frame and run position used to pick them.
 * The constructor formats the output with the header unless it keeps that header as
 * sequenceHeader, then reset() clears all counters. For each frame, getFlags and writeBlock find
 * the current block through findCurrentBlock, and advance moves to the next frame, tracking runs
 * only when hasSubBlocks is set.
 */
package unnamed;

public final class BlockEncoder {

	public final EncoderState state;
	public final ByteArrayBuffer buffer;
	public final ByteArrayBuffer headerBuffer;
	public final ByteArrayBuffer tempBuffer;

	public final BitWriter output;
	public FrameHeader sequenceHeader;
	public FrameHeader header;
	public SegmentInfo segmentInfo;
	public FrameContext context;

	public int frameIndex;
	public int runLength;
	public int runIndex;
	public int zeroRun;
	public boolean hasSubBlocks;

	public BlockEncoder(BitWriter output, FrameContext frameContext, SegmentInfo segment, FrameHeader frameHeader) {
		this.output = output;
		this.context = frameContext;
		this.segmentInfo = segment;
		this.header = frameHeader;
		this.state = new EncoderState((byte) 0);
		this.buffer = new ByteArrayBuffer();
		this.headerBuffer = new ByteArrayBuffer(1);
		this.tempBuffer = new ByteArrayBuffer();

		// When CollectionArrays.isDtsMimeType accepts the header's mime type, the header becomes
		// sequenceHeader and output.format is skipped below.
		if (CollectionArrays.isDtsMimeType(frameHeader.mimeType)) {
			sequenceHeader = frameHeader;
		}

		this.context = frameContext;
		this.segmentInfo = segment;

		if (sequenceHeader == null) {
			output.format(header);
		}
		reset();
	}

	public final int getFlags() {
		int flags;
		if (!hasSubBlocks) {
			// Without sub-blocks, flags come from the context's per-frame array; with them, only
			// the zero-run flag counts, giving 1 or 0. A valid current block adds bit 30
			// (0x40000000).
			flags = context.flags[frameIndex];
		} else {
			flags = state.zeroRunFlags[frameIndex] ? 1 : 0;
		}

		BlockInfo block = findCurrentBlock();
		if (block != null) {
			flags |= 0x40000000;
		}
		return flags;
	}

	public final BlockInfo findCurrentBlock() {
		if (!hasSubBlocks) {
			return null;
		}

		// The state's current block is preferred; otherwise the context segment's block array is
		// indexed by the current segment's index. A block not marked valid yields null.
		SegmentInfo currentSegment = (SegmentInfo) state.segment;
		String tag = Constants.TAG;
		int blockIndex = currentSegment.index;

		BlockInfo block = (BlockInfo) state.currentBlock;
		if (block == null) {
			BlockInfo[] allBlocks = context.segment.blocks;
			block = (allBlocks == null) ? null : allBlocks[blockIndex];
		}

		if (block != null && block.valid) {
			return block;
		}

		return null;
	}

	/**
	 * Advances to the next frame.
	 *
	 * @return Whether the next frame is in the same run.
	 */
	public final boolean advance() {
		frameIndex++;
		if (!hasSubBlocks) {
			return false;
		}

		// Counts frames in the current run, and when the count reaches that run's length the next
		// run starts. E.g. with blockLengths[0] == 3, three calls return true, true and false,
		// leaving runIndex at 1.
		runLength++;
		int[] blockLengths = state.blockLengths;
		int currentRun = runIndex;
		if (runLength == blockLengths[currentRun]) {
			runIndex = currentRun + 1;
			runLength = 0;
			return false;
		}

		return true;
	}

	/**
	 * Writes the current block's header and data, and optionally the extended data, to the output.
	 *
	 * @param timestamp The value written into the last four bytes of the extended data.
	 * @param duration The value added to the extended data.
	 * @return The number of bytes written.
	 */
	public final int writeBlock(int timestamp, int duration) {
		BlockInfo currentBlock = findCurrentBlock();
		if (currentBlock == null) {
			return 0;
		}

		ByteArrayBuffer data;
		int len = currentBlock.size;

		// A nonzero block size means the data sits in the state's encoded buffer. Size 0 means the
		// block's own byte array is copied into tempBuffer and its length is used.
		if (len != 0) {
			data = (ByteArrayBuffer) this.state.encodedBuffer;
		} else {
			byte[] src = currentBlock.data;
			String tag = Constants.TAG;
			len = src.length;
			ByteArrayBuffer tempBuffer = this.tempBuffer;
			tempBuffer.setData(len, src);
			data = tempBuffer;
			len = src.length;
		}

		int frameIndex = this.frameIndex;
		boolean sequenceHasSubBlocks = this.state.sequenceHasSubBlocks;
		int hasSubBlocks;
		if (sequenceHasSubBlocks && this.state.subBlockFlags[frameIndex]) {
			hasSubBlocks = 1;
		} else {
			hasSubBlocks = 0;
		}

		boolean needsExtended = hasSubBlocks != 0 || duration != 0;
		ByteArrayBuffer headerBuffer = this.headerBuffer;
		byte[] headerData = headerBuffer.data;
		// One header byte: bit 7 flags extended data and the rest holds the data length. E.g. 20
		// bytes with no extension write the byte 20 and return 21.
		int frameHeader = (needsExtended ? 128 : 0) | len;

		headerData[0] = (byte) frameHeader;
		headerBuffer.setPosition(0);

		BitWriter output = this.output;
		output.sampleData(headerBuffer, 1, 1);
		output.sampleData(data, len, 1);

		if (!needsExtended) {
			return len + 1;
		}

		ByteArrayBuffer extendedBuffer = this.buffer;
		// Without sub-blocks the extension is 8 bytes: 0, 1, 0, the low byte of duration, then
		// timestamp in big-endian order. E.g. 20 data bytes return 20 + 1 + 8 = 29.
		if (hasSubBlocks == 0) {
			extendedBuffer.setLimit(8);
			byte[] out = extendedBuffer.data;
			out[0] = 0;
			out[1] = 1;
			out[2] = 0;
			out[3] = (byte) (duration & 0xff);
			out[4] = (byte) ((timestamp >> 24) & 0xff);
			out[5] = (byte) ((timestamp >> 16) & 0xff);
			out[6] = (byte) ((timestamp >> 8) & 0xff);
			out[7] = (byte) (timestamp & 0xff);

			output.sampleData(extendedBuffer, 8, 1);
			len += 9;
			return len;
		}

		ByteArrayBuffer encodedBuffer = (ByteArrayBuffer) this.state.encodedBuffer;
		// The leading unsigned short counts sub-blocks, and skipBytes(-2) rewinds so the count is
		// written out too. The extension length is count * 6 + 2, e.g. 14 for two sub-blocks.
		int subBlockCount = encodedBuffer.readUnsignedShort();
		encodedBuffer.skipBytes(-2);
		hasSubBlocks = subBlockCount * 6 + 2;
		ByteArrayBuffer final_buffer = encodedBuffer;

		if (duration != 0) {
			extendedBuffer.setLimit(hasSubBlocks);
			byte[] out = extendedBuffer.data;

			encodedBuffer.readBytes(out, 0, hasSubBlocks);

			// Adds duration to the big-endian 16-bit value at bytes 2 and 3 of a copy, wrapping
			// modulo 65536, and that copy is written instead of the encoded buffer.
			int b1 = (out[2] & 0xff) << 8 | out[3] & 0xff;
			int updated = b1 + duration;

			out[2] = (byte) ((updated >> 8) & 0xff);
			out[3] = (byte) (updated & 0xff);

			final_buffer = extendedBuffer;
		}

		output.sampleData(final_buffer, hasSubBlocks, 1);
		len = hasSubBlocks + len + 1;
		return len;
	}

	/**
	 * Called at the end of the constructor; clears the encoder state and every frame and run
	 * counter.
	 */
	public final void reset() {
		EncoderState encoderState = this.state;
		encoderState.blockCount = 0;
		encoderState.timestamp = 0L;
		encoderState.pendingWrite = false;
		encoderState.sequenceHasSubBlocks = false;
		encoderState.pendingHeader = false;
		encoderState.currentBlock = null;

		this.frameIndex = 0;
		this.runIndex = 0;
		this.runLength = 0;
		this.zeroRun = 0;
		this.hasSubBlocks = false;
	}
}
