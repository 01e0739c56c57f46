/*
 * Suspends a coroutine until a Choreographer frame and runs a frame function there. When the
 * dispatcher uses the same Choreographer, the waiter joins the dispatcher's shared per-frame
 * callback; otherwise it posts its own callback.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class FrameClock(
    val choreographer: Choreographer,
    val dispatcher: FrameDispatcher,
) : FrameClockElement {
    /**
     * Folding applies operation once, to this element alone.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun withFrameNanos(function: (Long) -> Any?, tq: Continuation<Any?>): Any? {
        val uiDispatcher = dispatcher

        val tv = FrameWaiter(1, tq.intercepted())
        tv.prepare()
        val callback = FrameTask(tv, this, function)
        if (uiDispatcher.choreographer == choreographer) {
            synchronized(uiDispatcher.lock) {
                uiDispatcher.frameCallbacks.add(callback)
                // Only a waiter that finds frameScheduled false posts the dispatcher's
                // frameCallback, so later waiters just join the list under the lock.
                if (!uiDispatcher.frameScheduled) {
                    uiDispatcher.frameScheduled = true
                    uiDispatcher.choreographer.postFrameCallback(uiDispatcher.frameCallback)
                }
            }
            tv.onCancel(FrameCancelHandler(uiDispatcher, callback, 1))
        } else {
            // With a different Choreographer, the task is posted directly and the cancel handler
            // is tied to this clock.
            choreographer.postFrameCallback(callback)
            tv.onCancel(FrameCancelHandler(this, callback, 2))
        }
        return tv.result()
    }
}
