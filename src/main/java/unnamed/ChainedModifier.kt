/*
 * Joins two ItemMappers into one that behaves as outer followed by inner: all needs both to agree,
 * any needs either, and fold runs through outer's elements before inner's.
 */
package unnamed

import kotlin.jvm.functions.Function2

internal class ChainedModifier(val outer: ItemMapper, val inner: ItemMapper) : ItemMapper {
    override fun all(predicate: ElementPredicate): Boolean {
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun any(predicate: (Element) -> Boolean): Boolean {
        return outer.any(predicate) || inner.any(predicate)
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R =
        inner.fold(outer.fold(initial, operation), operation)

    override fun equals(other: Any?): Boolean =
        other is ChainedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Builds a comma-separated list from the fold, so if outer holds a and inner holds b, this
     * prints "[a, b]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } +
                "]"
}
