/*
 * Binds a fixed Boolean to a callback for invoke(); Suspending runs a suspend callback likewise.
 */
package unnamed

class InvokeCallbackLambda(private val value: Boolean, private val callback: (Boolean) -> Unit) {
    fun invoke() {
        callback(value)
    }

    class Suspending(private val callback: suspend () -> Unit) {
        suspend fun invoke() {
            callback()
        }
    }
}
