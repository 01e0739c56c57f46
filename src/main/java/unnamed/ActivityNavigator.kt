/*
 * Walks the given context's ContextWrapper chain to the first Activity, if there is one. f
 * finishes that Activity and reports whether it found one, while c never returns and always
 * throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Navigator for [Activity] destinations.
 */
@y27("activity")
open class ActivityNavigator(
    context: Context,
) : z27() {
    /**
     * The Activity context, if available
     */
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as Activity?

    final override fun c(destination: e17): e17? {
        // If destination is not a q8, the cast throws ClassCastException before this message is
        // built.
        throw IllegalStateException("Destination ${(destination as q8).e.b} does not have an Intent set.")
    }

    final override fun f(): Boolean {
        val activity = activity
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }

}
