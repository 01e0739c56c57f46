/*
 * Plays a notification's video full screen and overlays timed buttons and webpage modals on it.
 * onCreate reads the push id, asks videoViewModel to load content and collects its video page
 * flow, handing each non-null item to setupVideo, which prepares the ExoPlayer and registers a
 * listener. Once playback is ready, a one-second ticker compares the player position with each
 * button's time window and adds or removes views, scaling them from video coordinates to screen
 * pixels, while modals are delayed and shown in a separate WebView. The playback position is kept
 * in the view model so that pausing and resuming pick up where playback stopped.
 */
package com.selvario.pushsdk.appcomponents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout

import coil.ImageLoader
import coil.request.ImageRequest

import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.data.VideoItem
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.databinding.PushsdkVideoActivityBinding
import com.selvario.pushsdk.datasource.network.entity.NotificationButton
import com.selvario.pushsdk.datasource.network.entity.NotificationWebpageModal

import kotlin.math.roundToInt

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent
internal class DemoVideoActivity : BaseActivity() {

    /**
     * Holds the saved playback position and the video sizes, and converts alignment and colour
     * strings into values used by the button code.
     */
    private val videoViewModel: VideoViewModel by KoinJavaComponent.inject(VideoViewModel::class.java)
    private var _binding: PushsdkVideoActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after _binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Every item the flow delivers is appended here, but the ticker and button code read only the
     * last one.
     */
    private var videoItemsMutableList: MutableList<VideoItem> = mutableListOf()
    private lateinit var notificationId: String
    private val exoPlayer: ExoPlayer by KoinJavaComponent.inject(ExoPlayer::class.java)
    /**
     * Created on first use by buildMediaSource and tied to this activity's context.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSource.Factory(this)
    }
    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)
    /**
     * Holds the ticker that is currently running, or null when stopped. startVideoTimer replaces
     * it and stopVideoTicker cancels it.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    /**
     * Shared by the three close buttons and dispatched on the view id. Any other id does nothing.
     */
    private val buttonClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.close_button -> {
                close()
            }
            R.id.webview_close_button -> {
                // Loading a blank page stops the in-app page. Playback then resumes from the
                // position openBrowser saved when the page opened.
                binding.webView.loadUrl("about:blank")
                exoPlayer.seekTo(videoViewModel.getPlaybackPosition())
                exoPlayer.playWhenReady = true
                binding.closeButton.visibility = View.VISIBLE
                binding.webLayout.visibility = View.GONE
            }
            R.id.modalCloseBtn -> {
                hideWebpageModal()
            }
        }
    }

    /**
     * Maps a button rectangle from video pixel coordinates to screen pixels by dividing by
     * video/screen ratios. Any exception is logged and the button is skipped.
     */
    private fun addDynamicButtons(videoWidth: Int?, videoHeight: Int?, videoButton: NotificationButton) {
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay?.getMetrics(displayMetrics)
            // When the item carries no width or height, the size recorded from the first
            // surface-size event is used instead.
            val originalVideoWidth = videoWidth ?: videoViewModel.getOriginalVideoWidth()
            val originalVideoHeight = videoHeight ?: videoViewModel.getOriginalVideoHeight()
            var widthScaleFactor = (originalVideoWidth.toFloat() / displayMetrics.widthPixels)
            var heightScaleFactor = (originalVideoHeight.toFloat() / displayMetrics.heightPixels)
            val right = videoButton.position?.right ?: 0
            val left = videoButton.position?.left ?: 0
            val top = videoButton.position?.top ?: 0
            val bottom = videoButton.position?.bottom ?: 0
            // For example, a 1920x1080 video on a 1080x2340 display gives factors 1.778 and
            // 0.4615. A button with left 192, right 576, top 108 and bottom 324 becomes 216x468 px
            // at margin left 108 and top 234.
            val startX = (left).toFloat() / widthScaleFactor
            val startY = (top).toFloat() / heightScaleFactor
            val endY = (bottom - top).toFloat() / heightScaleFactor
            val endX = (right - left).toFloat() / widthScaleFactor
            val width = endX.roundToInt()
            val height = endY.roundToInt()
            val relativeLayoutParams = RelativeLayout.LayoutParams(width, height)
            relativeLayoutParams.topMargin = startY.roundToInt()
            relativeLayoutParams.leftMargin = startX.roundToInt()
            // A button with no image URL is drawn as a styled text button. Otherwise it becomes an
            // ImageButton filled by Coil.
            if (videoButton.buttonImageUrl == null) {
                addNativeButton(videoButton, relativeLayoutParams)
            } else {
                addImageButton(videoButton, relativeLayoutParams)
            }
        } catch (e: Exception) {
            PushLog.e(e.message.toString())
        }
    }

    /**
     * Finds the view by the tag set when it was added, which is the button id as a string, hides
     * it and detaches it. It then clears isButtonDisplayed so that a later tick inside the window
     * can add the button again.
     */
    private fun removeDynamicButtons(videoButton: NotificationButton) {
        try {
            // Find the button with the given tag
            val button = binding.videoCompletionButtonsContainer.findViewWithTag<View>(videoButton.id.toString())
            // If the button is found, hide it
            if (button != null) {
                button.visibility = View.GONE
            }

            binding.videoCompletionButtonsContainer.removeView(button)
            // Matching uses NotificationButton equality against the entries of the latest video
            // item.
            videoItemsMutableList.last().videoButtons?.forEach { videoButtonUpdate ->
                if (videoButtonUpdate == videoButton) {
                    videoButtonUpdate.isButtonDisplayed = false
                }
            }

        } catch (e: Exception) {
            PushLog.e(e.message.toString())

        }
    }

    /**
     * Builds a text Button from the button's style fields, sized and placed by
     * relativeLayoutParams. A tap opens the link and subscribes the button's tag.
     */
    private fun addNativeButton(videoButton: NotificationButton, relativeLayoutParams: RelativeLayout.LayoutParams) {
        try {
            val gravityVertical = videoViewModel.getTextAlignmentVertical(videoButton.textAlignmentVertical)
            val gravityHorizontal = videoViewModel.getTextAlignmentHorizontal(videoButton.textAlignmentHorizontal)
            val button = Button(this)
            // Vertical and horizontal gravity flags are ORed so that both alignments apply
            // together.
            button.gravity = gravityVertical or gravityHorizontal
            button.setOnClickListener {
                openBrowser(videoButton.url, videoButton.linkHandling)
                handleButtonTag(videoButton)
            }
            // The id comes from the sequence that setupVideo assigns starting at 10.
            button.id = videoButton.id
            button.text = videoButton.text
            // Clearing the transformation method shows the text with its casing as given, with no
            // all-caps transform from the theme.
            button.transformationMethod = null
            val fontSizeSp = videoButton.fontSize ?: 25f // Default font size in SP
            val scale = button.resources.displayMetrics.scaledDensity
            // The SP value is divided by scaledDensity and passed back as SP. For example, the 25
            // default at scaledDensity 2.0 is set as 12.5 SP.
            val fontSizePx = fontSizeSp / scale
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizePx)

            if (videoButton.textColor == null) {
                button.setTextColor(button.context.getColor(R.color.white))
            } else {
                // Values starting with "#" go through Color.parseColor. Any other string is handed
                // to getRGBAColor in the view model.
                if (videoButton.textColor.startsWith("#")) {
                    button.setTextColor(Color.parseColor(videoButton.textColor))
                } else {
                    button.setTextColor(videoViewModel.getRGBAColor(videoButton.textColor))
                }
            }

            if (videoButton.backgroundColor == null) {
                button.background = button.context.getDrawable(R.drawable.pps_button_background)
            } else {
                if (videoButton.backgroundColor.startsWith("#")) {
                    button.setBackgroundColor(Color.parseColor(videoButton.backgroundColor))
                } else {
                    button.setBackgroundColor(videoViewModel.getRGBAColor(videoButton.backgroundColor))
                }
            }

            // With a border colour, a GradientDrawable replaces whatever background was set above.
            // It reuses the background colour as its fill, or no fill when that colour is null.
            if(videoButton.borderColor !=null) {

                val shape =GradientDrawable().apply {
                    videoButton.backgroundColor?.let {
                        val color = if (it.startsWith("#")) {
                            Color.parseColor(it)
                        } else {
                            videoViewModel.getRGBAColor(it)
                        }
                        setColor(
                            ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_enabled)
                                ),
                                intArrayOf(
                                    color
                                )
                            )
                        )
                    }
                   // The corner radius and the 2-unit stroke width are raw pixel values, not dp.
                   cornerRadius = 5f
                    if (videoButton.borderColor.startsWith("#")) {
                        setStroke(2, Color.parseColor(videoButton.borderColor))
                    } else {
                        setStroke(2, videoViewModel.getRGBAColor(videoButton.borderColor))
                    }
                }

                button.background = shape
            }

            button.setPadding(0, 0, 0, 0)
            button.layoutParams = relativeLayoutParams
            button.tag = videoButton.id.toString()
            PushLog.d("isButtonDisplayed-----> ${videoButton.isButtonDisplayed}")
            // The flag check keeps a button from being added twice while it is already on screen.
            if (!videoButton.isButtonDisplayed) {
                binding.videoCompletionButtonsContainer.addView(button)
                PushLog.w("Button added-----> ${button.tag}")
            }
            // Marks the button as shown so that later ticks inside its window skip
            // addDynamicButtons.
            videoItemsMutableList.last().videoButtons?.forEach { videoButtonUpdate ->
                if (videoButtonUpdate.id == videoButton.id) {
                    videoButton.isButtonDisplayed = true
                }
            }
            PushLog.d("List after adding button -----> ${videoItemsMutableList.last().videoButtons}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Builds a transparent ImageButton that stretches its image (FIT_XY) to the computed
     * rectangle. A tap behaves the same as on a native button.
     */
    private fun addImageButton(videoButton: NotificationButton, relativeLayoutParams: RelativeLayout.LayoutParams) {
        try {

            val buttonImage = ImageButton(this)
            buttonImage.setOnClickListener {
                openBrowser(videoButton.url, videoButton.linkHandling)
                handleButtonTag(videoButton)
            }
            buttonImage.id = videoButton.id
            buttonImage.scaleType = ImageView.ScaleType.FIT_XY
            buttonImage.setPadding(0, 0, 0, 0)
            buttonImage.setBackgroundColor(Color.TRANSPARENT)
            buttonImage.layoutParams = relativeLayoutParams
            buttonImage.tag = videoButton.id.toString()
            if (binding.videoCompletionButtonsContainer.indexOfChild(buttonImage) == -1) {
                binding.videoCompletionButtonsContainer.addView(buttonImage)
            }
            videoItemsMutableList.last().videoButtons?.forEach { videoButtonUpdate ->
                if (videoButtonUpdate.id == videoButton.id) {
                    videoButton.isButtonDisplayed = true
                }
            }
            val buttonImageUrl = videoButton.buttonImageUrl
            // Coil loads the image asynchronously and sets it on the button when it arrives, so
            // the button is empty until then.
            val buttonImageRequest = ImageRequest.Builder(buttonImage.context)
                .data(buttonImageUrl)
                .target(buttonImage)
            imageLoader.enqueue(buttonImageRequest.build())

        } catch (e: Exception) {
            PushLog.e(e.message.toString())

        }
    }


    /**
     * Third-party cookies are allowed for the link WebView before it is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PushsdkVideoActivityBinding.inflate(layoutInflater)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        setContentView(binding.root)
        setOnClickListeners()
        // Without a PUSH_ID extra, no content is requested and notificationId stays uninitialised.
        intent?.extras?.getString(NotificationPendingIntentProvider.PUSH_ID)?.let { id ->
            notificationId = id
            try {
                videoViewModel.getVideoContent(notificationId)
                collectVideoContent()
            } catch (e: Exception) {
                PushLog.e(e)
            }
        }
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener(buttonClickListener)
        binding.webviewCloseButton.setOnClickListener(buttonClickListener)
        binding.modalCloseBtn.setOnClickListener(buttonClickListener)
    }

    private fun collectVideoContent() {
        // repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels
        // it below that state. Each non-null page goes to setupVideo.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                videoViewModel.getVideoPage.collect {
                    if (it != null) {
                        setupVideo(it)
                    }
                }
            }
        }
    }

    /**
     * Numbers the buttons, stores the item and, when it has a file, prepares the player and
     * attaches a listener that drives the timer, the modals and the size tracking.
     */
    private fun setupVideo(videoItem: VideoItem) {
        // Give the buttons ids starting at 10
        val buttonList = videoItem.videoButtons
        if (buttonList != null && buttonList.isNotEmpty()) {
            // Ids count up from 10 in list order, so three buttons get 10, 11 and 12. These become
            // the view ids and tags.
            var index = 10
            buttonList.forEach {button ->
                button.id = index++
            }
        }
        videoItemsMutableList.add(videoItem)
        // An item without a file is still stored, but nothing is played for it.
        if (videoItem.file != null) {
            val exoPlayerMediaSource = buildMediaSource(videoItem)
            exoPlayer.setMediaSource(exoPlayerMediaSource)
            exoPlayer.prepare()
            binding.exoplayerView.player = exoPlayer
            binding.exoplayerView.useController = videoItem.showControls
            exoPlayer.playWhenReady = true
            // Seeking to the saved position after prepare resumes from where playback was, or from
            // 0 on first start.
            exoPlayer.seekTo(videoViewModel.getPlaybackPosition())

            binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            exoPlayer.addListener(object : Player.Listener {
                // STATE_READY can be reached again after seeks or buffering, and this flag
                // schedules the modals only once per listener.
                private var webpageModalsScheduled = false

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // Each ready event restarts the ticker. startVideoTimer stops any
                            // running one first, so only one ticker runs.
                            startVideoTimer(videoItem)
                            if (!webpageModalsScheduled) {
                                webpageModalsScheduled = true
                                setUpWebpageModals(videoItem.webPageModalPages)
                            }
                        }
                        Player.STATE_ENDED -> {
                            // Stops button updates at the end of playback, so buttons stay as they
                            // were on the last tick.
                            stopVideoTicker()
                        }
                    }
                }

                // Records the current video size and pixel aspect ratio in the view model.
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    videoViewModel.setCurrentVideoWidth(videoSize.width)
                    videoViewModel.setCurrentVideoHeight(videoSize.height)
                    videoViewModel.setWidthHeightRatio(videoSize.pixelWidthHeightRatio)
                }
                override fun onSurfaceSizeChanged(width: Int, height: Int) {
                    // Only the first non-zero surface size is kept. This is the fallback size that
                    // addDynamicButtons scales against.
                    if (videoViewModel.getOriginalVideoWidth() == 0) {
                        videoViewModel.setOriginalVideoWidth(width)
                    }
                    if (videoViewModel.getOriginalVideoHeight() == 0) {
                        videoViewModel.setOriginalVideoHeight(height)
                    }
                }
            })
        }
    }

    /**
     * Launches one child coroutine per modal. All modals share modalWebView and frameLayoutModal,
     * so a later modal replaces an earlier one's page and padding.
     */
    private fun setUpWebpageModals(webpageModalList: List<NotificationWebpageModal>?) {
        lifecycleScope.launch {
            webpageModalList?.forEach { modal ->
                // Each modal is shown once its trigger time has passed
                launch {
                    // modalAppear is in ms from when the player becomes ready, and null means show
                    // immediately. Each modal has its own coroutine, so the delays run
                    // concurrently.
                    delay(modal.modalAppear?.toLong() ?: 0L)
                    modal.url?.let { url ->
                        loadUrlOnWebView(url)
                    }
                    // fullScreen picks the full-screen modal.
                    showWebpageModal(modal.fullScreen == true)
                }
            }
        }
    }

    private fun buildMediaSource(videoItem: VideoItem): MediaSource {
        val videoUri = videoItem.filePath ?: videoItem.file?.let { Uri.fromFile(it) }
        val mediaItem = MediaItem.fromUri(videoUri.toString())
        // This is the MediaSource representing the media to be played.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop: resumes from the position saved there.
        exoPlayer.seekTo(videoViewModel.getPlaybackPosition())
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Saves the position before pausing so that onStart, or the webview close button, can seek
        // back to it.
        videoViewModel.setPlaybackPosition(exoPlayer.currentPosition)
        exoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVideoTicker()
        releasePlayer()
    }

    private fun releasePlayer()
    {
        exoPlayer.release()
    }

    private fun openBrowser(url :String?,linkHandling:String?) {
        // Nothing happens, and playback keeps going, unless there is a non-blank URL and a
        // linkHandling value.
        if (url.isNullOrBlank()||linkHandling==null) return

        // Any linkHandling containing "default" opens the URL in an external app. If no app can
        // handle it, the exception is swallowed. Any other value opens the in-app webLayout.
        if (linkHandling.contains("default")) {
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                // Do nothing for now
            }
        } else {
            binding.webLayout.visibility = View.VISIBLE
            binding.closeButton.visibility = View.INVISIBLE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.domStorageEnabled = true
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

            // Every navigation is loaded back into the same WebView, so links stay inside
            // webLayout.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let { view?.loadUrl(it) }
                    return true
                }
            }
            binding.webView.loadUrl(url)
        }
        // In both branches, the position is saved and playback paused until the webview close
        // button or onStart resumes it.
        videoViewModel.setPlaybackPosition(exoPlayer.currentPosition)
        exoPlayer.playWhenReady = false
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    private fun startVideoTimer(videoItem: VideoItem) {

        val videoButtons = videoItem.videoButtons
        // Only an empty list skips the ticker. A null list still starts it, and each tick then
        // does nothing.
        if (videoButtons != null && videoButtons.isEmpty()) return
        stopVideoTicker()
        // Fires at once and then every 1000 ms. Each tick samples the player position on the main
        // thread.
        tickerChannel = ticker(
            delayMillis = 1000,
            initialDelayMillis = 0
        )
        // Runs in the view model's scope rather than the activity's. Cancelling the channel
        // through stopVideoTicker ends the loop.
        videoViewModel.viewModelScope.launch {
            tickerChannel?.let { channel ->
                for (event in channel) {
                    val currentTime = exoPlayer.currentPosition
                    tickerChanged(currentTime)
                }
            }
        }
    }

    /**
     * Shows each button while the position is inside its window and removes it outside. For
     * example, with appear 3000 and no disappear, the button shows at 4000 ms and is removed at
     * 51000 ms, past the 50000 default.
     */
    private fun tickerChanged(currentTime: Long) {
        val videoItem = videoItemsMutableList.last()
        val videoButtons = videoItem.videoButtons
        videoButtons?.forEach { videoButton ->
            // If playback time is within the window, add the button
            if ((videoButton.buttonAppear ?: 0) <= currentTime && currentTime <= (videoButton.buttonDisappear
                    ?: 50_000)
            ) {
                // The isButtonDisplayed flag makes each tick add or remove a view only on a change
                // of state.
                if (!videoButton.isButtonDisplayed) {
                    addDynamicButtons(videoItem.width, videoItem.height, videoButton)
                }
            } else {
                if (videoButton.isButtonDisplayed) {
                    removeDynamicButtons(videoButton)
                }
            }
        }
    }


    private fun stopVideoTicker() {
        tickerChannel?.cancel()
        tickerChannel = null
    }

    private fun handleButtonTag(videoButton: NotificationButton) {
        val tagName = videoButton.tagName
        // Subscribes a button's tag at most once, on the first tap, using tagCreated to skip
        // repeats.
        if (tagName != null && !videoButton.tagCreated) {
            videoViewModel.subscribeTag(tagName)
            videoButton.tagCreated = true
        }
    }
    private fun isUrlValid(url: String?): Boolean =
        if (url == null) {
            false
        } else {
            // Checks the whole string against Android's WEB_URL pattern. Null counts as invalid.
            Patterns.WEB_URL.matcher(url).matches()
        }
    private fun close() {
        // Requires notificationId, which was set only if the intent carried PUSH_ID. Otherwise
        // reading the lateinit property throws.
        videoViewModel.postVideoClosedEvent(notificationId)
        finishAndRemoveTask()
    }

    /**
     * Loads the modal page before installing the client, so the client handles only later
     * navigations.
     */
    private fun loadUrlOnWebView(url: String) {
        binding.modalWebView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.modalWebView, true)
            loadUrl(url)
            // WebView client which verifies urls before loading in WebView
            this.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // URLs matching the pattern are reloaded here and true is returned. For
                    // others, false hands the navigation back to the WebView.
                    return if (isUrlValid(url)) {
                        url?.let { view?.loadUrl(it) }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun showWebpageModal(isFullScreen: Boolean) {
        // A full-screen modal keeps zero padding. Otherwise the padding is converted from dp using
        // the display density.
        var padding = 0
        var topPadding = 0
        var rightPadding = 0
        if (!isFullScreen) {
            val scaleDensity: Float = resources.displayMetrics.density
            // Adding 0.5 before toInt rounds to the nearest pixel. For example, 10 dp at density
            // 2.75 gives 28.0, which becomes 28.
            padding = (Constants.WEBPAGE_PADDING_HORIZONTAL_DP * scaleDensity + 0.5f).toInt()
            topPadding = (Constants.WEBPAGE_PADDING_TOP_DP * scaleDensity + 0.5f).toInt()
            rightPadding = padding
        }

        binding.frameLayoutModal.setPadding(padding, topPadding, rightPadding, padding)

        binding.frameLayoutModal.visibility = View.VISIBLE
        binding.modalWebView.visibility = View.VISIBLE
    }

    private fun hideWebpageModal() {
        // Loading a blank page stops the modal's content before the modal and its WebView are
        // hidden.
        binding.modalWebView.loadUrl("about:blank")
        binding.frameLayoutModal.visibility = View.GONE
        binding.modalWebView.visibility = View.GONE
    }


}
