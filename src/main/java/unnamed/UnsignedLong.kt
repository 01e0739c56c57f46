/*
 * Wraps a Long whose 64 bits are read as an unsigned number. Ordering and text output treat the
 * value as unsigned, while equality and hashing compare the raw bits, which gives the same result.
 */
package unnamed

public class UnsignedLong(@JvmField public val value: Long) : Comparable<UnsignedLong> {
    public override fun compareTo(other: UnsignedLong): Int = uLongCompare(this.value, other.value)

    override fun toString(): String = uLongToString(this.value)
    companion object{
        // XOR with Long.MIN_VALUE flips the sign bit, so signed comparison then follows unsigned
        // order. For example, -1 becomes Long.MAX_VALUE and 0 becomes Long.MIN_VALUE, so -1 ranks
        // above 0.
        private fun uLongCompare(one: Long, two: Long): Int = (one xor Long.MIN_VALUE).compareTo(two xor Long.MIN_VALUE)
        @JvmStatic
        fun unsignedEquals(a: Long, b: Long): Boolean {
            return a == b
        }
    }

    public override fun equals(other: Any?): Boolean = (other is UnsignedLong) && unsignedEquals(this.value, other.value)
    public override fun hashCode(): Int = value.hashCode()
    private fun uLongToString(v: Long): String {
        if (v >= 0L) return v.toString(10)

        // Unsigned division by 10: shift right once to clear the sign bit, divide,
        // shift back, then correct the remainder if it overflowed past 9.
        val q = (v ushr 1) / 10L shl 1
        var r = v - q * 10
        // Worked example for v = -1 (unsigned 18446744073709551615): q = 1844674407370955160 and r
        // = 15. Since r is 10 or more, the code prints 1844674407370955161 followed by 5.
        if (r >= 10L) {
            r -= 10L
            return q.plus(1L).toString(10) + r.toString(10)
        }
        else {
            return q.toString(10) + r.toString(10)
        }
    }

}
