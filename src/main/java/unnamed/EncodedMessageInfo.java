/*
 * Keeps a schema, an encoded string and an object array, and decodes an int of flags from the
 * string's leading chars; getKind maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final MessageSchema2 schema;
    public final String data;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(MessageSchema2 messageSchema2, String str, Object[] objArr) {
        int i10;
        this.schema = messageSchema2;
        this.data = str;
        this.objects = objArr;
        // An empty string throws StringIndexOutOfBoundsException here.
        char cCharAt = str.charAt(0);
        if (cCharAt < 55296) {
            i10 = cCharAt;
        } else {
            // Flags are spread over several chars, 13 bits each, until a char below the surrogate range
            int i11 = cCharAt & 8191;
            int i12 = 13;
            int iCharAt = 1;
            // Example: chars 0xE000 then 3 give 0xE000 & 8191 = 0, then 0 | 3 << 13 = 24576; the
            // final char is shifted whole, without the 8191 mask.
            while (true) {
                int i13 = iCharAt + 1;
                char cCharAt2 = str.charAt(iCharAt);
                if (cCharAt2 < 55296) {
                    i10 = i11 | (cCharAt2 << i12);
                    break;
                } else {
                    i11 |= (cCharAt2 & 8191) << i12;
                    i12 += 13;
                    iCharAt = i13;
                }
            }
        }
        this.flags = i10;
    }

    public final int getKind() {
        int i10 = this.flags;
        // Bit value 1 outranks bit value 4: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
        if ((i10 & 1) != 0) {
            return 1;
        }
        return (i10 & 4) == 4 ? 3 : 2;
    }
}
