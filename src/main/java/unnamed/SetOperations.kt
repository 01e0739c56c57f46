/*
 * Set helpers that build a new set from the input rather than changing it. The results keep the
 * input set's iteration order, with added elements after it.
 */
package unnamed

open class SetOperations : SetOperationsBase(0) {
    companion object {
        @JvmStatic
        fun <T> minus(set: Set<T>, collection: Collection<T>): Set<T> {
            val other = if (collection is Collection<T>) collection else collection.toList()
            // With nothing to remove, a copy of the input is returned.
            if (other.isEmpty()) return set.toSet()
            // A Set answers contains cheaply, so elements are filtered one by one in the input
            // order.
            if (other is Set<T>) {
                val filtered = LinkedHashSet<T>()
                for (e in set) {
                    if (!other.contains(e)) {
                        filtered.add(e)
                    }
                }
                return filtered
            }

            // Other collections are handled by copying the input and removing every listed element
            // from the copy.
            val result = LinkedHashSet(set)
            result.removeAll(other)
            return result
        }

        @JvmStatic
        fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            val result = LinkedHashSet<T>(CapacityKt.mapCapacity(set.size))
            // flag to mark that the first occurrence of element was already skipped
            var elementSkipped = false
            for (e in set) {
                if (!elementSkipped && e == element) {
                    elementSkipped = true
                } else {
                    result.add(e)
                }
            }
            return result
        }

        @JvmStatic
        fun <T> plus(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
            // A set of 3 plus a list of 4 sizes the result for 7, while a plain Iterable with a
            // set of 3 assumes 6.
            val expectedSize = (elements as? Collection<T>)?.let { set.size + it.size } ?: (set.size * 2)
            val result = LinkedHashSet<T>(CapacityKt.mapCapacity(expectedSize))
            result.addAll(set)
            // Elements already present are not added again, so the input set's order is kept.
            CollectionUtils2.addAllTo(elements, result)
            return result
        }

        @JvmStatic
        fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            val result = LinkedHashSet<T>(CapacityKt.mapCapacity(set.size + 1))
            result.addAll(set)
            // If element is already present, the result equals the copy.
            result.add(element)
            return result
        }
    }
}
