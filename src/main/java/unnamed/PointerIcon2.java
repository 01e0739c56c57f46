/*
 * Value type for a pointer icon type code; equality requires the exact same class and equal codes.
 */
package unnamed;

public final class PointerIcon2 implements CursorIcon {
    public final short type;

    public PointerIcon2(int i) {
        // Narrowed to short, so out-of-range values wrap: 65536 is stored as 0.
        this.type = (short) i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return PointerIcon2.class.equals(obj != null ? obj.getClass() : null) && this.type == ((PointerIcon2) obj).type;
        }
        return true;
    }

    public final int hashCode() {
        // Returns the code itself, consistent with equals.
        return this.type;
    }

    public final String toString() {
        return "AndroidPointerIcon(type=" + ((int) this.type) + ')';
    }
}
