/*
 * Wraps a byte and orders and prints it as an unsigned value from 0 to 255.
 */
package unnamed

class UnsignedByte(val data: Byte) : Comparable<UnsignedByte> {

    /**
     * Masking with 0xff makes a stored -1 compare and print as 255, above 127.
     */
    override fun compareTo(other: UnsignedByte): Int =
        data.toInt().and(0xff).compareTo(other.data.toInt().and(0xff))

    override fun equals(other: Any?): Boolean =
        other is UnsignedByte && data == other.data

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = data.toInt().and(0xff).toString()

    companion object {
        @JvmField
        val companionInstance: UnsignedByteCompanion = UnsignedByteCompanion(null)
    }
}
