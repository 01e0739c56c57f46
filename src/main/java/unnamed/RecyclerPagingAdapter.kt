/*
 * Base adapter that runs actions on a row's view holder once the attached RecyclerView has laid
 * that row out. The attach and detach callbacks keep track of the current RecyclerView.
 * awaitViewHolder looks up the position and, while the holder is absent, suspends until the next
 * layout pass. submitItems sets isStopped while a diff runs, which pushes lookups to later layouts
 * until the list is committed.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

abstract class RecyclerPagingAdapter(startScroll: ItemDiffCallback, private val scope: CoroutineScope) : ListAdapter2(startScroll) {

    private var isStopped = false

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(view: RecyclerView) {
        recyclerView = view
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        recyclerView = null
    }

    protected suspend fun awaitViewHolder(position: Int): RecyclerView.ViewHolder? {
        // The view is captured once, so a later detach does not end the loop. Only cancellation or
        // a found holder ends it.
        val rv = recyclerView
        return try {
            while (true) {
                val vh = if (!isStopped && rv != null) {
                    rv.findViewHolderForAdapterPosition(position)
                } else {
                    null
                }
                if (!currentCoroutineContext().isActive || vh != null) return vh
                if (rv == null) return null
                // Wait for the next layout pass before looking up the holder again
                suspendCancellableCoroutine<Unit> { cont ->
                    val listener = rv.addNextLayoutListener { cont.resume(Unit) }
                    // Removing the listener on cancellation stops it from resuming a continuation
                    // that has already finished.
                    cont.invokeOnCancellation { listener.remove() }
                }
            }
            null
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure gives null.
            if (t is CancellationException) throw t
            null
        }
    }

    /** Runs [action] on the view holder at [position] once it is available. */
    protected fun launchAction(position: Int, action: (RecyclerView.ViewHolder) -> Unit) {
        scope.launch {
            awaitViewHolder(position)?.let(action)
        }
    }

    protected fun submitItems(items: List<MediaReviewSummary>) {
        isStopped = true
        differ.submitList(items) { isStopped = false }
    }
}
