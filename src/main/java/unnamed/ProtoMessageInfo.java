/*
 * Holds a message's default instance, info string and object table, and decodes a flags integer
 * from the start of the info string. getSyntax reads bits from those flags. An empty info string
 * throws at charAt(0).
 */
package unnamed;

public final class ProtoMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Flags are packed as 13-bit chunks in chars at or above 0xD800, ended by a smaller char
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char charAt2 = info.charAt(index);
            if (charAt2 >= 55296) {
                // Example: first char 0xD801 gives value 1. A second char of 2, below 0xD800, ends
                // the loop with flags (2 << 13) | 1 = 16385.
                value |= (charAt2 & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                this.flags = (charAt2 << shift) | value;
                return;
            }
        }
    }

    /**
     * Bit 1 set gives 1. Otherwise bit 4 set gives 3, else 2. Example: flags 4 gives 3, and flags
     * 0 gives 2.
     */
    public final int getSyntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
