/*
 * Implements a growable list on an array whose first `count` slots hold the elements; slots at
 * `count` and above are set back to null when elements are removed. Each public mutator calls
 * ensureMutable, checks indexes through ListIndexChecks, then hands off to a private helper that
 * bumps modCount and shifts array contents. makeRoomAt both grows the array and opens a gap for
 * inserts. Only the shared EMPTY instance is marked read-only.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.RandomAccess
import kotlin.collections.AbstractMutableList

/**
 * Array-backed mutable list; every mutation fails once the list is marked read-only.
 */
internal class ArrayBackedList<E : Any?> @JvmOverloads constructor(capacity: Int = 10) : AbstractMutableList<E>(), RandomAccess, Serializable {
    /**
     * The capacity is elements.size; only indices below count hold live elements.
     */
    private var elements: Array<E?>

    private var count: Int = 0

    override val size: Int
        get() = count

    /**
     * Set only on the companion EMPTY instance; while true, every public mutator here throws
     * through ensureMutable.
     */
    private var readOnly = false

    override fun add(index: Int, element: E) {
        ensureMutable()
        ListIndexChecks.checkPositionIndex(index, count)
        insertElement(index, element)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        ensureMutable()
        ListIndexChecks.checkPositionIndex(index, count)
        val n = elements.size
        insertCollection(index, elements, n)
        // Returns true only for a non-empty collection, though insertCollection still bumps
        // modCount for an empty one.
        return n > 0
    }

    override fun removeAt(index: Int): E {
        ensureMutable()
        ListIndexChecks.checkElementIndex(index, count)
        return removeElementAt(index)
    }

    override fun clear() {
        ensureMutable()
        removeElementRange(0, count)
    }

    /**
     * The caller reads n from collection.size beforehand, and exactly n elements are pulled from
     * the iterator into the gap opened at index.
     */
    private fun insertCollection(index: Int, collection: Collection<E>, n: Int) {
        modCount += 1
        makeRoomAt(index, n)
        var i = 0
        val iterator = collection.iterator()
        while (i < n) {
            elements[index + i++] = iterator.next()
        }
    }

    /**
     * Accepts any List implementation of the same size and compares slot by slot with ==, so null
     * slots match null elements.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is List<*> && count == other.size) {
            for (i in 0..<count) {
                if (elements[i] != other[i]) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun insertElement(index: Int, element: E) {
        modCount += 1
        makeRoomAt(index, 1)
        elements[index] = element
    }

    private fun ensureMutable() {
        if (!readOnly) {
            return
        }
        ErrorReporter2.throwUnsupported()
    }

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, count)
        return elements[index] as E
    }

    /**
     * Uses the java.util.List hash formula, for example [1, 2] gives 31*(31*1+1)+2 = 994, so it
     * agrees with other lists that are equal to this one.
     */
    override fun hashCode(): Int {
        var hashCode = 1
        var i = 0
        while (i < count) {
            hashCode = 31 * hashCode + (elements[i]?.hashCode() ?: 0)
            i++
        }
        return hashCode
    }

    override fun indexOf(element: E): Int {
        for (i in 0..<count) {
            if (elements[i] == element) {
                return i
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return count == 0
    }

    override fun iterator(): MutableIterator<E> {
        return listIterator(0)
    }

    /**
     * A negative newSize means count + n overflowed Int. Tail [index, count) shifts right by n,
     * e.g. count=3, index=1, n=2 moves slots 1..2 to 3..4 and sets count to 5. Gap slots keep
     * stale values until the caller writes them.
     */
    private fun makeRoomAt(index: Int, n: Int) {
        val newSize = count + n
        if (newSize < 0) {
            throw OutOfMemoryError()
        }
        if (newSize > elements.size) {
            elements = elements.copyOf(ListIndexChecks.newCapacity(elements.size, newSize))
        }
        elements.copyInto(elements, index + n, index, count)
        count += n
    }

    /**
     * Shifts the tail left by one and nulls the old last slot so the array keeps no reference to a
     * removed element.
     */
    private fun removeElementAt(index: Int): E {
        modCount += 1
        val itemRemoved = elements[index]
        elements.copyInto(elements, index, index + 1, count)
        elements[count - 1] = null
        count--
        return itemRemoved as E
    }

    override fun lastIndexOf(element: E): Int {
        for (i in count - 1 downTo 0) {
            if (elements[i] == element) {
                return i
            }
        }
        return -1
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        ListIndexChecks.checkPositionIndex(index, count)
        return ListCursor(this, index)
    }

    /**
     * modCount changes only for a non-empty range, so clear() on an empty list leaves it
     * unchanged.
     */
    private fun removeElementRange(from: Int, to: Int) {
        if (to > from) {
            modCount += 1
        }
        elements.copyInto(elements, from, to, count)
        val removed = to - from
        elements.fill(null, count - removed, count)
        count -= removed
    }

    /**
     * Compacts kept elements to the front in one pass. The loop treats `to` as a length counted
     * from `from`; callers pass 0 and count. Example: [a,b,c,d] with {b,d} and retain=false keeps
     * a,c, so runningCount=2, numRemove=2, slots 2..3 are nulled and count becomes 2.
     */
    private fun batchRemove(from: Int, to: Int, collection: Collection<E>, retain: Boolean): Int {
        var runningCount = 0
        for (i in 0..<to) {
            runningCount += if (collection.contains(elements[from + i] as E) == retain) {
                elements[runningCount + from] = elements[from + i]
                1
            } else {
                0
            }
        }
        val numRemove = to - runningCount
        elements.copyInto(elements, from + runningCount, to + from, count)
        elements.fill(null, count - numRemove, count)
        if (numRemove > 0) {
            modCount += 1
        }
        count -= numRemove
        return numRemove
    }

    /**
     * removeAt repeats the mutability and index checks before shifting.
     */
    override fun remove(element: E): Boolean {
        ensureMutable()
        val indexOf = indexOf(element)
        if (indexOf >= 0) {
            removeAt(indexOf)
        }
        return indexOf >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        ensureMutable()
        return batchRemove(0, count, elements, false) > 0
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        ensureMutable()
        return batchRemove(0, count, elements, true) > 0
    }

    override fun set(index: Int, element: E): E {
        ensureMutable()
        ListIndexChecks.checkElementIndex(index, count)
        val olditem = elements[index]
        elements[index] = element
        return olditem as E
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, count)
        // The sublist is a view over this list's current backing array, with this list passed as
        // its parent.
        return ArrayBackedSubList(elements as Array<Any?>, fromIndex, toIndex - fromIndex, null, this)
    }

    /**
     * A too-small array is replaced by a new one of the same runtime type. Otherwise, one null is
     * written right after the last element, as Collection.toArray specifies.
     */
    override fun <T> toArray(array: Array<T>): Array<T> {
        if (array.size < count) {
            return Arrays.copyOfRange(elements, 0, count, array.javaClass)
        }
        val destination = array as Array<Any?>
        elements.copyInto(destination, 0, 0, count)
        if (count < destination.size) {
            destination[count] = null
        }
        return array
    }

    override fun toString(): String {
        // Only the live range [0, count) is formatted; spare capacity is ignored.
        return MessagingHelpers.collectionToString(elements, 0, this.count, this)
    }

    override fun listIterator(): MutableListIterator<E> {
        return listIterator(0)
    }

    override fun add(element: E): Boolean {
        ensureMutable()
        // Appending at count needs no index check, and makeRoomAt then shifts nothing.
        val index = count
        modCount += 1
        makeRoomAt(index, 1)
        elements[index] = element
        return true
    }

    override fun addAll(elements: Collection<E>): Boolean {
        ensureMutable()
        val n = elements.size
        insertCollection(count, elements, n)
        return n > 0
    }

    override fun toArray(): Array<Any?> {
        return elements.copyOfRange(0, count) as Array<Any?>
    }

    /**
     * Negative capacity is rejected before any array is allocated.
     */
    init {
        if (capacity < 0) {
            CoroutineErrors.throwIllegalArgument("capacity must be non-negative.")
            throw NullPointerException()
        } else {
            elements = arrayOfNulls<Any?>(capacity) as Array<E?>
        }
    }

    private companion object {
        @JvmField
        val EMPTY = ArrayBackedList<Nothing>(0).also {
            // A zero-capacity list that refuses every mutation.
            it.readOnly = true
        }
    }
}
