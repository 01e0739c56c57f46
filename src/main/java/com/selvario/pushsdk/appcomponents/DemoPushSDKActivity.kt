/*
 * Handles a tapped demo push notification by deciding which screen to open. onCreate reads the
 * push id and URL extras, starts loading the notification's contents and collects the state flow,
 * so that a Success posts a NOTIFICATION_TAPPED event with the loaded data. It then branches on
 * the intent-type extra, compared against Type ordinals. Carousel, video and embedded poll start
 * their demo activities with the push id and finish, and NONE opens the app's launcher activity.
 * Open-URL and non-embedded poll go through the view model's openUrl, and any other value
 * finishes.
 */
package com.selvario.pushsdk.appcomponents

import org.koin.android.ext.android.inject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.CAROUSEL_SHOW
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.NONE
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.OPEN_URL
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.POLL_SHOW
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.VIDEO_SHOW
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

class DemoPushSDKActivity() : AppCompatActivity(R.layout.activity_pushsdk) {
    internal val viewModel: PushSDKActivityViewModel by inject()

    private lateinit var pushId: String
    private lateinit var clickedUrl: String

    private fun checkConnection() {
        if (!viewModel.isNetworkAvailable()) {
            Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show()
            // finish() only marks the activity to end; the caller goes on with its next step
            // afterwards.
            finish()
        }
    }

    private fun collectNotificationContents() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops once this activity is destroyed.
            viewModel.getStateFlow().collect {
                when (it) {
                    is DataState.Success -> {
                        viewModel.postData(
                            EventType.NOTIFICATION_TAPPED,
                            it.data
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun exit() {
        finish()
    }

    private fun getLauncherIntent(context: Context): Intent {
        // Throws NullPointerException if the package has no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    private fun showCarousel() {

        Intent(
            this,
            DemoCarouselActivity::class.java
        ).let {
            it.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
            startActivity(it)
        }

        finish()
    }

    private fun showLauncherActivity() {
        startActivity(getLauncherIntent(this))

        finish()
    }

    private fun showPoll() {
        checkConnection()

        // A missing extra counts as true, so by default the poll opens in the embedded
        // DemoPollActivity.
        if (intent.getBooleanExtra(
                NotificationPendingIntentProvider.USE_EMBEDDED_WEB_VIEW, true
            )
        ) {
            Intent(
                this,
                DemoPollActivity::class.java
            ).let {
                it.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
                it.putExtra(NotificationPendingIntentProvider.URL, clickedUrl)
                startActivity(it)
            }

            finish()
        } else {
            // Passes the two trailing flags positionally as true and does not finish this activity
            // here.
            viewModel.openUrl(this, clickedUrl, pushId, true, true)
        }
    }

    private fun showUrl() {

        checkConnection()

        // An empty or whitespace-only URL such as "  " ends the activity without opening anything.
        if (clickedUrl.isNullOrEmpty() || clickedUrl.isBlank()) {
            PushLog.i("There is no url to show")
            finish()
        } else {
            viewModel.openUrl(
                activity = this,
                pushId = pushId,
                url = clickedUrl,
                isDemo = true
            )
        }
    }

    private fun showVideo() {

        Intent(
            this,
            DemoVideoActivity::class.java
        ).let {
            it.putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
            startActivity(it)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Missing extras become empty strings, so both lateinit fields are set before any
            // branch reads them.
            pushId = intent.getStringExtra(NotificationPendingIntentProvider.PUSH_ID) ?: ""
            clickedUrl = intent.getStringExtra(NotificationPendingIntentProvider.URL) ?: ""

            viewModel.getNotificationContents(pushId)
            collectNotificationContents()

            // A missing type defaults to NONE and opens the launcher; an integer matching none of
            // the listed ordinals falls through to exit.
            when (intent.getIntExtra(NotificationPendingIntentProvider.INTENT_TYPE, NONE.ordinal)) {
                CAROUSEL_SHOW.ordinal -> {
                    showCarousel()
                }
                OPEN_URL.ordinal -> {
                    showUrl()
                }
                POLL_SHOW.ordinal -> {
                    showPoll()
                }
                VIDEO_SHOW.ordinal -> {
                    showVideo()
                }
                NONE.ordinal -> {
                    showLauncherActivity()
                }
                else -> exit()
            }

        } catch (ex: Exception) {
            // Any exception during setup is only printed and not rethrown.
            ex.printStackTrace()
        }
    }
}
