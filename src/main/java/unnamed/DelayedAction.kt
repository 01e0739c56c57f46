/*
 * Suspends for a delay picked from the type byte, then runs the stored action once.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction(val action: () -> Unit, private val type: Byte) {
    suspend fun run() {
        // Types 0 to 2 wait 200 ms, type 3 waits 300 ms, and every other type waits 500 ms.
        val delayTime = when (type) {
            0.toByte() -> 200L
            1.toByte() -> 200L
            2.toByte() -> 200L
            3.toByte() -> 300L
            4.toByte() -> 500L
            5.toByte() -> 500L
            else -> 500L
        }
        delay(delayTime)
        action()
    }

}
