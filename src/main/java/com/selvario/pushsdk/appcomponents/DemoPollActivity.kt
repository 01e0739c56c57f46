/*
 * Shows a poll page from a URL in a WebView that has JavaScript enabled and exposes a bridge
 * object to the page under the name PushSDK. onCreate needs both the push id and the URL extras;
 * only then is the page loaded and the close button wired. Closing asks the poll view model to
 * delete its contents before the activity finishes and removes its task.
 */
package com.selvario.pushsdk.appcomponents

import org.koin.android.ext.android.inject
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.WebViewBridgeService
import com.selvario.pushsdk.databinding.PushsdkPollActivityBinding

class DemoPollActivity() : BaseActivity() {

    private val pollViewModel: PollViewModel by inject()

    private var _binding: PushsdkPollActivityBinding? = null

    private val binding get() = _binding!!

    private val buttonClickListener = View.OnClickListener { v ->
        if (v.id == R.id.close_button) {
            close()
        }
    }

    private fun close() {
        // Deletes the view model's contents first, then ends the activity and removes its task
        // from the recents list.
        pollViewModel.deleteContents()
        finishAndRemoveTask()
    }

    private var notificationId: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        val build = binding.webView
        build.settings.javaScriptEnabled = true
        // A wide viewport together with overview mode zooms the page out so it fits the screen
        // width.
        build.settings.setUseWideViewPort(true)
        build.settings.setLoadWithOverviewMode(true)
        build.loadUrl(url)

        build.addJavascriptInterface(webViewBridgeService, "PushSDK")

        // Allow third party cookies within the webview
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener(buttonClickListener)
    }

    /**
     * Provided by Koin; this is the object that page scripts reach as PushSDK.
     */
    private val webViewBridgeService: WebViewBridgeService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PushsdkPollActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.extras?.let { extras ->
            extras.getString(NotificationPendingIntentProvider.PUSH_ID)?.let { eventPushId ->
                notificationId = eventPushId

                extras.getString(NotificationPendingIntentProvider.URL)?.let {
                    loadUrl(it)
                    setOnClickListeners()
                }
            }
        }
    }
}
