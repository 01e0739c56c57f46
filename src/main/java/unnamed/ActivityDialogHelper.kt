/*
 * Loads a dialog for a URL, targeted by the session's current language, and later shows a loaded
 * dialog for that URL on the Activity behind a context. completePending only acts once
 * pendingCallbacks holds an entry whose key equals the URL.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityDialogHelper {

    @JvmField
    val pendingCallbacks = ArrayList<Pair<String?, ActivityDialog?>>()

    /**
     * Unwraps nested ContextWrapper base contexts recursively until an Activity is found. Any
     * other kind of context yields null.
     */
    fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    fun show(context: Context, url: String?) {
        val language = AppSession.currentLanguage()
        val config = TargetingBuilder(1.toByte()).addTargeting("idioma", language) as TargetingBuilder
        ActivityDialog.load(context, url, TargetingRequest(config), DialogLoadCallback(url))
    }

    fun completePending(context: Context, url: String?, callback: () -> Unit) {
        // Keys are compared with ==, so a null url matches entries stored with a null key. Only
        // the first match is used.
        val matches = pendingCallbacks.filter { it.first == url }

        if (matches.isNotEmpty()) {
            val activity = findActivity(context)
            val pending = matches.first()
            val dialog = pending.second

            // If the stored dialog is null or no Activity can be found, nothing is shown and the
            // callback is never handed on.
            if (dialog != null && activity != null) {
                dialog.setCallback(PendingDialogCallback(pending, context, url, callback))
                dialog.show(activity)
            }
        }
    }
}
