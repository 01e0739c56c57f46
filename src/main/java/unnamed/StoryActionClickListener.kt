/*
 * Handles clicks on story player controls, with the mode byte choosing the action: close, toggle
 * mute, previous page, next page or share. Every branch reaches the player through the holder's
 * callbacks, cast to StoryPlayerCallbacks, and their StoryViewModel. Page navigation happens only
 * after the pager has settled and the current page is missing or ready. Sharing records analytics
 * first and then shares, and anything thrown on that path goes to the SDK's global throwable
 * catcher instead of escaping onClick.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.BlazeShareParams
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * The holder is kept so its callbacks are read at click time rather than at construction.
 */
class StoryActionClickListener(val owner: StoryPlayerViewHolder, val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val mode = this.mode
        val holder = this.owner
        when (mode.toInt()) {
            0 -> {
                val callbacks = holder.callbacks as StoryPlayerCallbacks
                callbacks.dismiss(ExitReason.CLOSE_BUTTON)
                return
            }
            1 -> {
                val before = StoryPlayerViewHolder.isMuted
                ViewUtils.animateAndVibrate(view)
                val muteButton = holder.callbacks
                val position = holder.absoluteAdapterPosition
                // The new value inverts the muted flag read from the StoryPlayerViewHolder class,
                // not from this holder instance.
                val newMute = !StoryPlayerViewHolder.isMuted
                val index = (muteButton as StoryPlayerCallbacks).viewModel as StoryViewModel
                index.setMuted(newMute)
                return
            }
            2 -> {
                val callbacks = holder.callbacks as StoryPlayerCallbacks
                val pager: ViewPager2 = callbacks.binding.pager
                // A click while the pager is still moving is ignored.
                if (ViewUtils.isSettled(pager)) {
                    val viewModel = callbacks.viewModel as StoryViewModel
                    val direction = PageDirection.PREV
                    val page = viewModel.currentPage()
                    // A null current page still allows navigation; a page that exists but is not
                    // ready blocks it.
                    if (page == null || page.isReady) {
                        viewModel.navigate(direction)
                    }
                }
                return
            }
            3 -> {
                val callbacks = holder.callbacks as StoryPlayerCallbacks
                val pager: ViewPager2 = callbacks.binding.pager
                if (ViewUtils.isSettled(pager)) {
                    val viewModel = callbacks.viewModel as StoryViewModel
                    // The same guards as the previous-page branch apply, moving forward.
                    val direction = PageDirection.NEXT
                    val page = viewModel.currentPage()
                    if (page == null || page.isReady) {
                        viewModel.navigate(direction)
                    }
                }
                return
            }
            else -> {
                val before = StoryPlayerViewHolder.isMuted
                // Any mode other than 0 to 3, including negative bytes, lands here and shares.
                ViewUtils.animateAndVibrate(view)
                val viewModel = (holder.callbacks as StoryPlayerCallbacks).viewModel as StoryViewModel
                try {
                    val page = viewModel.currentPage()
                    val content = page?.content
                    if (content is StoryContent.Story) {
                        val story: AnalyticsPropsStory = StoryAnalytics.createStoryPlayerProps(viewModel, content)
                        val name = EventActionName.SHARE_CLICK
                        StoryAnalytics.trackStoryEvent(viewModel, name, story)
                        // The interaction event is tracked in addition to the story event only
                        // when the story has interaction details.
                        if (content.details.interaction != null) {
                            StoryAnalytics.trackInteractionEvent(
                                viewModel, name,
                                StoryAnalytics.createStoryPlayerInteractionProps(viewModel, content)
                            )
                        }
                    }
                    val shareInfo = viewModel.shareInfo()
                    // Sharing is skipped when there is no share info or no current page, and the
                    // page is read again here rather than reused from the analytics step.
                    if (shareInfo != null) {
                        val current = viewModel.currentPage()
                        if (current != null) {
                            val text = ShareLinks.buildShareText(current, shareInfo)
                            viewModel.share(
                                BlazePlayerType.STORIES,
                                BlazeShareParams.BlazeShareContentType.Story(current.id), text, shareInfo.url,
                                current.title, current.description, ContentTypes.shareType(current.content)
                            )
                        }
                    }
                } catch (error: Throwable) {
                    // Only the throwable is passed, with null in place of any second argument.
                    BlazeSDK.globalThrowableCatcher.invoke(error, null)
                }
                return
            }
        }
    }
}
