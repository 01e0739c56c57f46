/*
 * Schema descriptor that pairs a LiteMessage with an info string and object array, and decodes an
 * int of flags packed at the start of the string. getMessageType reads those flags: bit 1 gives 1,
 * otherwise bit 4 gives 3, otherwise 2. For example, flags 5 give 1 and flags 6 give 3.
 */
package unnamed;

public final class MessageInfo {
    public final LiteMessage schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(LiteMessage schema, String str, Object[] objArr) {
        int i;
        this.schema = schema;
        this.info = str;
        this.objects = objArr;
        // The info string must be non-empty, and any run of characters at or above 0xD800 must end
        // with a lower character, or charAt throws.
        char firstChar = str.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Characters at or above 0xD800 carry 13 bits each of a multi-char value.
        int i2 = firstChar & 8191;
        int i3 = 13;
        int i4 = 1;
        char nextChar;
        while (true) {
            i = i4 + 1;
            nextChar = str.charAt(i4);
            if (nextChar < 55296) {
                break;
            }
            i2 |= (nextChar & 8191) << i3;
            i3 += 13;
            i4 = i;
        }
        // The first character below 0xD800 supplies the top bits. For example, 0xD805 followed by
        // 3 gives 0x1805 | (3 << 13), which is 6149 | 24576 = 30725.
        this.flags = i2 | (nextChar << i3);
    }

    public final int getMessageType() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
