package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Waits, one layout pass at a time, until [recycler] has a ViewHolder for
 * [targetPosition], then posts [callback] with that ViewHolder on its view.
 * Stops early when the coroutine is no longer active or there is no recycler.
 */
class ScrollToPositionCoroutine(
    private val state: RecyclerPagingAdapter,
    private val targetPosition: Int,
    private val recycler: RecyclerView?,
    private val callback: (RecyclerView.ViewHolder) -> Unit,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        var viewHolder: RecyclerView.ViewHolder? = null
        try {
            var candidate: RecyclerView.ViewHolder? = null
            while (true) {
                // While the adapter is paused, no holder is looked up, so the loop waits for
                // another layout.
                candidate = if (!state.isPaused) recycler?.H(targetPosition) else null
                // Cancellation ends the wait even without a holder, and then nothing is posted.
                if (!CoroutineViewHelpers.isActive(coroutineContext) || candidate != null) {
                    break
                }
                // With no recycler there is no layout to wait on, so the loop exits.
                if (recycler == null) {
                    break
                }
                // Suspend until the recycler reports its next layout
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableResume(1, continuation.intercepted())
                    cancellable.initCancellability()
                    val handle = CoroutineViewHelpers.addLayoutListener(recycler, ResumeOnLayout(cancellable))
                    // The layout listener is removed if the wait is cancelled, so it does not stay
                    // registered.
                    cancellable.invokeOnCancellation(RemoveOnCancel(handle))
                    val result = cancellable.getResult()
                    // If the continuation was resumed before this returns, the loop continues
                    // without suspending.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            viewHolder = candidate
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so it reaches the caller instead of being swallowed below.
            throw exception
        } catch (exception: Throwable) {
            // Any other failure leaves the callback unscheduled
        }
        if (viewHolder != null) {
            // The callback is posted to the item view rather than run inline.
            viewHolder.itemView?.post(ViewActionRunnable(callback, viewHolder))
        }
    }
}
