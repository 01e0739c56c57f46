/*
 * Converts bytes to text with two characters per byte from a 16-character alphabet, and back. The
 * constructor fills a 512-slot table once: slot b holds the digit for the high four bits of byte
 * b, and slot b | 0x100 holds the digit for the low four bits. This lets encodeTo use two lookups
 * per byte, and decodeTo reverses it with alphabet.indexOf.
 */
package unnamed;

import java.io.IOException;

/**
 * Base16 codec
 */
public final class Base16Codec extends BaseCodec {
  /** High and low hex digit for every byte value; low digits start at index 256. */
  public final char[] encodeTable = new char[2 * 16 * 16];

  public Base16Codec(Alphabet alphabet) {
    super(alphabet, null);
    DividerComposables.checkArgument(alphabet.chars.length == 16);
    for (int i = 0; i < 256; i++) {
      encodeTable[i] = alphabet.chars[i >>> 4];
      // Example with digits 0-9a-f: byte 0xA7 puts 'a' in slot 0xA7 and '7' in slot 0x1A7.
      encodeTable[i | 0x100] = alphabet.chars[i & 0xF];
    }
  }

  @Override
  public final void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
    DividerComposables.checkPositionIndexes(0, length, bytes.length);
    for (int i = 0; i < length; ++i) {
      // & 0xFF turns a negative byte such as -1 into 255, so the index stays within 0..255.
      int b = bytes[i] & 0xFF;
      target.append(encodeTable[b]);
      target.append(encodeTable[b | 0x100]);
    }
  }

  @Override
  public final int decodeTo(byte[] target, CharSequence encoded) throws StringIOException {
    // An odd count would leave the last character without its pair.
    if (encoded.length() % 2 == 1) {
      throw new StringIOException("Invalid input length " + encoded.length());
    }
    int i = 0;
    int j = 0;
    for (; i < encoded.length(); i += 2) {
      int decoded = alphabet.indexOf(encoded.charAt(i)) << 4;
      decoded |= alphabet.indexOf(encoded.charAt(i + 1));
      target[j++] = (byte) decoded;
    }
    return j;
  }

  @Override
  public final BaseCodec withAlphabet(Alphabet alphabet, Character paddingChar) {
    return new Base16Codec(alphabet);
  }
}
