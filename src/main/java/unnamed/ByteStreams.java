/*
 * Reads a whole input stream into one byte array. readStreamBytes fills a queue of growing chunks
 * and counts the bytes read, then concatChunks joins the chunks, in fill order, into an array of
 * exactly that length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
	public static final int ZERO_INT = 0;

	static {
		new OutputSink((byte) 1);
	}

	public static byte[] readStreamBytes(InputStream stream) throws IOException {
		stream.getClass();
		ArrayDeque bufs = new ArrayDeque(20);
		int highestOneBit = Integer.highestOneBit(0);
		// highestOneBit(0) is 0, so chunks start at 128 bytes and then grow to 512, 2048 and 8192,
		// after which they double.
		int bufSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
		int totalLen = 0;

		// 2147483639 is the largest safe array length
		while (totalLen < 2147483639) {
			int bytesToRead = Math.min(bufSize, 2147483639 - totalLen);
			byte[] buf = new byte[bytesToRead];
			bufs.add(buf);

			int read = 0;
			while (read < bytesToRead) {
				int r = stream.read(buf, read, bytesToRead - read);
				if ((r == -1)) {
					return concatChunks(bufs, totalLen);
				}

				read += r;
				totalLen += r;
			}

			long nextSize;
			if (bufSize < 4096) {
				nextSize = (long) bufSize * 4;
			} else {
				nextSize = (long) bufSize * 2;
			}

			bufSize = WidgetUtils.clampToInt(nextSize);
		}

		// Input longer than 2147483639 bytes raises OutOfMemoryError rather than being cut short.
		if (stream.read() != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}

		return concatChunks(bufs, 2147483639);
	}

	/**
	 * An empty stream yields one unfilled 128-byte chunk with totalLen 0, so copyOf returns an
	 * empty array.
	 */
	public static byte[] concatChunks(ArrayDeque chunks, int totalLen) {
		if (!chunks.isEmpty()) {
			byte[] result = (byte[]) chunks.remove();
			int firstLen = result.length;
			if ((firstLen == totalLen)) {
				return result;
			}

			result = Arrays.copyOf(result, totalLen);
			int remaining = totalLen - firstLen;

			while (remaining > 0) {
				byte[] chunk = (byte[]) chunks.remove();
				int numBytes = Math.min(remaining, chunk.length);
				System.arraycopy(chunk, 0, result, totalLen - remaining, numBytes);
				remaining -= numBytes;
			}

			return result;
		} else {
			return new byte[0];
		}
	}
}
