/*
 * Exposes one slot of a map's parallel key and value arrays as a mutable entry, which throws
 * ConcurrentModificationException once the map's modification count differs from the count
 * captured at creation.
 */
package unnamed

import java.util.ConcurrentModificationException

/** An entry of a [BackingMap], valid only until the map is next modified. */
internal class BackingMapEntry<K, V>(val map: BackingMap<K, V>, val index: Int) : MutableMap.MutableEntry<K, V> {
    /**
     * Captured once at construction; key, value and setValue each compare the map's current count
     * against it.
     */
    val expectedModCount = map.modCount
     
    fun checkForComodification() {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }

    override val key: K get() { checkForComodification(); return map.keysArray[index] }

    override val value: V get() { checkForComodification(); return map.valuesArray!![index] }

    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun setValue(newValue: V): V {
        checkForComodification()
        map.checkIsMutable()
        var array = map.valuesArray
        // With no values array yet, setValue allocates one the size of the keys array and stores
        // it on the map, so every other slot starts null.
        if (array == null) {
            val length = map.keysArray.size
            require(length >= 0) { "capacity must be non-negative." }
            @Suppress("UNCHECKED_CAST")
            array = arrayOfNulls<Any?>(length) as Array<V>
            map.valuesArray = array
        }
        // Returns the previous value at index, then overwrites it.
        return array[index].also { array[index] = newValue }
    }

    public override fun toString(): String = "$key=$value"
}
