/*
 * A pair of strings, equal when both parts match and shown as "first:second".
 */
package unnamed

internal class StringPair2(val first: String, val second: String) : DisplayValue(21.toByte()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair2) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return first.hashCode() * 31 + second.hashCode()
    }

    /**
     * Neither part is escaped, so ("a:b", "c") and ("a", "b:c") both format as "a:b:c".
     */
    override fun format(): String {
        return "$first:$second"
    }
}
