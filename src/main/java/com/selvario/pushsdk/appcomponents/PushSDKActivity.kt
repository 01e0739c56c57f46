/*
 * Routes a notification tap: onCreate reads the push id, URL and type extras into fields, requests
 * the notification contents and starts collecting them, then dispatches on the type to a carousel,
 * video, poll, URL, standard, launcher or exit path. The show methods read pushId and clickedUrl,
 * so they depend on onCreate having set both first. The standard, URL and exit paths, and the poll
 * path when it does not use the embedded web view, report an opened event through the view model
 * before leaving.
 */
package com.selvario.pushsdk.appcomponents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import org.koin.java.KoinJavaComponent
class PushSDKActivity : AppCompatActivity(R.layout.activity_pushsdk) {
    private val viewModel: PushSDKActivityViewModel by KoinJavaComponent.inject(PushSDKActivityViewModel::class.java)

    private val pushSDKViewModel: PushSDKViewModel by KoinJavaComponent.inject(PushSDKViewModel::class.java)

    /**
     * Both hold an empty string when the intent lacks the extra, and reading either before
     * onCreate sets it throws.
     */
    private lateinit var pushId: String
    private lateinit var clickedUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception here, including a missing launcher intent, is only printed, and the
        // activity is left open.
        try {
            clickedUrl = intent.getStringExtra(NotificationPendingIntentProvider.URL) ?: ""
            // Only an absent or empty URL marks the notification as tapped, and that update runs
            // in the view model's scope.
            if (clickedUrl.isEmpty()) {
                pushSDKViewModel.viewModelScope.launch {
                    pushSDKViewModel.setNotificationTapped(true)
                }
            }
            pushId = intent.getStringExtra(NotificationPendingIntentProvider.PUSH_ID) ?: ""

            viewModel.getNotificationContents(pushId)
            collectNotificationContents()

            // Types are matched by enum ordinal, so the sender must store the ordinal; a missing
            // extra defaults to NONE and opens the launcher.
            val type = intent.getIntExtra(
                NotificationPendingIntentProvider.INTENT_TYPE,
                NotificationPendingIntentProvider.Type.NONE.ordinal
            )

            // Any ordinal outside the listed types falls through to exit.
            when {
                type == NotificationPendingIntentProvider.Type.CAROUSEL_SHOW.ordinal -> showCarousel()
                type == NotificationPendingIntentProvider.Type.VIDEO_SHOW.ordinal -> showVideo()
                type == NotificationPendingIntentProvider.Type.POLL_SHOW.ordinal -> showPoll()
                type == NotificationPendingIntentProvider.Type.OPEN_URL.ordinal -> showUrl()
                type == NotificationPendingIntentProvider.Type.STANDARD.ordinal -> showStandard()
                type == NotificationPendingIntentProvider.Type.NONE.ordinal -> showLauncherActivity()
                else -> exit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLauncherIntent(context: Context): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    /**
     * finish() only schedules closing, so the calling show method still runs its remaining steps
     * after a failed check.
     */
    private fun checkConnection() {
        if (!viewModel.isNetworkAvailable()) {
            Toast.makeText(
                this,
                R.string.check_network_connection,
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private fun collectNotificationContents() {
        // Collects from creation until the activity is destroyed. Every Success emission posts a
        // NOTIFICATION_TAPPED event.
        lifecycleScope.launch {
            viewModel.getStateFlow().collect {
                if (it is DataState.Success)
                    viewModel.postData(EventType.NOTIFICATION_TAPPED, it.data)
            }
        }
    }

    private fun showCarousel() {
        startActivity(Intent(this, CarouselActivity::class.java).also { intent ->
            intent.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
        })
        finish()
    }

    private fun showVideo() {
        startActivity(Intent(this, VideoActivity::class.java).also { intent ->
            intent.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
        })
        finish()
    }

    private fun showPoll() {
        checkConnection()

        // This defaults to true, which forwards the id and URL to PollActivity; false opens the
        // URL from here without finishing this activity.
        val webView =
            intent.getBooleanExtra(NotificationPendingIntentProvider.USE_EMBEDDED_WEB_VIEW, true)
        if (webView) {
            startActivity(Intent(this, PollActivity::class.java).also { intent ->
                intent.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
                intent.putExtra(NotificationPendingIntentProvider.URL, clickedUrl)
            })
            finish()
        } else {
            viewModel.onNotificationEvent(pushId, Constants.KEY_NOTIFICATION_OPENED)
            viewModel.openUrl(this, clickedUrl, pushId, true)
        }
    }

    private fun showUrl() {
        checkConnection()

        viewModel.onNotificationEvent(pushId, Constants.KEY_NOTIFICATION_OPENED)
        // An empty or blank URL is only logged, and the activity closes without opening anything.
        if (clickedUrl.isNotEmpty() && clickedUrl.isNotBlank()) {
            viewModel.openUrl(this, clickedUrl, pushId)
        } else {
            PushLog.i("There is no url to show")
            finish()
        }
    }

    private fun showStandard() {
        viewModel.onNotificationEvent(pushId, Constants.KEY_NOTIFICATION_OPENED)
        startActivity(getLauncherIntent(this))
        finish()
    }

    /**
     * Unlike showStandard, this path posts no opened event.
     */
    private fun showLauncherActivity() {
        startActivity(getLauncherIntent(this))
        finish()
    }

    private fun exit() {
        viewModel.onNotificationEvent(pushId, Constants.KEY_NOTIFICATION_OPENED)
        // This removes the whole task, not just this activity.
        finishAndRemoveTask()
    }
}
