/*
 * Routes each lifecycle event to one of four actions chosen by the kind byte: navigation handling,
 * pausing, resuming or disposing a dispatcher, removing an observer on destroy, or refreshing a
 * binding. The types of target and payload depend on kind, so each branch casts them to the types
 * it expects.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * kind must agree with the objects passed as target and payload, or the cast in its branch throws
 * on the first event.
 */
class LifecycleBinder(private val target: Any?, private val payload: Any?, private val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0.toByte() -> NavigationHandler.handle(target as NavigationTarget, payload as NavigationHandler, source, event)
            1.toByte() -> {
                val controller = target as SuspendDispatcher
                val job = payload as Job
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    job.cancel()
                    controller.dispose()
                } else {
                    val compareTo = source.lifecycle.currentState.compareTo(
                        Lifecycle.State.CREATED
                    )
                    val queue = controller.queue
                    // Below CREATED (here only INITIALIZED, since DESTROYED is handled above) the
                    // queue pauses. CREATED or higher resumes a paused, unfinished queue and
                    // drains it.
                    if (compareTo < 0) {
                        queue.paused = true
                    } else if (queue.paused) {
                        if (!queue.finished) {
                            queue.paused = false
                            queue.drain()
                        } else {
                            Logger3.fail("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }
            2.toByte() -> {
                val registry = target as ObserverRegistry
                val observer = payload as Observer
                if (event == Lifecycle.Event.ON_DESTROY) registry.remove(observer)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val targetEvent = target as Lifecycle.Event
                val binding = payload as Binding
                if (event == targetEvent && binding.current() != Unset) binding._target.value = binding.newValue()
            }
        }
    }
}
