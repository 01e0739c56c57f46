/*
 * A flag field that decodes an enum entry from a packed int flag word. Its bit range is sized from
 * the number of entries.
 */
package unnamed;

public final class EnumFlagField
extends FlagField {
    public final NumberedEnum[] entries;

    public EnumFlagField(int n, NumberedEnum[] entries) {
        // The width is computed from the entries before the parent stores it. For example, one
        // entry needs 1 bit, while five entries have top index 4 (binary 100) and need 3 bits.
        super(n, bitWidth(entries), (byte) 0);
        this.entries = entries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidth(NumberedEnum[] entries) {
        if (entries == null) {
            NullChecks.throwParameterIsNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        int maxIndex = entries.length - 1;
        int width = 1;
        // Scans down from bit 31 for the highest set bit of the top index; that bit's position
        // plus one is the width.
        if (maxIndex != 0) {
            int bit = 31;
            while (true) {
                if (bit < 0) {
                    ErrorLog.fail(entries.getClass(), "Empty enum: ");
                    throw null;
                }
                if ((maxIndex & 1 << bit) != 0) break;
                --bit;
            }
            width = bit + 1;
        }
        return width;
    }

    public final Object findEntry(int n) {
        // The inherited bitCount and offset build the mask. With offset 2 and bitCount 3 the mask
        // is 28, so a flag word of 22 gives 20 >> 2 = 5.
        int mask = (1 << bitCount) - 1 << offset;
        int value = (n & mask) >> offset;
        // Entries are matched by getNumber, not by array position, and no match returns null.
        for (NumberedEnum entry : entries) {
            if (entry.getNumber() != value) continue;
            return entry;
        }
        return null;
    }
}
