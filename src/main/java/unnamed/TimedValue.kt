/*
 * Pairs a value with a duration stored as a long. Duration equality and text go through
 * DurationUtils, while the hash combines the value's hash with the raw long.
 */
package unnamed

data class TimedValue(
    val value: Any?,
    val duration: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue) return false
        return this.value == other.value && DurationUtils.isEqual(this.duration, other.duration)
    }

    override fun hashCode(): Int {
        return (this.value?.hashCode() ?: 0) * 31 + java.lang.Long.hashCode(this.duration)
    }

    override fun toString(): String {
        return "TimedValue(value=${this.value}, duration=${DurationUtils.format(this.duration)})"
    }
}
