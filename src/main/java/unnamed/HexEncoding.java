/*
 * Encodes each byte as two characters from a 16-character alphabet and decodes even-length text
 * back into bytes. The constructor fills the lookup table once, so encoding does two array reads
 * per byte. Decoding relies on the alphabet to map each character back to its 4-bit value.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends AlphabetEncoding {

// Entries 0..255 hold the high digit of each byte, entries 256..511 the low digit.
public final char[] table;

public HexEncoding(Alphabet alphabet) {
super(alphabet, null);
this.table = new char[512];
char[] cArr = alphabet.chars;
SupportUtils.checkArgument(cArr.length == 16);
for (int i = 0; i < 256; i++) {
char[] cArr2 = this.table;
cArr2[i] = cArr[i >>> 4];
cArr2[i | 256] = cArr[i & 15];
}
}

@Override
public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
SupportUtils.checkPositionIndexes(0, i, bArr.length);
for (int i2 = 0; i2 < i; i2++) {
// Masking with 255 turns a signed byte into a 0..255 index; for example, -1 becomes 255.
int i3 = bArr[i2] & 255;
char[] cArr = this.table;
sb.append(cArr[i3]);
sb.append(cArr[i3 | 256]);
}
}

@Override
public final int decodeTo(byte[] bArr, CharSequence charSequence) throws DecodingError {
// Odd lengths are rejected before any byte is written.
if (charSequence.length() % 2 == 1) {
int length = charSequence.length();
String message = StringFormat.concat(length, "Invalid input length ", new StringBuilder(String.valueOf(length).length() + 21));
throw new DecodingError(message);
}
int i = 0;
for (int i2 = 0; i2 < charSequence.length(); i2 += 2) {
// bArr must hold at least half as many bytes as the input has characters.
bArr[i] = (byte) ((this.alphabet.decode(charSequence.charAt(i2)) << 4) | this.alphabet.decode(charSequence.charAt(i2 + 1)));
i++;
}
return i;
}

@Override
public final EncodingBase newInstance(Alphabet alphabet, Character ch) {
return new HexEncoding(alphabet);
}
}
