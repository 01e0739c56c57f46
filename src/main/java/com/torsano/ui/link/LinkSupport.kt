package com.torsano.ui.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsano.data.services.LoggingService

/** What the link screen shows of a share of its page. */
internal sealed class ShareState {
    object Initial : ShareState()
    object Loading : ShareState()
    class Success(val url: String) : ShareState()
    object Error : ShareState()
}

internal data class LinkState(val shareState: ShareState)

internal enum class LinkEvent { EXIT }

/** The link screen's colours for its variant of the theme, with tints for its icons. */
class LinkColors(
    val textPrimary: Int,
    val textSecondary: Int,
    val headerBackground: Int,
    highlight: Int,
    val progressBackground: Int,
) {
    val primaryTint: ColorStateList = ColorStateList.valueOf(textPrimary)
    val highlightTint: ColorStateList = ColorStateList.valueOf(highlight)
}

/** The pages the link screen visits; [currentUrl] is the one in front. */
class LinkTracker(private val logging: LoggingService) {
    var currentUrl: String? = null
        private set

    fun pageLoaded(url: String?) {
        currentUrl = url
        logging.debug("link page $url", "LinkTracker")
    }
}

/** The link screen's state: sharing the page in front, and the request to close. */
internal class LinkViewModel(private val tracker: LinkTracker) : ViewModel() {
    private val _state = MutableLiveData(LinkState(ShareState.Initial))
    val state: LiveData<LinkState> = _state
    val exitEvent = MutableLiveData<LinkEvent?>(null)

    fun shareCurrentUrl() {
        _state.value = LinkState(ShareState.Loading)
        val url = tracker.currentUrl
        _state.value = LinkState(if (url.isNullOrEmpty()) ShareState.Error else ShareState.Success(url))
    }
}

/** Held by the link screen beside [com.torsano.ui.ThemeProvider]; it calls none of its members. */
internal object ResourceProvider

/** Held by the link screen beside [com.torsano.ui.ThemeProvider]; it calls none of its members. */
internal object AnalyticsProvider

/**
 * The link screen's pages: the page's title and host in the header, the page noted with the
 * tracker; a link in another scheme (mail, phone, app) opens outside.
 */
internal class LinkWebViewClient(private val kind: Int, private val activity: LinkActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.findViewById<android.widget.TextView>(com.torsano.R.id.storyteller_link_sub_title)?.text =
            url?.let { Uri.parse(it).host }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.tracker.pageLoaded(url)
        activity.findViewById<android.widget.TextView>(com.torsano.R.id.storyteller_link_title)?.text = view.title
        activity.updateNavigationIcons()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // no app handles this link
        }
        return true
    }
}

/** Lets a page's file input pick files, handing them back through the screen's launcher. */
internal class LinkWebChromeClient(private val activity: LinkActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        return try {
            activity.activityResultLauncher.launch(fileChooserParams.createIntent())
            true
        } catch (e: ActivityNotFoundException) {
            activity.filePathCallback = null
            false
        }
    }
}
