package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.lifecycle.lifecycleScope
import coil.load
import com.ixsafen.blazesdk.players.ScreenVideo
import com.ixsafen.blazesdk.ads.models.ui.AdInfoType
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.players.ui.progressbar.StoryProgressBar
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The stories player: the pages of the stories the widget holds, opened at the configured story
 * (and page). A tap on the right part goes to the next page, then the next story; a tap on the
 * left part goes back. A video page plays its video and goes on when it ends; an image page goes
 * on after its duration. Past the last page of the last story, or on the close button, the player
 * asks its screen to close. Each story shown is marked read. Between two stories comes the first
 * story's ad slot (see [playAdSlotThen]).
 */
internal class PagerHost(
    context: Context,
    private val config: StoriesPlayerConfig,
    savedInstanceState: Bundle?,
    private val currentPlayer: BlazeBaseActivity<*>,
    private val contentListener: BlazeBaseActivity<*>,
) : FrameLayout(context) {
    private val stories: List<StoryModel>
    var storyIndex: Int
        private set
    var pageIndex: Int
        private set

    private val pageImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val video = ScreenVideo(context) {
        it.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) next()
            }
        })
    }
    private val advance = Runnable { next() }
    private var adSlot: Job? = null
    private val progressBar = StoryProgressBar(context)
    private var progressBarStoryId: String? = null
    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) }
    private val progressView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }
    private val closeButton = TextView(context).apply {
        text = "✕"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        setPadding(32, 32, 32, 32)
        setOnClickListener { contentListener.onPlayerEvent(PlayerEvent.DISMISS_STORIES_PLAYER) }
    }

    init {
        val opened = config.storyId?.let { StoriesRepositoryImpl.findStory(it) }
        stories = when {
            opened == null -> emptyList()
            config.isSingleStory -> listOf(opened)
            else -> StoriesRepositoryImpl.storiesAround(opened.id).ifEmpty { listOf(opened) }
        }
        storyIndex = stories.indexOfFirst { it.id == config.storyId }.coerceAtLeast(0)
        pageIndex = stories.getOrNull(storyIndex)?.pages?.indexOfFirst { it.id == config.pageId }?.coerceAtLeast(0) ?: 0
        val style = config.playerStyle ?: BlazeSDK.defaultStoryPlayerStyle
        setBackgroundColor(style.backgroundColor)
        titleView.setTextColor(style.titleTextColor)
        progressView.setTextColor(style.titleTextColor)
        closeButton.setTextColor(style.titleTextColor)
        addView(pageImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(video.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP).apply { setMargins(16, 16, 16, 0) })
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply { setMargins(32, 48, 32, 0) })
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { setMargins(32, 0, 32, 96) })
        refreshPlayer()
    }

    val currentStory: StoryModel? get() = stories.getOrNull(storyIndex)

    /** Shows the current page of the current story; with no story the player closes. */
    fun refreshPlayer() {
        val story = currentStory ?: return contentListener.onPlayerEvent(PlayerEvent.DISMISS_STORIES_PLAYER)
        story.pageIndex = pageIndex
        story.lastSeenPage = maxOf(story.lastSeenPage, pageIndex)
        StoriesRepositoryImpl.markStoryRead(story.id)
        titleView.text = story.title
        progressView.text = "${pageIndex + 1}/${story.pages.size.coerceAtLeast(1)}"
        if (progressBarStoryId != story.id) {
            // One bar a page of the story shown.
            progressBarStoryId = story.id
            progressBar.removeAllViews()
            progressBar.progressBars.clear()
            repeat(story.pages.size) { progressBar.addProgressBar(null) }
        }
        if (pageIndex < story.pages.size) progressBar.startAt(pageIndex)
        val page = story.pages.getOrNull(pageIndex)
        pageImage.setBackgroundColor(Color.DKGRAY)
        pageImage.load(page?.thumbnail?.url ?: story.thumbnails.firstOrNull()?.url)
        removeCallbacks(advance)
        val videoUrl = page?.baseLayer?.takeIf { it.type == "Video" }?.content?.renditions?.firstOrNull()?.url
        video.show(videoUrl)
        if (videoUrl == null) page?.duration?.takeIf { it > 0 }?.let { postDelayed(advance, (it * 1000).toLong()) }
    }

    fun next() {
        if (adSlot?.isActive == true) return
        val story = currentStory ?: return
        when {
            pageIndex + 1 < story.pages.size -> pageIndex++
            storyIndex + 1 < stories.size -> return playAdSlotThen(story) { storyIndex++; pageIndex = 0; refreshPlayer() }
            else -> return contentListener.onPlayerEvent(PlayerEvent.DISMISS_STORIES_PLAYER)
        }
        refreshPlayer()
    }

    /**
     * The ad slot after [story]'s pages. When ads are on (BlazeIMA bound an IMA handler, and the
     * player's ads configuration is not NO_ADS) and the story's ads information, or the list's
     * default one, is an IMA ad with a tag, the player pauses and asks the handler for that ad; it
     * then goes on whether an ad played or there was none. Otherwise it goes on at once.
     */
    private fun playAdSlotThen(story: StoryModel, goOn: () -> Unit) {
        val handler = BlazeSDK.imaHandler
        val adInfo = (story.adInfo ?: story.defaultAdsInfo)
            ?.takeIf { it.type == AdInfoType.IMA && config.storiesAdsConfigType != BlazeStoriesAdsConfigType.NO_ADS }
        val adTag = adInfo?.tag
        if (handler == null || adTag == null) return goOn()
        removeCallbacks(advance)
        video.pause()
        val extraInfo = BlazeContentExtraInfo(
            stories.getOrNull(storyIndex - 1)?.extraInfo,
            story.extraInfo,
            stories.getOrNull(storyIndex + 1)?.extraInfo,
        )
        adSlot = currentPlayer.lifecycleScope.launch {
            handler.requestAd(this@PagerHost, BlazeIMAAdRequestData(adTag, adInfo.context), extraInfo)
            goOn()
        }
    }

    fun previous() {
        if (adSlot?.isActive == true) return
        when {
            pageIndex > 0 -> pageIndex--
            storyIndex > 0 -> { storyIndex--; pageIndex = (stories[storyIndex].pages.size - 1).coerceAtLeast(0) }
            else -> return
        }
        refreshPlayer()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (event.x < width / 3f) previous() else next()
        }
        return true
    }

    /** Lets go of the player: its video stops and it leaves its screen. */
    fun release() {
        adSlot?.cancel()
        removeCallbacks(advance)
        video.release()
        (parent as? android.view.ViewGroup)?.removeView(this)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        video.release()
        super.onDetachedFromWindow()
    }

}
