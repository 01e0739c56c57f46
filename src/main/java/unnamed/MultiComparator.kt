/*
 * Provides a single Comparator<Any> whose compare picks a different ordering for each value of
 * index, and each ordering expects its own element type. Arguments of another type fail at the
 * cast with ClassCastException. The companion holds prebuilt instances for indices 0 to 8. Any
 * other index, including those with no matching branch, needs a MultiComparator built directly.
 * getSizeAndPositionPriority also backs ordering 5, which sorts by it before falling back to
 * names.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Comparator whose ordering is picked by [index].
 */
class MultiComparator(
    @JvmField val index: Byte
) : Comparator<Any> {

    companion object {

        /** Orders eligible focus targets by their place in the layout tree; eligible ones come first. */
        @JvmField
        val NODE_PLACEMENT_SCREEN_ORDER = MultiComparator(0)

        /** Compares the rectangles from k69.h() by their a, b, d, then c edges. */
        @JvmField
        val NODE_COORDINATOR_SCREEN_ORDER = MultiComparator(1)

        /** Compares pi6 names ignoring case. */
        @JvmField
        val SEMANTICS_BOUNDING_BOX_ORDER = MultiComparator(2)

        /** Compares pi6 names ignoring case. */
        @JvmField
        val RTL_SEMANTICS_BOUNDING_BOX_ORDER = MultiComparator(3)

        /** Compares pi6 names ignoring case. */
        @JvmField
        val RTL_SEMANTICS_BOUNDING_BOX_ORDER_CASE_INSENSITIVE = MultiComparator(4)

        /** Orders declarations by [getSizeAndPositionPriority], highest first, then by name. */
        @JvmField
        val NODE_POSITION_ORDER = MultiComparator(5)

        /** Orders layout nodes by depth, deepest first, then by hash code. */
        @JvmField
        val FOCUS_SCREEN_ORDER = MultiComparator(6)

        /** Compares the rectangles from k69.h() by c descending, b, d, then a descending. */
        @JvmField
        val SEMANTICS_SIZE_ORDER = MultiComparator(7)

        /** Orders pairs by the b, then d, edge of the rectangle in their first value. */
        @JvmField
        val SEMANTICS_LIST_POSITION_ORDER = MultiComparator(8)

        // Ranks a declaration by its kind; higher values sort first in NODE_POSITION_ORDER.
        @JvmStatic
        fun getSizeAndPositionPriority(input: InstructionKit): Int {
            // The checks run in order, so a selected input scores 8 whatever its type. For v38 and
            // it3, a null L0() scores one higher than a non-null one: a v38 with L0() null gets 6,
            // and one with a value gets 5. An unmatched input gets 0.
            return when {
                isSelected(input) -> 8
                input is mo1 -> 7
                input is v38 -> {
                    if (input.L0() == null) {
                        6
                    } else {
                        5
                    }
                }
                input is it3 -> {
                    if (input.L0() == null) {
                        4
                    } else {
                        3
                    }
                }
                input is ut6 -> 2
                input is mh2 -> 1
                else -> 0
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(left: Any, right: Any): Int {
        // Both arguments are cast to the type that the chosen ordering expects, with no type check
        // before it.
        return when (index.toInt()) {
            0 -> {
                val first = left as ol3
                val second = right as ol3
                // Only when both pass iyf.C are they ordered by tree position. If just one passes,
                // that one sorts first (-1 or 1), and if neither passes they compare equal.
                if (iyf.C(first) && iyf.C(second)) {
                    var node: il5? = b6f.J(first)
                    var otherNode: il5? = b6f.J(second)
                    // Identical b6f.J results skip the path walk and reach the final 0.
                    if (node != otherNode) {
                        // Ancestor paths, root first.
                        var path = arrayOfNulls<Any>(16)
                        var pathSize = 0
                        while (node != null) {
                            // When the buffer is full, it grows to double its size (at least one
                            // more slot) before the next node is added.
                            if (path.size < pathSize + 1) {
                                path = path.copyOf(maxOf(pathSize + 1, path.size * 2))
                            }
                            // Existing entries shift right by one so that each ancestor reached
                            // through v() is placed at index 0, which leaves the topmost node
                            // first once the walk ends.
                            if (pathSize != 0) {
                                System.arraycopy(path, 0, path, 1, pathSize)
                            }
                            path[0] = node
                            pathSize++
                            node = node.v()
                        }
                        var otherPath = arrayOfNulls<Any>(16)
                        var otherSize = 0
                        while (otherNode != null) {
                            if (otherPath.size < otherSize + 1) {
                                otherPath = otherPath.copyOf(maxOf(otherSize + 1, otherPath.size * 2))
                            }
                            if (otherSize != 0) {
                                System.arraycopy(otherPath, 0, otherPath, 1, otherSize)
                            }
                            otherPath[0] = otherNode
                            otherSize++
                            otherNode = otherNode.v()
                        }
                        // min is the last index both paths share. Walking from the top, the first
                        // differing entry decides the order by comparing the w() values at that
                        // depth. For example, paths [R, A, X] and [R, B] differ at index 1, so the
                        // result is A.w() compared with B.w().
                        val min = minOf(pathSize - 1, otherSize - 1)
                        if (min >= 0) {
                            var i = 0
                            while (true) {
                                if (path[i] != otherPath[i]) {
                                    return (path[i] as il5).w().compareTo((otherPath[i] as il5).w())
                                }
                                if (i == min) {
                                    break
                                }
                                i++
                            }
                        }
                        // Reached when every entry up to min matches, so one node lies on the
                        // other's ancestor path. It is also reached when a null b6f.J result left
                        // a path empty and min is -1.
                        throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    if (iyf.C(first)) {
                        return -1
                    }
                    if (iyf.C(second)) {
                        return 1
                    }
                }
                0
            }
            1 -> {
                val bounds = (left as k69).h()
                val otherBounds = (right as k69).h()
                // A later edge is consulted only on a tie. Rectangles with equal a and b but d of
                // 3 and 5 are ordered by d alone.
                var compare = bounds.a.compareTo(otherBounds.a)
                if (compare == 0) {
                    compare = bounds.b.compareTo(otherBounds.b)
                    if (compare == 0) {
                        compare = bounds.d.compareTo(otherBounds.d)
                        if (compare == 0) {
                            compare = bounds.c.compareTo(otherBounds.c)
                        }
                    }
                }
                compare
            }
            2 -> (left as pi6).d.compareTo((right as pi6).d, ignoreCase = true)
            3 -> (left as pi6).d.compareTo((right as pi6).d, ignoreCase = true)
            4 -> (left as pi6).d.compareTo((right as pi6).d, ignoreCase = true)
            5 -> {
                val first = left as InstructionKit
                val second = right as InstructionKit
                // Subtracting first from second puts higher priority first. Priorities 7 and 2
                // give 2 - 7 = -5, so the 7 sorts ahead. On equal priority, two selected inputs
                // tie; otherwise the comparison falls back to name order, and an equal name yields
                // null, which becomes 0.
                val diff = getSizeAndPositionPriority(second) - getSizeAndPositionPriority(first)
                val result: Int? = if (diff != 0) {
                    diff
                } else if (isSelected(first) && isSelected(second)) {
                    0
                } else {
                    val byName = first.name.d.compareTo(second.name.d)
                    if (byName != 0) byName else null
                }
                result ?: 0
            }
            6 -> {
                val first = left as il5
                val second = right as il5
                // Operands are swapped for descending V. Ties are broken by ascending hashCode,
                // and equal hash codes still give 0.
                val byDepth = second.V.compareTo(first.V)
                if (byDepth == 0) first.hashCode().compareTo(second.hashCode()) else byDepth
            }
            7 -> {
                val bounds = (left as k69).h()
                val otherBounds = (right as k69).h()
                // Swapped operands make the c and a steps descending, while b and d stay
                // ascending.
                var compare = otherBounds.c.compareTo(bounds.c)
                if (compare == 0) {
                    compare = bounds.b.compareTo(otherBounds.b)
                    if (compare == 0) {
                        compare = bounds.d.compareTo(otherBounds.d)
                        if (compare == 0) {
                            compare = otherBounds.a.compareTo(bounds.a)
                        }
                    }
                }
                compare
            }
            8 -> {
                val first = (left as Pair<*, *>).first as se8
                val second = (right as Pair<*, *>).first as se8
                val compare = first.b.compareTo(second.b)
                if (compare == 0) first.d.compareTo(second.d) else compare
            }
            // Only element 0 of each IntArray takes part.
            9 -> (left as IntArray)[0] - (right as IntArray)[0]
            // Indices 10 and 11 share this ordering on sp.b. Likewise 12, 13, 14, 23, 24 and 25
            // all order by pv3.e.
            10 -> (left as sp).b.compareTo((right as sp).b)
            11 -> (left as sp).b.compareTo((right as sp).b)
            // For the cast to succeed, e must be a non-null Comparable.
            12 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            13 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            14 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            15 -> {
                val first = left as String
                val second = right as String
                val min = minOf(first.length, second.length)
                // The first four characters are skipped.
                var i = 4
                // The first differing character returns only 1 or -1. If no difference is found,
                // the longer string sorts after. For example, "abcdX" against "wxyzA" gives 1
                // because X > A, even though a < w. Strings of four characters or fewer are
                // ordered by length alone.
                while (i < min) {
                    val ch = first[i]
                    val otherCh = second[i]
                    if (ch == otherCh) {
                        i++
                        continue
                    }
                    return if (ch.compareTo(otherCh) >= 0) 1 else -1
                }
                val length = first.length
                val otherLength = second.length
                if (length == otherLength) {
                    0
                } else if (length >= otherLength) {
                    1
                } else {
                    -1
                }
            }
            16 -> (kg2.g(left as ut6).b() as Comparable<Any?>).compareTo(kg2.g(right as ut6).b())
            // Subtracting left from right sorts larger b() first.
            17 -> {
                val first = left as s71
                (right as s71).b() - first.b()
            }
            18 -> {
                val z = (left as View).z
                val otherZ = (right as View).z
                // Higher z sorts first. Equal z gives 0, and so does a NaN z, because neither >
                // nor < holds for it.
                if (z > otherZ) {
                    -1
                } else if (!(z < otherZ)) {
                    0
                } else {
                    1
                }
            }
            19 -> (left as ty1).a.compareTo((right as ty1).a)
            20 -> {
                val first = left as il5
                val second = right as il5
                // This is the ascending counterpart of ordering 6: smaller V first, then hashCode.
                val byDepth = first.V.compareTo(second.V)
                if (byDepth == 0) first.hashCode().compareTo(second.hashCode()) else byDepth
            }
            21 -> (left as dj2).a - (right as dj2).a
            22 -> la1.b((left as m73).b, (right as m73).b)
            23 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            24 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            25 -> ((left as pv3).e as Comparable<Any?>).compareTo((right as pv3).e)
            26 -> {
                val first = left as kx3
                val second = right as kx3
                val view: RecyclerView? = first.d
                // An entry with a non-null d sorts before one with a null d. Among entries alike
                // in that, a true a comes first, then larger b, then smaller c. For example, with
                // equal a and b values of 4 and 9, second.b - first.b = 5, so the entry with b 9
                // sorts first.
                if ((view == null) != (second.d == null)) {
                    if (view == null) 1 else -1
                } else {
                    val flag = first.a
                    if (flag == second.a) {
                        var diff = second.b - first.b
                        if (diff != 0) {
                            return diff
                        }
                        diff = first.c - second.c
                        if (diff != 0) {
                            return diff
                        }
                        0
                    } else if (!flag) {
                        1
                    } else {
                        -1
                    }
                }
            }
            27 -> la1.b((left as z8b).m, (right as z8b).m)
            // Any index outside 0 to 28 falls to the else branch, which orders z8b by c,
            // descending.
            28 -> (left as z8b).a().compareTo((right as z8b).a())
            else -> (right as z8b).c.compareTo((left as z8b).c)
        }
    }
}
