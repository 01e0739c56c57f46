/*
 * Computes a new value tied to the wrapped activity on each invoke, with the branch chosen by the
 * type byte. Codes 0 to 3 each have their own branch, and any other code falls through to the
 * navigation target branch. Results are not cached, so every call builds a new object.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Lazily created helpers and callbacks of [ComponentActivity], selected by [type].
 */
class ActivityCallback(val enabled: ComponentActivity, val type: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type.toInt()) {
            0 -> {
                enabled.reportFullyDrawn()
                Unit
            }
            1 -> ComponentActivity.i(enabled)
            2 -> {
                val ck = FallbackState()
                enabled.navigationEventDispatcher.b(ck)

                ck
            }
            // When the activity's intent or its extras are null, the factory is given null as its
            // defaults.
            3 -> {
                SavedStateViewModelFactory(
                    enabled.application,
                    enabled,
                    enabled.intent?.extras
                )
            }

            else -> {
                val hd = NavigationTarget(ActivityTask(enabled, 1))
                // Below API level 33 the target is returned without any lifecycle registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer has to be registered on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(MainThreadRunnable(enabled, hd, 14))
                    } else {
                        enabled.lifecycle.a(LifecycleBinder(hd, enabled, 0))
                    }
                }
                hd
            }
        }
    }
}
