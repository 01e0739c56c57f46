/*
 * Shows the web page named by the "url" intent extra in a WebView, with back, forward and refresh
 * buttons and a "more" menu for sharing the page or opening it in another app. Colours and fonts
 * follow the active theme's light or dark variant. Sharing goes through LinkViewModel: its state
 * LiveData drives a progress dialog, a share chooser or an error toast. A back press posts an exit
 * event that closes the screen. Both observers are attached in onStart and removed in onStop, so
 * they only react while the activity is visible.
 */
package com.torsano.ui.link

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsano.ui.BaseActivity
import com.torsano.di.ServiceLocator
import com.torsano.databinding.StorytellerActivityLinkBinding
import es.zenvivex.gi.main.R
import com.torsano.ui.ThemeProvider
import com.torsano.ui.EmptySerializers

class LinkActivity : BaseActivity(R.layout.storyteller_activity_link) {

    /**
     * Read on first use; a missing extra becomes the empty string, which onCreate treats as
     * "nothing to show".
     */
    private val linkUrl: String by lazy { intent?.getStringExtra("url").orEmpty() }
    private var dialog: AlertDialog? = null
    /**
     * The last Success already turned into a share chooser, compared by identity so the same
     * result is never shared twice.
     */
    private var handledShareState: ShareState? = null
    /**
     * Must be assigned before viewModel is first touched, because the view model factory reads it
     * when it builds LinkViewModel.
     */
    lateinit var tracker: LinkTracker
    private lateinit var binding: StorytellerActivityLinkBinding
    /**
     * While this is null, files returned by activityResultLauncher are dropped.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Hands the files picked for a web page's file input back to the WebView
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                result.resultCode, result.data
            )
        )
    }

    companion object {}

    private val viewModel: LinkViewModel by viewModels {
        viewModelFactory {
            initializer {
                LinkViewModel(
                    tracker = tracker
                )
            }
        }
    }

    /**
     * Held lazily so observe and removeObserver get the very same Observer instance.
     */
    private val stateObserver = lazy {
        Observer<LinkState> { state ->
            updateNavigationIcons()
            when (state.shareState) {
                ShareState.Initial -> {
                    dialog?.dismiss()
                }

                ShareState.Loading -> {
                    dialog?.dismiss()
                    // The earlier dialog is dismissed first, so a repeated Loading never stacks
                    // two progress dialogs; the message is empty and the spinner is indeterminate.
                    dialog = ProgressDialog.show(
                        this,
                        getString(R.string.storyteller_link_preparing_shared_link),
                        "",
                        true
                    )
                }

                is ShareState.Success -> {
                    dialog?.dismiss()
                    // LiveData redelivers its current value when the observer is re-added in
                    // onStart. Returning from the share chooser therefore hands back the same
                    // Success object, and without this check the chooser would open again.
                    if (state.shareState === handledShareState) return@Observer
                    handledShareState = state.shareState
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, getString(R.string.storyteller_link_share_message, state.shareState.url))
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(sendIntent, "Share via"))
                }

                ShareState.Error -> {
                    dialog?.dismiss()
                    Toast.makeText(this, this.getString(R.string.storyteller_share_link_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private val exitObserver = lazy {
        Observer<LinkEvent?> { event ->
            when (event) {
                // Closes the screen; a null event means nothing is pending.
                LinkEvent.EXIT -> {
                    finish()
                }

                null -> {}
            }
        }
    }

    private val resourceProvider = lazy { ResourceProvider }
    private val themeProvider = lazy { ThemeProvider }
    private val analyticsProvider = lazy { AnalyticsProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members injection from the app component
        val component = ServiceLocator.requireAppComponent()
        datasourceManager = component.datasourceManagerProvider.get()
        loggingService = component.loggingServiceProvider.get()
        // Set before super.onCreate and before any access to viewModel, which needs tracker.
        tracker = component.trackerProvider.get()
        // The enter animation slides the screen up.
        overridePendingTransition(R.anim.storyteller_slide_up, -1)
        super.onCreate(savedInstanceState)
        // Inflating the binding and setting it as content makes every view below reachable through
        // binding.
        binding = StorytellerActivityLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.storytellerMore.setOnClickListener {
            // The dismiss area is shown with the menu so a tap outside the menu reaches
            // hideMoreMenu.
            binding.storytellerDissmissArea.visibility = View.VISIBLE
            binding.storytellerMoreMenu.visibility = View.VISIBLE
        }

        binding.storytellerDissmissArea.setOnClickListener {
            hideMoreMenu()
        }

        binding.storytellerBack.setOnClickListener {
            binding.storytellerLinkWebView.goBack()
            // Retints the arrows right after moving through history, so a button with nowhere left
            // to go shows as inactive.
            updateNavigationIcons()
        }

        binding.storytellerForward.setOnClickListener {
            binding.storytellerLinkWebView.goForward()
            updateNavigationIcons()
        }

        binding.storytellerRefresh.setOnClickListener {
            binding.storytellerLinkWebView.reload()
        }

        binding.storytellerShare.setOnClickListener {
            hideMoreMenu()
            // Only asks the view model; the dialog, chooser or toast comes later through
            // stateObserver.
            viewModel.shareCurrentUrl()
        }

        binding.storytellerOpenNew.setOnClickListener {
            hideMoreMenu()
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(binding.storytellerLinkWebView.url)
                startActivity(Intent.createChooser(intent, getString(R.string.storyteller_link_more_open_in)))
            } catch (e: Exception) {
                // No app is able to open the current page
            }
        }

        binding.storytellerLinkCloseBtn.setOnClickListener {
            finish()
        }

        // With no URL there is nothing to show, so the screen closes.
        if (linkUrl.isEmpty()) {
            finish()
        }

        binding.storytellerLinkWebView.webChromeClient = LinkWebChromeClient(this)
        binding.storytellerLinkWebView.webViewClient = LinkWebViewClient(1, this)

        binding.storytellerLinkWebView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        binding.storytellerLinkWebView.loadUrl(linkUrl)

        // The theme is used here only for the font; getColors resolves the theme again for its
        // colour choices.
        val theme = themeProvider.value.let { it.activeThemeProvider().getTheme(this, it.scope) }

        val colors = getColors()

        binding.storytellerLinkTitle.setTextColor(colors.textPrimary)
        binding.storytellerLinkSubTitle.setTextColor(colors.textSecondary)
        binding.storytellerShare.setTextColor(colors.textPrimary)
        binding.storytellerOpenNew.setTextColor(colors.textPrimary)
        binding.storytellerHeaderBackground.setBackgroundColor(colors.headerBackground)
        binding.storytellerMoreMenu.setBackgroundColor(colors.headerBackground)

        EmptySerializers.setFont(binding.storytellerLinkTitle, theme.font)
        EmptySerializers.setFont(binding.storytellerLinkSubTitle, theme.font)

        // The close button uses the highlight tint, the same tint updateNavigationIcons gives a
        // back or forward button that cannot move.
        ImageViewCompat.setImageTintList(binding.storytellerLinkCloseBtn, colors.highlightTint)
        ImageViewCompat.setImageTintList(binding.storytellerBack, colors.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerForward, colors.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerRefresh, colors.primaryTint)
        ImageViewCompat.setImageTintList(binding.storytellerMore, colors.primaryTint)
    }

    fun hideMoreMenu() {
        binding.storytellerDissmissArea.visibility = View.GONE
        binding.storytellerMoreMenu.visibility = View.GONE
    }

    /**
     * Called after each button navigation and on every state change. For example, a freshly loaded
     * page has no history, so both arrows get highlightTint; after following a link, back switches
     * to primaryTint.
     */
    fun updateNavigationIcons() {
        val colors = getColors()
        val canGoBack = binding.storytellerLinkWebView.canGoBack()
        val canGoForward = binding.storytellerLinkWebView.canGoForward()
        ImageViewCompat.setImageTintList(binding.storytellerForward, if (canGoForward) colors.primaryTint else colors.highlightTint)
        ImageViewCompat.setImageTintList(binding.storytellerBack, if (!canGoBack) colors.highlightTint else colors.primaryTint)
    }

    /**
     * Chooses the light or dark colour resources by theme.isDark. The fourth value is always the
     * theme's primary colour, whichever variant is chosen.
     */
    fun getColors(): LinkColors {
        val theme = themeProvider.value.let { it.activeThemeProvider().getTheme(this, it.scope) }
        val highlight = theme.colors.primary

        return when (theme.isDark) {
            false -> LinkColors(
                ContextCompat.getColor(this, R.color.storyteller_link_primary_color),
                ContextCompat.getColor(this, R.color.storyteller_link_secondary_color),
                ContextCompat.getColor(this, R.color.storyteller_link_surface_color),
                highlight,
                ContextCompat.getColor(this, R.color.storyteller_link_progress_background))

            true -> LinkColors(
                ContextCompat.getColor(this, R.color.storyteller_link_primary_color_dark),
                ContextCompat.getColor(this, R.color.storyteller_link_secondary_color_dark),
                ContextCompat.getColor(this, R.color.storyteller_link_surface_color_dark),
                highlight,
                ContextCompat.getColor(this, R.color.storyteller_link_progress_background_dark)
            )
        }
    }

    /**
     * Back does not step through the WebView's history. It posts EXIT, and exitObserver then
     * finishes the activity.
     */
    override fun onBackPressed() {
        viewModel.exitEvent.value = LinkEvent.EXIT
    }

    override fun onDestroy() {
        // Dismissing here keeps a progress dialog from outliving the activity's window.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Re-adding the observers replays the current state and event, which stateObserver guards
        // against for Success.
        viewModel.state.observe(this, stateObserver.value)
        viewModel.exitEvent.observe(this, exitObserver.value)
    }

    override fun onStop() {
        super.onStop()
        // Removed explicitly so no dialog or chooser is started while the activity is stopped.
        viewModel.state.removeObserver(stateObserver.value)
        viewModel.exitEvent.removeObserver(exitObserver.value)
    }
}
