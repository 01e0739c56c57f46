/*
 * Opens a URL by starting an ACTION_VIEW intent from the stored Context.
 */
package com.selvario.pushsdk.business

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.selvario.pushsdk.common.PushLog

class BrowserServiceImpl(private val context: Context) : BrowserService {


    /**
     * Only null is rejected; an empty or malformed string still reaches Uri.parse.
     */
    private fun isUrlValid(url: String?) = url != null

    override suspend fun openUrl(url: String?) {
        try {
            if (!isUrlValid(url)) {
                PushLog.e("Invalid url")
                return
            }
            val webPage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webPage).apply {
                // The new-task and clear-task flags are added only on API 28 and above; older
                // versions start the intent without them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            PushLog.e(e)
        }
    }
}
