/*
 * Creates or updates a LambdaPairNode with two optional actions, treating two elements as equal
 * only when both actions are the same instances.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class LambdaPairElement(
    val first: Function1<Any?, Any?>?,
    val second: Function1<Any?, Any?>?
) : BaseFactory<LambdaPairNode>() {

    override fun create() = LambdaPairNode().apply {
        firstAction = first
        secondAction = second
    }

    // Callbacks are compared by identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaPairElement) return false
        if (first !== other.first) return false
        return second === other.second
    }

    override fun update(it: LambdaPairNode) {
        it.firstAction = first
        it.secondAction = second
    }

    override fun hashCode(): Int {
        // A null action counts as 0, so with only first set the hash is first's hash times 31.
        val result = (first?.hashCode() ?: 0) * 31
        return result + (second?.hashCode() ?: 0)
    }
}
