/*
 * Plays a push notification's video full screen with ExoPlayer and lays clickable buttons over it
 * that appear and disappear at set playback times. onCreate reads the push id and hands the
 * activity to the VideoViewModel content flow. setupVideo takes a loaded VideoItem, stores it,
 * prepares the player and attaches a listener. On STATE_READY a one-second ticker drives
 * tickerChanged, which compares the playback position with each button's time window and calls
 * addDynamicButtons or removeDynamicButtons. The first stored VideoItem is the state that the
 * ticker and button methods share, and each button's isButtonDisplayed flag keeps the container at
 * one view per button. Links open externally or in an in-activity WebView, and playback pauses
 * with its position saved in the view model, so onStart and the web close button can resume from
 * there.
 */
package com.selvario.pushsdk.appcomponents

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.webkit.CookieManager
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
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import org.koin.java.KoinJavaComponent
import androidx.media3.datasource.DefaultDataSource
import kotlinx.coroutines.channels.ticker
import kotlin.math.roundToInt

internal class VideoActivity : BaseActivity(), LifecycleOwner {

    /**
     * Backing field for binding, set in onCreate; reading binding before inflation throws.
     */
    private var _binding: PushsdkVideoActivityBinding? = null

    internal val binding: PushsdkVideoActivityBinding
        get() = _binding!!

    /**
     * Push id from the launching intent; every analytics event and close event is reported against
     * it.
     */
    private lateinit var notificationId: String


    /**
     * The running one-second ticker, or null when no timer runs; only startVideoTimer and
     * stopVideoTicker replace or cancel it.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    internal val videoViewModel: VideoViewModel by KoinJavaComponent.inject(VideoViewModel::class.java)

    private val pushSDKViewModel: PushSDKViewModel by KoinJavaComponent.inject(PushSDKViewModel::class.java)
    /**
     * VideoItems in the order setupVideo receives them; the button logic reads only the first
     * entry, and setupVideo adds it before the player starts, so the list is non-empty by the
     * first tick.
     */
    private var videoItemsMutableList: MutableList<VideoItem> = mutableListOf()

    private val exoPlayer: ExoPlayer by KoinJavaComponent.inject(ExoPlayer::class.java)
    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)

    /**
     * All three close controls share buttonClickListener, which tells them apart by view id.
     */
    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener(buttonClickListener)
        binding.webviewCloseButton.setOnClickListener(buttonClickListener)
        binding.modalCloseBtn.setOnClickListener(buttonClickListener)
    }

    /**
     * repeatOnLifecycle restarts the collection each time the activity reaches STARTED and cancels
     * it on stop, so content is handled only while the screen is visible.
     */
    private fun collectVideoContent() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                videoViewModel.collectVideoContentFlow(this@VideoActivity)
            }
        }
    }

    /**
     * Maps a button rectangle given in video pixel coordinates to screen pixels by dividing each
     * axis by video size over screen size. Example: a 1080x1920 video on a 540x960 screen gives
     * scales of 2, so left 100, top 200, right 300, bottom 400 becomes a 100x100 button at margins
     * left 50, top 100. Null sizes fall back to the surface size the player listener stored, and a
     * missing edge counts as 0.
     */
    private fun addDynamicButtons(
        originalWidth: Int?,
        originalHeight: Int?,
        videoButton: NotificationButton
    ) {
        try {
            val metrics = DisplayMetrics()
            // Screen pixel size, the target of the scaling below.
            val display = windowManager.defaultDisplay
            display?.getMetrics(metrics)
            val originalWidthInt = originalWidth ?: videoViewModel.getOriginalVideoWidth()
            val originalHeightInt = originalHeight ?: videoViewModel.getOriginalVideoHeight()

            val originalW = originalWidthInt.toFloat()
            val originalH = originalHeightInt.toFloat()
            val screenW = metrics.widthPixels.toFloat()
            val screenH = metrics.heightPixels.toFloat()

            // If the stored video size is still 0, the scale is 0 and the divisions below give
            // Infinity or NaN; roundToInt throws on NaN and the catch logs it.
            val videoScaleW = originalW / screenW
            val videoScaleH = originalH / screenH
            val right = videoButton.position?.right ?: 0
            val left = videoButton.position?.left ?: 0
            val top = videoButton.position?.top ?: 0
            val bottom = videoButton.position?.bottom ?: 0
            val leftFloat = left / videoScaleW
            val topFloat = top / videoScaleH
            val btnW = ((right - left) / videoScaleW).roundToInt()
            val btnH = ((bottom - top) / videoScaleH).roundToInt()

            val params = RelativeLayout.LayoutParams(btnW, btnH)
            params.topMargin = topFloat.roundToInt()
            params.leftMargin = leftFloat.roundToInt()

            // Buttons with an image URL become image buttons, and all others are drawn as styled
            // text buttons.
            if (videoButton.buttonImageUrl == null) {
                addNativeButton(videoButton, params)
            } else {
                addImageButton(videoButton, params)
            }
        } catch (e: Exception) {
            PushLog.e(e.message.toString())
        }
    }

    /**
     * Builds a borderless ImageButton stretched over the computed rectangle with FIT_XY, whose
     * picture Coil loads asynchronously through the enqueued request.
     */
    private fun addImageButton(
        videoButton: NotificationButton,
        params: RelativeLayout.LayoutParams
    ) {
        try {
            val button = ImageButton(this@VideoActivity)

            // A click opens the link and then subscribes the button's tag once.
            button.setOnClickListener {
                openBrowser(videoButton.url, videoButton.linkHandling)
                handleButtonTag(videoButton)
            }

            button.id = videoButton.id
            button.scaleType = ImageView.ScaleType.FIT_XY
            button.setPadding(0, 0, 0, 0)
            button.setBackgroundColor(Color.TRANSPARENT)
            button.layoutParams = params
            // The tag is the id as text; removeDynamicButtons finds the view by this string.
            button.tag = videoButton.id.toString()

            if (binding.videoCompletionButtonsContainer.indexOfChild(button) == -1) {
                binding.videoCompletionButtonsContainer.addView(button)
            }
            // Marking the button as displayed keeps the next tick from adding it again; it is
            // marked only when its id appears in the first item's button list.
            videoItemsMutableList.first().videoButtons?.forEach {
                if (it.id == videoButton.id) {
                    videoButton.isButtonDisplayed = true
                }
            }
            val request = ImageRequest.Builder(button.context)
                .data(videoButton.buttonImageUrl)
                .target(button)
                .build()
            imageLoader.enqueue(request)
        } catch (e: Exception) {
            PushLog.e(e.message.toString())
        }
    }

    /**
     * Builds a text button from the notification fields: alignment, font size, text, background
     * and border. Color strings starting with '#' go through Color.parseColor and others through
     * the view model's RGBA parser. A malformed color throws, the catch prints it, and the button
     * is not added.
     */
    private fun addNativeButton(
        videoButton: NotificationButton,
        params: RelativeLayout.LayoutParams
    ) {
        try {
            val verticalTextAlignment =
                videoViewModel.getTextAlignmentVertical(videoButton.textAlignmentVertical)
            val horizontalTextAlignment =
                videoViewModel.getTextAlignmentHorizontal(videoButton.textAlignmentHorizontal)

            val button = Button(this@VideoActivity)
            // Vertical and horizontal gravity flags are combined with a bitwise or.
            button.gravity = verticalTextAlignment or horizontalTextAlignment

            button.setOnClickListener {
                openBrowser(videoButton.url, videoButton.linkHandling)
                handleButtonTag(videoButton)
            }

            button.id = videoButton.id
            button.text = videoButton.text
            // Clearing the transformation method shows the text as given instead of the default
            // all-caps button style.
            button.transformationMethod = null

            val textSize: Float = videoButton.fontSize ?: 25f
            // The size is halved: a fontSize of 30 gives 15sp, and the default of 25 gives 12.5sp.
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / 2)

            val textColorStr = videoButton.textColor
            if (textColorStr == null) {
                // With no text color given, the text is white.
                button.setTextColor(button.context.getColor(R.color.white))
            } else {
                if (textColorStr.startsWith("#")) {
                    val textColorInt = Color.parseColor(textColorStr)
                    button.setTextColor(textColorInt)
                } else {
                    button.setTextColor(videoViewModel.getRGBAColor(textColorStr!!))
                }
            }

            val backgroundColorStr = videoButton.backgroundColor

            if (backgroundColorStr == null) {
                // With no background color given, the packaged button drawable is used.
                button.background = button.context.getDrawable(R.drawable.pps_button_background)
            } else {
                if (backgroundColorStr.startsWith("#")) {
                    val backgroundColorInt = Color.parseColor(backgroundColorStr)
                    button.setBackgroundColor(backgroundColorInt)
                } else {
                    button.setBackgroundColor(videoViewModel.getRGBAColor(backgroundColorStr!!))
                }
            }


            val borderColorStr = videoButton.borderColor ?: null

            // A border replaces the background set above with a GradientDrawable, so the fill
            // color is copied into the shape; with no background color the shape has no fill.
            // Corner radius and stroke width are in pixels, 5 and 2.
            if (borderColorStr != null) {
                val shape = GradientDrawable()

                if (backgroundColorStr != null) {
                    val color = if (backgroundColorStr.startsWith("#")) {
                        val backgroundColorInt = Color.parseColor(backgroundColorStr)
                        backgroundColorInt
                    } else {
                        videoViewModel.getRGBAColor(backgroundColorStr)
                    }

                    val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                    val colors = intArrayOf(color)
                    shape.setColor(ColorStateList(states, colors))
                }

                shape.cornerRadius = 5f

                if (borderColorStr.startsWith("#")) {
                    val intColor = Color.parseColor(borderColorStr)
                    shape.setStroke(2, intColor)
                } else {
                    val intColor = videoViewModel.getRGBAColor(borderColorStr)
                    shape.setStroke(2, intColor)
                }

                button.background = shape
            }

            button.setPadding(0, 0, 0, 0)


            button.layoutParams = params
            button.tag = videoButton.id.toString()

            PushLog.d("isButtonDisplayed-----> ${videoButton.isButtonDisplayed}")
            // The view is added only while the flag is false, so a button already on screen is not
            // added twice.
            if (!videoButton.isButtonDisplayed) {
                binding.videoCompletionButtonsContainer.addView(button)
                PushLog.w("Button added-----> ${button.tag}")
            }

            videoItemsMutableList.first().videoButtons?.forEach {
                if (it.id == videoButton.id) {
                    videoButton.isButtonDisplayed = true
                }
            }

            PushLog.d("List after adding button -----> ${videoItemsMutableList.first().videoButtons}")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the button's view by its id tag, hides it and removes it from the container. It then
     * clears the flag on list entries equal to the button, so a later tick can show the button
     * again.
     */
    private fun removeDynamicButtons(videoButton: NotificationButton) {
        try {
            val viewToRemove =
                binding.videoCompletionButtonsContainer.findViewWithTag<View>(videoButton.id.toString())
            viewToRemove?.visibility = View.GONE
            binding.videoCompletionButtonsContainer.removeView(viewToRemove)
            videoItemsMutableList.first().videoButtons?.forEach {
                if (it == videoButton) {
                    it.isButtonDisplayed = false
                }
            }
        } catch (e: Exception) {
            PushLog.e(e.message.toString())
        }
    }

    /**
     * Subscribes the button's tag at most once per button object, and tagCreated records that the
     * subscription was sent.
     */
    private fun handleButtonTag(videoButton: NotificationButton) {
        val tagName: String? = videoButton.tagName
        if (tagName != null && !videoButton.tagCreated) {
            videoViewModel.subscribeTag(tagName)
            videoButton.tagCreated = true
        }
    }

    /**
     * Built lazily, on the first media source request, with the activity as context.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSource.Factory(this)
    }

    /**
     * filePath is used when present; otherwise the File is turned into a file Uri.
     */
    private fun buildMediaSource(videoItem: VideoItem): MediaSource {
        val fileToPlay = videoItem.filePath ?: videoItem.file?.let { Uri.fromFile(it) }
        val mediaItem = MediaItem.fromUri(fileToPlay.toString())
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    /**
     * Renumbers the buttons by list position to ids 10, 11, 12 and so on, which makes view ids and
     * tags unique within the item, and then stores the item. The player is prepared, attached,
     * started and given a listener only when the item has a file.
     */
    internal fun setupVideo(videoItem: VideoItem) {
        videoItem.videoButtons?.takeIf { it.isNotEmpty() }?.let { buttons ->
            buttons.forEachIndexed { index, button ->
                button.id = index + 10
            }
        }
        videoItemsMutableList.add(videoItem)

        if (videoItem.file != null) {
            val mediaSource = buildMediaSource(videoItem)

            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            binding.exoplayerView.player = exoPlayer
            binding.exoplayerView.useController = videoItem.showControls

            exoPlayer.playWhenReady = true
            // Starts from the position the view model holds, the same value that onStop and
            // openBrowser save.
            exoPlayer.seekTo(videoViewModel.getPlaybackPosition())
            binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            exoPlayer.addListener(object : Player.Listener {
                // STATE_READY fires again after seeks and rebuffering, so this flag schedules the
                // modals once per listener while the timer is restarted on each READY.
                private var webpageModalsScheduled = false

                @SuppressLint("SwitchIntDef")
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            startVideoTimer(videoItem)
                            if (!webpageModalsScheduled) {
                                webpageModalsScheduled = true
                                setUpWebpageModals(videoItem.webPageModalPages)
                            }
                        }

                        Player.STATE_ENDED -> {
                            stopVideoTicker()
                        }
                    }
                }

                override fun onSurfaceSizeChanged(width: Int, height: Int) {
                    // Each size is stored only while the stored value is still 0, so the first
                    // nonzero surface size is kept and later resizes do not change the button
                    // scaling.
                    if (videoViewModel.getOriginalVideoWidth() == 0) {
                        videoViewModel.setOriginalVideoWidth(width)
                    }
                    if (videoViewModel.getOriginalVideoHeight() == 0) {
                        videoViewModel.setOriginalVideoHeight(height)
                    }
                }

                // Records the decoded video size and its pixel aspect ratio in the view model.
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    videoViewModel.setCurrentVideoWidth(videoSize.width)
                    videoViewModel.setCurrentVideoHeight(videoSize.height)
                    videoViewModel.setWidthHeightRatio(videoSize.pixelWidthHeightRatio)
                }
            })
        }
    }

    /**
     * Runs in lifecycleScope, which is cancelled when the activity is destroyed.
     */
    private fun setUpWebpageModals(modalList: List<NotificationWebpageModal>?) {
        lifecycleScope.launch {
            videoViewModel.showWebpageModalPages(modalList, this@VideoActivity)
        }
    }

    /**
     * An empty button list needs no timer, but a null list still starts one and the ticks then
     * find nothing to show. Any earlier ticker is stopped first so that only one loop drives the
     * buttons. Ticks come every 1000 ms, starting at once.
     */
    private fun startVideoTimer(videoItem: VideoItem) {
        if (videoItem.videoButtons?.isEmpty() == true) {
            return
        }
        stopVideoTicker()
        tickerChannel = ticker(delayMillis = 1000, initialDelayMillis = 0)
        // viewModelScope runs on the main dispatcher, so the view changes in tickerChanged happen
        // on the UI thread; the local copy keeps the loop on this channel after the field is
        // replaced.
        videoViewModel.viewModelScope.launch {
            val channel = tickerChannel ?: return@launch
            // The loop runs until stopVideoTicker cancels the channel, which happens on
            // STATE_ENDED, when a new ticker starts and in onDestroy.
            for (tick in channel) {
                tickerChanged(exoPlayer.currentPosition)
            }
        }
    }

    private fun stopVideoTicker() {
        tickerChannel?.cancel()
        tickerChannel = null
    }

    /**
     * Shows each button of the first item while the position in milliseconds lies within its
     * inclusive window, and hides it otherwise. Missing bounds default to 0 and 50000. Example:
     * with appear 3000 and disappear 8000, a tick at 2500 hides, 3000 and 8000 show, and 8001
     * hides. Inside run, width and height come from the VideoItem.
     */
    private fun tickerChanged(currentTime: Long) {
        videoItemsMutableList.first().run {
            videoButtons?.forEach {
                val buttonAppearTime: Int = it.buttonAppear ?: 0
                val buttonDisappearTime: Int = it.buttonDisappear ?: 50000

                if (buttonAppearTime <= currentTime && currentTime <= buttonDisappearTime) {
                    if (!it.isButtonDisplayed) {
                        addDynamicButtons(width, height, it)
                    }
                } else {
                    if (it.isButtonDisplayed) {
                        removeDynamicButtons(it)
                    }
                }
            }
        }
    }

    /**
     * Blank URLs are ignored. last_activity is set to 'video' so the close-event observer in
     * onCreate may later finish this screen. Only a non-null linkHandling opens anything: a value
     * starting with 'default' launches an external viewer, and any other value loads the page in
     * the activity's WebView over the video. The link event is then reported, the position saved
     * and playback paused.
     */
    private fun openBrowser(url: String?, linkHandling: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putString("last_activity", "video")
        editor.apply()
        if (linkHandling != null) {
            if (linkHandling.startsWith("default")) {
                try {
                    val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    openURL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(openURL)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the link
                }
            } else {
                // The close button stays hidden while the in-app page is open and returns when the
                // web view is closed.
                binding.webLayout.visibility = View.VISIBLE
                binding.closeButton.visibility = View.INVISIBLE
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.useWideViewPort = true
                binding.webView.settings.loadWithOverviewMode = true
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
                // An empty WebViewClient keeps navigation inside this WebView instead of handing
                // links to another app.
                binding.webView.webViewClient = object : WebViewClient() {}
                binding.webView.loadUrl(url)
            }
            videoViewModel.onNotificationEvent(notificationId, Constants.KEY_LINK_OPENED, url)
            videoViewModel.setPlaybackPosition(exoPlayer.currentPosition)
            exoPlayer.playWhenReady = false
        }
    }

    /**
     * Close reports and ends the task; web view close blanks the page and resumes playback from
     * the saved position; modal close hides the modal web view.
     */
    private val buttonClickListener = View.OnClickListener {
        when (it.id) {
            R.id.close_button -> {
                close()
            }

            R.id.webview_close_button -> {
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
     * Without the push id extra, the elvis return leaves before the opened event and the observer
     * are set up. Errors from getVideoContent or from starting the collection are logged, and the
     * viewed-status update still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PushsdkVideoActivityBinding.inflate(layoutInflater)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        val view = binding.root
        setContentView(view)

        setOnClickListeners()


        intent?.getExtras()?.getString(NotificationPendingIntentProvider.PUSH_ID)?.let {
            notificationId = it
            try {
                videoViewModel.getVideoContent(notificationId)
                collectVideoContent()
            } catch (e: Exception) {
                PushLog.e(e)
            }
            videoViewModel.updateInAppMessageViewedStatus(listOf(notificationId), true)
        } ?: return

        videoViewModel.onNotificationEvent(notificationId, Constants.KEY_NOTIFICATION_OPENED)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPrefs.edit()

        // The screen finishes only when the bus reports 'video' and last_activity is also 'video',
        // which is true only after a link was opened from this screen. It then reports viewed,
        // posts the close event and clears the preference.
        videoViewModel.getvideoButtonCloseEventBus().observe(this, { isClosed ->
            Log.d("VideoActivity-------- ", "observe: $isClosed")
            if (isClosed == "video") {
                val lastActivity = sharedPrefs.getString("last_activity", "")
                Log.d("VideoActivity--------", "last_activity: $lastActivity")
                if (lastActivity == "video") {
                    videoViewModel.onNotificationEvent(
                        notificationId, Constants.KEY_NOTIFICATION_VIEWED
                    )
                    videoViewModel.postVideoClosedEvent(notificationId)
                    editor.putString("last_activity", "")
                    editor.apply()
                    finish()
                }
            }
        })
    }

    /**
     * Reports close and viewed before finishAndRemoveTask, which also takes the task out of
     * recents.
     */
    private fun close() {
        videoViewModel.postVideoClosedEvent(notificationId)
        videoViewModel.onNotificationEvent(notificationId, Constants.KEY_NOTIFICATION_VIEWED)
        finishAndRemoveTask()
    }

    /**
     * The ticker stops before the player is released, so the tick loop no longer reads the player
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopVideoTicker()
        releasePlayer()
    }

    /**
     * Removes this activity's observers from the close event bus when the window detaches.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("TAG", "onDetachedFromWindow: ------ ")
        videoViewModel.getvideoButtonCloseEventBus().removeObservers(this)
    }

    /**
     * Pairs with onStop: the position saved there is restored here and playback resumes.
     */
    override fun onStart() {
        super.onStart()
        exoPlayer.seekTo(videoViewModel.getPlaybackPosition())
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        videoViewModel.setPlaybackPosition(exoPlayer.currentPosition)
        exoPlayer.playWhenReady = false
    }

    private fun releasePlayer() {
        exoPlayer.release()
    }

    /**
     * Full-screen modals get no padding. Other modals convert the dp constants to pixels, rounding
     * by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which
     * becomes 26.
     */
    internal fun showWebpageModal(isFullScreen: Boolean) {
        var modalHorizontalPadding: Int
        var modalVerticalTopPadding: Int
        var modalVerticalBottomPadding: Int

        if (isFullScreen) {
            modalHorizontalPadding = 0
            modalVerticalBottomPadding = 0
            modalVerticalTopPadding = 0
        } else {
            val scale: Float = resources.displayMetrics.density
            modalHorizontalPadding = (Constants.WEBPAGE_PADDING_HORIZONTAL_DP * scale + 0.5f).toInt()
            modalVerticalBottomPadding = (Constants.WEBPAGE_PADDING_VERTICAL_DP * scale + 0.5f).toInt()
            modalVerticalTopPadding = (Constants.WEBPAGE_PADDING_TOP_DP * scale + 0.5f).toInt()

        }
        binding.frameLayoutModal.setPadding(
            modalHorizontalPadding,
            modalVerticalTopPadding,
            modalHorizontalPadding,
            modalVerticalBottomPadding
        )
        binding.frameLayoutModal.visibility = View.VISIBLE
        binding.modalWebView.visibility = View.VISIBLE
    }

    /**
     * Loading about:blank clears the page before the modal is hidden.
     */
    internal fun hideWebpageModal() {
        binding.modalWebView.loadUrl("about:blank")
        binding.frameLayoutModal.visibility = View.GONE
        binding.modalWebView.visibility = View.GONE
    }

    /**
     * WEB_URL with matches() requires the whole string to be a web URL; null counts as invalid.
     */
    internal fun isUrlValid(url: String?): Boolean {
        if (url == null)
            return false
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * Enables JavaScript, wide viewport, overview mode and DOM storage, and accepts third-party
     * cookies, before loading; the empty WebViewClient keeps navigation inside the modal.
     */
    internal fun loadUrlOnWebView(url: String) {
        binding.modalWebView.settings.javaScriptEnabled = true
        binding.modalWebView.settings.useWideViewPort = true
        binding.modalWebView.settings.loadWithOverviewMode = true
        binding.modalWebView.settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.modalWebView, true)
        binding.modalWebView.webViewClient = object : WebViewClient() {}
        binding.modalWebView.loadUrl(url)
    }
}
