/*
 * Tracks whether an ImageView has been attached so that an image target can be reused, and
 * restarts or stops pending work as the view attaches and detaches.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewAttachObserver(private val imageView: ImageView) : View.OnAttachStateChangeListener {
    private var cachedTarget: ImageTarget? = null
    private var isAttached = false
    private var loadJob: Job? = null
    var attachCallback: AttachCallback? = null

    fun relaunch() {
        synchronized(this) {
            loadJob?.cancel()
            // Any earlier job is cancelled first, so at most one relaunch job is stored, and the
            // cached target is dropped.
            loadJob = GlobalScope.launch(Dispatchers.Main.immediate, block = SuspendWork(this, null, 22))
            cachedTarget = null
        }
    }

    fun getOrCreateTarget(): ImageTarget {
        synchronized(this) {
            // After a re-attach, the existing target is reused once on the main thread.
            cachedTarget?.let { existing ->
                if (Looper.myLooper() == Looper.getMainLooper() && isAttached) {
                    // Clearing the flag limits reuse to the first main-thread call after an
                    // attach; later calls build a new target.
                    isAttached = false
                    return existing
                }
            }
            // Building a fresh target cancels any pending relaunch job.
            loadJob?.cancel()
            loadJob = null
            return ImageTarget(imageView).also { cachedTarget = it }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        val callback = attachCallback ?: return
        isAttached = true
        callback.loader.enqueue(callback.request)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val callback = attachCallback ?: return
        val lifecycle = callback.lifecycle
        // On detach, the callback's job is cancelled and the callback is removed from its
        // lifecycle as an observer.
        callback.job.cancel()
        callback.targetObserver?.let { lifecycle.removeObserver(it) }
        lifecycle.removeObserver(callback)
    }
}
