/*
 * Hashes a string to a byte array cut down to a configured number of bits. The constructor rounds
 * the bit count up to whole bytes. hashString takes a MessageDigest from p() while holding the
 * lock i inherited from y5, digests the UTF-8 bytes, and keeps the leading byteLength bytes. When
 * bitLength is not a multiple of 8, it shifts the kept bytes right so only bitLength bits remain.
 * If p() gives no digest, the result is an empty array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class BitHasher extends y5 {
    public final int bitLength;
    public final int byteLength;
    public MessageDigest digest;

    public BitHasher(final int bitLength) {
        super((byte)6);
        // Rounds up to whole bytes: bitLength 20 gives 20 >> 3 = 2, and since 20 & 7 = 4 is above
        // zero, byteLength becomes 3.
        final int byteLength = bitLength >> 3;
        int byteLength2;
        if ((bitLength & 0x7) > 0) {
            byteLength2 = byteLength + 1;
        }
        else {
            byteLength2 = byteLength;
        }
        this.byteLength = byteLength2;
        this.bitLength = bitLength;
    }

    public final byte[] hashString(final String s) {
        // The digest field is shared, so holding i keeps the reset, update and digest of one call
        // from interleaving with another call's.
        synchronized (this.i) {
            this.digest = this.p();
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(s.getBytes(StandardCharsets.UTF_8));
            final byte[] digest = this.digest.digest();
            int byteLength;
            // A digest shorter than byteLength is copied whole; a longer one is cut to byteLength
            // bytes.
            if ((byteLength = digest.length) > this.byteLength) {
                byteLength = this.byteLength;
            }
            final byte[] array = new byte[byteLength];
            System.arraycopy(digest, 0, array, 0, byteLength);
            final int extraBits = this.bitLength & 0x7;
            // Shifts the truncated hash right so only bitLength bits remain.
            if (extraBits > 0) {
                // Packs the kept bytes big-endian into one long, first byte highest.
                long value = 0L;
                for (int i = 0; i < byteLength; ++i) {
                    if (i > 0) {
                        value <<= 8;
                    }
                    value += (array[i] & 0xFF);
                }
                // Example: bitLength 20 with bytes 0xAB 0xCD 0xEF gives value 0xABCDEF, shifted
                // right by 8 - 4 = 4 to 0x0ABCDE.
                long shifted = value >>> 8 - extraBits;
                // Writes the shifted value back from the last byte toward index 0, low byte first,
                // so 0x0ABCDE becomes 0x0A 0xBC 0xDE.
                int index = this.byteLength;
                while (--index >= 0) {
                    array[index] = (byte)(0xFFL & shifted);
                    shifted >>>= 8;
                }
            }
            return array;
        }
    }
}
