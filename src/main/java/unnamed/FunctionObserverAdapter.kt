/*
 * Wraps a function as an event listener. Two listeners are equal when they expose the same
 * function, so hashCode follows the function too.
 */
package unnamed

class FunctionObserverAdapter(
    val function: (Any?) -> Unit,
) : OnEventListener, FunctionHolder {
    override fun onEvent(event: Any?) = function(event)

    override val functionDelegate: Function<*> get() = function

    override fun equals(other: Any?): Boolean =
        (other as? OnEventListener)?.let {
            (it as? FunctionHolder)?.functionDelegate
        } == function

    override fun hashCode(): Int = function.hashCode()
}
