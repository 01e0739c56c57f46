/*
 * Presents a window of a backing list as a list of its own by adding start to every index and
 * moving end after each insertion or removal made through the window, so size is always end minus
 * start. Every mutation goes through list, which may itself be another SubList. Nested views built
 * by subList call back into this one and so keep this view's end current. The two branches of each
 * method run the same code, except in get, set, removeAt and subList, where mode 0 picks
 * RandomAccessListChecks and any other value picks ListChecks, and in the listIterator methods,
 * which pass 0 or 1 on to SubListIterator. Changes made to list directly, not through the view,
 * leave end unchanged.
 */
package unnamed

/**
 * A view of the range [start, end) of [list]. Writes go through to [list]; [mode] only
 * selects which index checks are used.
 */
class SubList(
    @JvmField val list: MutableList<Any?>,
    @JvmField val start: Int,
    @JvmField var end: Int,
    @JvmField val mode: Byte
) : MutableList<Any?> {

    /**
     * For example, start 2 and end 5 give size 3.
     */
    override val size: Int get() = end - start

    /**
     * Appends at list index end, just past the window, and then grows end. With start 2 and end 5,
     * the element lands at list index 5 and end becomes 6. Returns true whatever list.add reports.
     */
    override fun add(element: Any?): Boolean {
        when (mode) {
            0.toByte() -> {
                list.add(end++, element)
                return true
            }
            else -> {
                list.add(end++, element)
                return true
            }
        }
    }

    /**
     * index is relative to the window and is not range-checked here, so list.add at index plus
     * start decides what is valid. For example, index 1 with start 2 inserts at list index 3.
     */
    override fun add(index: Int, element: Any?) {
        when (mode) {
            0.toByte() -> {
                list.add(index + start, element)
                end++
            }
            else -> {
                list.add(index + start, element)
                end++
            }
        }
    }

    /**
     * end grows by elements.size, and the result is true for any non-empty collection without
     * looking at what list.addAll returned.
     */
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        when (mode) {
            0.toByte() -> {
                list.addAll(index + start, elements)
                end += elements.size
                return (elements.size > 0)
            }
            else -> {
                list.addAll(index + start, elements)
                end += elements.size
                return (elements.size > 0)
            }
        }
    }

    /**
     * Inserts the whole collection at list index end, so it follows the last element of the
     * window.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        when (mode) {
            0.toByte() -> {
                list.addAll(end, elements)
                end += elements.size
                return (elements.size > 0)
            }
            else -> {
                list.addAll(end, elements)
                end += elements.size
                return (elements.size > 0)
            }
        }
    }

    /**
     * Removes from end minus 1 down to start, so each removal only shifts elements that were
     * already visited. With start 2 and end 5, it removes list indices 4, 3 and 2.
     */
    override fun clear() {
        when (mode) {
            0.toByte() -> {
                for (i in (end - 1) downTo start) {
                    list.removeAt(i)
                }
                end = start
            }
            else -> {
                for (i in (end - 1) downTo start) {
                    list.removeAt(i)
                }
                end = start
            }
        }
    }

    /**
     * Scans list indices from start until end using ==, so a null argument matches a null element.
     */
    override fun contains(element: Any?): Boolean {
        when (mode) {
            0.toByte() -> {
                for (i in start until end) if (list[i] == element) return true
                return false
            }
            else -> {
                for (i in start until end) if (list[i] == element) return true
                return false
            }
        }
    }

    /**
     * Calls contains for each entry, so an empty collection gives true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        when (mode) {
            0.toByte() -> {
                for (element in elements) if (!contains(element)) return false
                return true
            }
            else -> {
                for (element in elements) if (!contains(element)) return false
                return true
            }
        }
    }

    /**
     * The index is checked against this view's size before start is added. Index 3 on a window of
     * size 3 therefore fails in the check rather than reading past end.
     */
    override fun get(index: Int): Any? {
        when (mode) {
            0.toByte() -> {
                RandomAccessListChecks.checkIndex(index, this)
                return list[index + start]
            }
            else -> {
                ListChecks.checkIndex(index, this)
                return list[index + start]
            }
        }
    }

    /**
     * Returns the first match relative to start. For example, a match at list index 4 with start 2
     * gives 1.
     */
    override fun indexOf(element: Any?): Int {
        when (mode) {
            0.toByte() -> {
                for (i in start until end) if (list[i] == element) return i - start
                return -1
            }
            else -> {
                for (i in start until end) if (list[i] == element) return i - start
                return -1
            }
        }
    }

    override fun isEmpty(): Boolean {
        return when (mode) {
            0.toByte() -> end == start
            else -> end == start
        }
    }

    /**
     * Both branches delegate to listIterator, so iteration starts at position 0 with the matching
     * SubListIterator mode.
     */
    override fun iterator(): MutableIterator<Any?> {
        return when (mode) {
            0.toByte() -> listIterator()
            else -> listIterator()
        }
    }

    /**
     * Scans backward from end minus 1, so the last match in the window is found first, and it is
     * returned relative to start.
     */
    override fun lastIndexOf(element: Any?): Int {
        when (mode) {
            0.toByte() -> {
                for (i in (end - 1) downTo start) if (list.get(i) == element) return i - start
                return -1
            }
            else -> {
                for (i in (end - 1) downTo start) if (list.get(i) == element) return i - start
                return -1
            }
        }
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return when (mode) {
            0.toByte() -> SubListIterator(this, 0, 0.toByte())
            else -> SubListIterator(this, 0, 1.toByte())
        }
    }

    /**
     * index is handed to SubListIterator without a check here. Mode 0 maps to 0 and every other
     * mode to 1.
     */
    override fun listIterator(index: Int): MutableListIterator<Any?> {
       return when (mode) {
           0.toByte() -> SubListIterator(this, index, 0.toByte())
           else -> SubListIterator(this, index, 1.toByte())
       }
    }

    /**
     * Removes only the first match and shrinks end by one, so later duplicates stay.
     */
    override fun remove(element: Any?): Boolean {
        when (mode) {
            0.toByte() -> {
                for (i in start until end) {
                    if (list[i] == element) {
                        list.removeAt(i)
                        end--
                        return true
                    }
                }
                return false
            }
            else -> {
                for (i in start until end) {
                    if (list[i] == element) {
                        list.removeAt(i)
                        end--
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        when (mode) {
            0.toByte() -> {
                val oldEnd = end
                // Removes every occurrence in the view of any entry of elements, walking backward
                // as in clear; any change is detected through end.
                for (index in (end - 1) downTo start) {
                    if (elements.contains(list[index])) {
                        list.removeAt(index)
                        end--
                    }
                }
                return (oldEnd != end)
            }
            else -> {
                val oldEnd = end
                for (index in (end - 1) downTo start) {
                    if (elements.contains(list[index])) {
                        list.removeAt(index)
                        end--
                    }
                }
                return (oldEnd != end)
            }
        }
    }

    /**
     * Checks index against the view, removes list index index plus start and shrinks end. The
     * element returned by list.removeAt is passed back.
     */
    override fun removeAt(index: Int): Any? {
        when (mode) {
            0.toByte() -> {
                RandomAccessListChecks.checkIndex(index, this)
                val element = list.removeAt(index + start)
                end--
                return element
            }
            else -> {
                ListChecks.checkIndex(index, this)
                val element = list.removeAt(index + start)
                end--
                return element
            }
        }
    }

    /**
     * Keeps only the entries found in elements, walking backward like removeAll, so an empty
     * collection empties the window. Returns true when end moved.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        when (mode) {
            0.toByte() -> {
                val oldEnd = end
                for (index in (end - 1) downTo start) {
                    if (!elements.contains(list[index])) {
                        list.removeAt(index)
                        end--
                    }
                }
                return (oldEnd != end)
            }
            else -> {
                val oldEnd = end
                for (index in (end - 1) downTo start) {
                    if (!elements.contains(list[index])) {
                        list.removeAt(index)
                        end--
                    }
                }
                return (oldEnd != end)
            }
        }
    }

    /**
     * Leaves end unchanged, since the element is replaced in place, and returns the value that
     * list.set reports as previous.
     */
    override fun set(index: Int, element: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                RandomAccessListChecks.checkIndex(index, this)
                return list.set(index + start, element)
            }
            else -> {
                ListChecks.checkIndex(index, this)
                return list.set(index + start, element)
            }
        }
    }

    /**
     * fromIndex and toIndex are relative to this view. The nested SubList uses this as its list,
     * so its writes pass through this view's add and remove methods and keep this view's end in
     * step. For example, an add on the nested view increments both ends.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
       return when (mode) {
           0.toByte() -> {
               RandomAccessListChecks.checkRange(fromIndex, toIndex, this)
               SubList(this, fromIndex, toIndex, 0.toByte())
           }
           else -> {
               ListChecks.checkRange(fromIndex, toIndex, this)
               SubList(this, fromIndex, toIndex, 1.toByte())
           }
       }
    }
}
