/*
 * Holds string-keyed values copied from another Data or from a LinkedHashMap and reads string
 * entries by key. Its equality and hashing compare array values by content rather than by
 * identity.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashMap

class Data {
    /**
     * Both constructors copy their argument into a new HashMap, so later changes to the source map
     * do not show up here.
     */
    private val values: HashMap<String, Any?>

    constructor(other: Data) {
        values = HashMap(other.values)
    }

    constructor(values: LinkedHashMap<String, Any?>) {
        this.values = HashMap(values)
    }

    /**
     * Returns null when the key is missing, when its value is null, and when its value is not a
     * String.
     */
    fun getString(accountId: String): String? {
        return (values[accountId] as? String?)
    }

    fun hasString(accountId: String): Boolean {
        return values[accountId] is String
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || other !is Data) {
            return false
        }

        val otherValues = other.values

        // The key sets are checked first, so a key mapped to null on one side and absent on the
        // other still makes the two unequal.
        if (values.keys != otherValues.keys) {
            return false
        }

        return values.keys.all { key ->
            when (val firstValue = values[key]) {
                null -> {
                    otherValues[key] === null
                }

                is Array<*> -> {
                    // Array values are compared deeply, including nested arrays. An array compared
                    // with a non-array falls back to ==.
                    val secondArrayValue = otherValues[key]
                    val firstArrayValue = firstValue

                    when (secondArrayValue) {
                        is Array<*> -> {
                            firstArrayValue.contentDeepEquals(secondArrayValue)
                        }

                        else -> {
                            firstValue == secondArrayValue
                        }
                    }
                }

                else -> {
                    firstValue == otherValues[key]
                }
            }
        }
    }

    /**
     * Adding up per-entry hashes makes the result independent of iteration order. An array value
     * hashes as its key hash xor contentDeepHashCode, which mirrors an entry's key-xor-value hash,
     * so arrays with equal content hash alike. The sum is then multiplied by 31.
     */
    override fun hashCode(): Int {
        return 31 * values.entries.fold(0) { accumulator, entry ->
            val value = entry.value

            accumulator + when (value) {
                is Array<*> -> {
                    val keyHash = entry.key.hashCode()
                    val arrayHash = value.contentDeepHashCode()
                    keyHash xor arrayHash
                }

                else -> entry.hashCode()
            }
        }
    }

    override fun toString(): String {
        return "Data {" + values.entries.joinToString(transform = { previousValues -> previousValues.key.toString() + " to " + previousValues.value }) + "}"
    }

    companion object {
        val EMPTY = Data(LinkedHashMap())
            .apply { this.freeze() }
    }
}
