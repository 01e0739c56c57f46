/*
 * Wraps any value, comparing and hashing by that value; unmaskNull turns the shared
 * LayoutNullMarker back into null and passes everything else through.
 */
package unnamed

class MaskedValue(val value: Any?) {
    companion object {
        val NULL_MARKER = LayoutNullMarker()

        fun unmaskNull(any: Any?): Any? {
            return if (any !is LayoutNullMarker) any else null
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is MaskedValue && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        // ClosedToken values print as themselves, without the Value wrapper.
        return when (value) {
            is ClosedToken -> value.toString()
            else -> "Value($value)"
        }
    }
}
