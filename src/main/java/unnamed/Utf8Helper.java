/*
 * Counts the UTF-8 byte length of a string and packs the bytes of an unfinished multi-byte
 * sequence into one int. The encoder is chosen once when the class loads.
 */
package unnamed;

public abstract class Utf8Helper {
    public static final WidgetUtils2 encoder;

    static {
        // Kind 1 is used only when unsafe access is available, the byte order is little-endian and
        // the platform is not Android; otherwise kind 0 is used.
        encoder = (WidgetUtils2)((PlatformFlags.hasUnsafe && PlatformFlags.littleEndian && !PlatformCheck.isAndroid()) ? new EncoderImpl((byte)1) : new EncoderImpl((byte)0));
    }

    // Number of bytes the string takes when encoded as UTF-8.
    public static int encodedLength(String sequence) {
        // The count starts at one byte per char, and the loops below add the extra bytes for wider
        // chars.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;

        int i;
        for(i = 0; i < utf16Length; ++i) {
            char c = sequence.charAt(i);
            if (c >= 128) {
                break;
            }
        }

        while(true) {
            if (i < utf16Length) {
                char c = sequence.charAt(i);
                int retLen;
                if (c < 2048) {
                    // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, so c = 200 adds
                    // one byte, for 2 in all.
                    retLen = 127 - c >>> 31;
                    utf8Length += retLen;
                    ++i;
                    continue;
                }

                retLen = sequence.length();

                int index;
                // From the first char at or above 2048, the rest of the string is counted here.
                // Such a char adds two bytes, and a valid surrogate pair adds 2 and skips its low
                // half, giving 4. A lone surrogate throws.
                for(index = i; index < retLen; ++index) {
                    char ch = sequence.charAt(index);
                    if (ch < 2048) {
                        utf8Length += 127 - ch >>> 31;
                    } else {
                        utf8Length += 2;
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new SurrogatePairException(index, retLen);
                            }

                            ++index;
                        }
                    }
                }
            }

            // The sum can drop below the char count only if it wrapped past Integer.MAX_VALUE;
            // adding 2^32 in the message shows the true length.
            if (utf8Length < utf16Length) {
                throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
            }

            return utf8Length;
        }
    }

    public static int twoByteCodePoint(int byte1, int byte2) {
        // Returns -1 unless byte1 is at most -12 and byte2 at most -65 as signed values; otherwise
        // byte1 is XORed with byte2 shifted left 8 bits.
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
    }

    public static int threeByteCodePoint(int byte1, int byte2, int byte3) {
        return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1;
    }

    public static int incompleteSequence(byte[] bytes, int index, int limit) {
        // index points just past the last byte read, and limit - index gives how many bytes
        // remain, 0 to 2.
        byte byte1 = bytes[index - 1];
        int remaining = limit - index;
        int result;
        switch (remaining) {
            case 0:
                result = byte1 > -12 ? -1 : byte1;
                break;
            case 1:
                result = twoByteCodePoint(byte1, bytes[index]);
                break;
            case 2:
                result = threeByteCodePoint(byte1, bytes[index], bytes[index + 1]);
                break;
            default:
                Unreachable.fail();
                result = 0;
        }

        return result;
    }
}
