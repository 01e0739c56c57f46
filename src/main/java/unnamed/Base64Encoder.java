/*
 * Base64 encoder on top of a padded encoding that uses '=' as padding, with the alphabet supplied
 * as a 64-character string. encodeBytes writes four characters for each three input bytes.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends PaddedEncoding {
    public Base64Encoder(String str, String str2) {
        super(new Base64Alphabet(str, str2.toCharArray()), '=');
        // The length check runs after super, so the alphabet is built before a wrong length is
        // rejected.
        Preconditions.checkArgument(str2.length() == 64);
    }

    @Override
    public final void encodeBytes(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        // Rejects a count i below 0 or above the array length.
        Preconditions.checkPositionIndexes(0, i, length);
        int i2 = 0;
        int remaining = i;
        // Encode full 3-byte groups; the tail is handled by encodeChunk.
        while (remaining >= 3) {
            int i3 = i2 + 2;
            // The three bytes form a 24-bit value that is split into four 6-bit indexes; bytes
            // 0x4D 0x61 0x6E give 0x4D616E and the indexes 19, 22, 5, 46.
            int i4 = ((bArr[i2 + 1] & 0xff) << 8) | ((bArr[i2] & 0xff) << 16) | (bArr[i3] & 0xff);
            Base64Alphabet base64Alphabet = this.alphabet;
            sb.append(base64Alphabet.chars[i4 >>> 18]);
            sb.append(base64Alphabet.chars[(i4 >>> 12) & 63]);
            sb.append(base64Alphabet.chars[(i4 >>> 6) & 63]);
            sb.append(base64Alphabet.chars[i4 & 63]);
            remaining -= 3;
            i2 += 3;
        }
        if (i2 < i) {
            encodeChunk(sb, bArr, i2, i - i2);
        }
    }
}
