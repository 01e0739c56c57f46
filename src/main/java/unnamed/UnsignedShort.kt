/*
 * Wraps a Short and treats its 16 bits as an unsigned value from 0 to 65535 for ordering and text.
 */
package unnamed

public class UnsignedShort(public val value: Short) : Comparable<UnsignedShort> {
    /**
     * Masking with 0xFFFF makes Short -1 count as 65535, so it sorts above 1.
     */
    public override operator fun compareTo(other: UnsignedShort): Int =
        (this.value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    public override fun equals(other: Any?): Boolean {
        return other is UnsignedShort && this.value == other.value
    }

    public override fun hashCode(): Int {
        return value.hashCode()
    }

    public override fun toString(): String {
        // Shows the unsigned value, so Short -1 prints as "65535".
        return (value.toInt() and 0xFFFF).toString()
    }

    public companion object
}
