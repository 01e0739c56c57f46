/*
 * Feeds story groups into a paged RecyclerView and drives each page's StoryPlayerViewHolder.
 * onCreateViewHolder inflates the page layout and applies the optional header gradient.
 * onBindViewHolder binds the page's first story, with the previous and next groups' team maps as
 * ad context. The suspend methods wait for the holder at a position and then update its captions,
 * progress, thumbnail, controls or player view. Several of them also send load, prefetch, pause or
 * cancel actions to the pages on either side, and most route any Throwable to the SDK's global
 * catcher instead of rethrowing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle

internal class StoriesPagerAdapter(
    private val viewModel: StoriesPlayerViewModel,
    private val playerStyle: BlazeStoryPlayerStyle?,
    scope: qs1,
) : RecyclerPagingAdapter<StoryPlayerViewHolder>(StoriesPagerDiffUtil, scope) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryPlayerViewHolder {
        val binding = StoriesPlayerBinding
            .bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.stories_player,
                    parent, false
                )
            )

        // The start color is listed twice, so two of the three color stops passed to applyGradient
        // are the start color. No gradient is applied when there is no style or its header
        // gradient is not visible.
        playerStyle?.let {
            if (it.headerGradient.isVisible)
                binding.viewOne.applyGradient(
                    listOf(
                        it.headerGradient.startColor,
                        it.headerGradient.startColor,
                        it.headerGradient.endColor
                    )
                )
        }

        return StoryPlayerViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: StoryPlayerViewHolder, position: Int) {
        // Neighbors exist only inside the list. For example, with 3 pages, position 2 takes its
        // previous map from position 1 and gets a null next map. The !! expects any in-range
        // neighbor item to be present.
        val prevTeamMap = if (position > 0) {
            getItemInternal(position - 1)!!.firstTeamMap()
        } else null

        val currentStoryGroup = getItemInternal(position)

        val nextTeamMap = if (position < pages.size - 1) {
            getItemInternal(position + 1)!!.firstTeamMap()
        } else null

        val extraInfo = BlazeContentExtraInfo(
            prevTeamMap,
            currentStoryGroup?.firstTeamMap(),
            nextTeamMap
        )
        // This runs after extraInfo was built with a safe call and before the try, so a null group
        // throws here without reaching the global catcher.
        checkNotNull(currentStoryGroup)
        val style = playerStyle
        with(holder) {
            with(holder.views) {
                try {
                    holder.storiesGroup = currentStoryGroup
                    holder.playerStyle = style
                    // firstItem is preferred. If it is null and items is empty, first() throws,
                    // and the catch below handles it.
                    val story = currentStoryGroup.firstItem ?: currentStoryGroup.items.first()

                    if (style != null) {
                        holder.applyStyle(this, style)
                    }
                    val bannerAdInfo = currentStoryGroup.bannerAdInfo
                    // The frame is cleared first so a recycled holder does not keep the previous
                    // page's ad. It stays empty when there is no ad info, no request data, no
                    // handler or no view.
                    frameOne.removeAllViews()
                    if (bannerAdInfo != null) {
                        val requestData = bannerAdInfo.asRequestData(extraInfo)
                        if (requestData != null) {
                            val adView = BlazeSDK.getGoogleBannerAdHandler()?.createAndLoadAdBannerView(
                                root.context,
                                requestData,
                                DfpStateCallback(holder)
                            )
                            if (adView != null) {
                                frameOne.addView(adView)
                            }
                        }
                    }

                    // The click listener is set only when the story has an unmute button action
                    // and actions are enabled for the stories player type.
                    if (
                        story.fetchUnmuteButtonAction() != null && isActionEnabledFor(
                            BlazePlayerType.STORIES
                        )
                    ) {
                        imageEight.setOnClickListener(StoryActionClickListener(holder))
                    }

                    // force = true rebinds the whole story on every bind, unlike changeItem, which
                    // forces only when needed.
                    holder.bind(story, force = true)
                    holder.resetBottomLayout()
                } catch (th: Throwable) {
                    BlazeSDK.globalThrowableCatcher(th, null)
                }
            }
        }
    }

    suspend fun updateTimer(position: Int, progress: Long) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let { holder ->
                if (progress == 0L) return
                val wv = holder.captionsWebView ?: return
                val currentStory = holder.currentStory ?: return
                val captionsAvailability = currentStory.fetchCaptionsAvailability() ?: return
                // Captions show only when the web view has them on and the story reports them
                // available; otherwise they are removed.
                if (wv.isCaptionsOn && captionsAvailability.isAvailableOn()) {
                    wv.setupVisibility()
                    // Progress arrives in milliseconds and is synced in seconds, so 1500 becomes
                    // 1.5.
                    wv.syncCaptions(progress / 1000.0)
                } else {
                    wv.removeCaptions()
                }
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun reportProgress(position: Int, progress: Long, duration: Long) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.onProgress(progress, duration)
            // The bounds checks skip the missing neighbor on the first and last pages; both
            // neighbors are asked to prefetch.
            if (position > 0) launchAction(position - 1, PrefetchBlazeVideoAction())
            if (position < pages.size - 1) launchAction(position + 1, PrefetchBlazeVideoAction())
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun setPlaybackState(isPlaying: Boolean, position: Int) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.setMuted(isPlaying)
            if (position > 0) launchAction(position - 1, PauseBlazeVideoAction(isPlaying))
            if (position < pages.size - 1) launchAction(
                position + 1,
                PauseBlazeVideoAction(isPlaying)
            )
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun initPlayer(position: Int) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.updateCaptionsState()
            // Besides refreshing this page's caption state, initPlayer asks the adjacent pages to
            // load their video.
            if (position > 0) launchAction(position - 1, LoadBlazeVideoAction())
            if (position < pages.size - 1) launchAction(position + 1, LoadBlazeVideoAction())
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun bindContent(clip: PlayerDetacher, position: Int) {
        // The holder takes the given PlayerDetacher as its player view.
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.attachPlayerView(clip)
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun setOverlayVisible(position: Int, isVisible: Boolean) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let {
                it.views.progressBar.isVisible = isVisible
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun changeItem(position: Int, item: BlazePlayableItem) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let {
                // An item with the same id as the current story is ignored.
                if (it.currentStory?.id == item.id) return
                // A full rebind is forced when there is no current story or the segment counts
                // differ, for example 3 versus 5. Equal counts bind without force.
                val refresh =
                    it.currentStory == null || it.countSegments(item) != it.countSegments(it.currentStory!!)
                it.bind(item, force = refresh)
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun bindMedia(position: Int, media: PlayerThumbnail.State) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let {
                it.views.frameTwo.showThumbnail(media.drawable)
                // INVISIBLE keeps the indicator's layout space for non-video media.
                it.views.imageThree.visibility = if (media.isVideo) View.VISIBLE else View.INVISIBLE
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    /**
     * Unlike the other methods, fadeControls has no try/catch, so exceptions reach the caller. It
     * returns quietly when the holder has no current story.
     */
    suspend fun fadeControls(position: Int, isVisible: Boolean) {
        (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let {
            with(it.views) {
                val item = it.currentStory ?: return
                val cta = item.cta
                val hasCta = cta != null && isCtaVisible(cta)
                val isVideo = item.type.isVideo()
                val hasDfp =
                    item.shouldShowBannerAd != false && frameOne.childCount > 0 && !isVideo

                // Showing fades in over 200 ms and hiding fades out over 400 ms.
                val fadeDuration = if (isVisible) 200L else 400L
                layoutThree.fadeInOrOut(isVisible, fadeDuration)
                // The mute button fades only alongside a visible CTA and only when the holder
                // allows a mute button for this item.
                if (hasCta && StoryPlayerViewHolder.canShowMuteButton(item))
                    imageSix.fadeInOrOut(isVisible, fadeDuration = fadeDuration)
                if (hasCta) actionButton.fadeInOrOut(isVisible, fadeDuration = fadeDuration)
                if (hasDfp) frameOne.fadeInOrOut(isVisible, fadeDuration = fadeDuration)
                // viewTwo switches at once rather than fading.
                viewTwo.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    suspend fun releaseStory(position: Int) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.resetCaptions()
            if (position > 0) launchAction(position - 1, CancelBlazeVideoAction())
            if (position < pages.size - 1) launchAction(position + 1, CancelBlazeVideoAction())
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }

    suspend fun resetPage(position: Int) {
        try {
            (awaitViewHolder(position) as? StoryPlayerViewHolder)?.let {
                // The animation is cleared before the view is hidden, so it cannot keep running on
                // an invisible view. Captions are removed only if a caption web view exists.
                it.interactiveView.clearAnimation()
                it.interactiveView.visibility = View.INVISIBLE
                it.captionsWebView?.removeCaptions()
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }
}
