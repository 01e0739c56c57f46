/*
 * Shows a poll page in a WebView for a push notification and reports two events: opened once the
 * page load starts, and viewed when the user closes it. The push ID and URL come from the
 * launching intent's extras; if either is missing, onCreate stops after showing the layout, and no
 * listeners are attached or events sent. Event reporting and stored-content cleanup go through
 * PollViewModel.
 */
package com.selvario.pushsdk.appcomponents

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.WebViewBridgeService
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.databinding.PushsdkPollActivityBinding
import org.koin.java.KoinJavaComponent
internal class PollActivity : BaseActivity() {
    private val pollViewModel: PollViewModel by KoinJavaComponent.inject(PollViewModel::class.java)
    private val webViewBridgeService: WebViewBridgeService by KoinJavaComponent.inject(WebViewBridgeService::class.java)

    private var _binding: PushsdkPollActivityBinding? = null
    /**
     * Valid only after inflation in onCreate; reading it before then throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * close() is reachable only after this is set, because the click listener is attached later on
     * the same path in onCreate.
     */
    private lateinit var notificationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PushsdkPollActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val extras = intent?.extras ?: return
        notificationId =
            extras.getString(NotificationPendingIntentProvider.PUSH_ID) ?: return
        val url = extras.getString(NotificationPendingIntentProvider.URL) ?: return
        loadUrl(url)
        setOnClickListeners()
        pollViewModel.onNotificationEvent(notificationId, Constants.KEY_NOTIFICATION_OPENED)
    }

    private fun loadUrl(url: String) {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            loadUrl(url)
            // Exposes the bridge to page scripts under the name PushSDK.
            addJavascriptInterface(webViewBridgeService, "PushSDK")
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    private fun setOnClickListeners() {
        val listener = View.OnClickListener { onButtonClicked(this, it) }
        binding.closeButton.setOnClickListener(listener)
    }

    companion object {
        @JvmStatic
        private fun onButtonClicked(activity: PollActivity, view: View) {
            when (view.id) {
                R.id.close_button -> activity.close()
            }
        }
    }

    /**
     * Deletes expired stored contents and reports the viewed event, then closes the activity and
     * removes its task from recents.
     */
    private fun close() {
        pollViewModel.deleteContents()
        pollViewModel.onNotificationEvent(notificationId, Constants.KEY_NOTIFICATION_VIEWED)
        finishAndRemoveTask()
    }
}
