/*
 * Turns player interaction events into actions on the stories screen's StoriesViewModel, which is
 * reached by casting the delegate's callbacks to StoriesFragment. The navigation, paging, pause
 * and parameter handlers act only while the fragment's view pager passes
 * ViewUtils.isAttachedAndReady, and do nothing otherwise. onError and onMessage instead check that
 * currentItem has the same id as the delegate's current story. onError then reveals the
 * interactive view and logs an interaction-view event, and onMessage launches a
 * StoryInteractionJob; failures inside their try blocks go to BlazeSDK's global throwable catcher.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.shared.BlazeSDK

class StoryInteractionCallbacks(
    val delegate: StoryPlayerViewHolder,
    val currentItem: BlazePlayableItem?,
    val interaction: InteractionModel?,
) : ListenerCallbacks {

    override fun onStart() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            val vm = frag.viewModel as StoriesViewModel
            val direction = NavDirection.PREV
            val story = vm.currentStory()
            // Navigation happens when there is no current story or the current story allows it; a
            // story with canNavigate false blocks it.
            if (story == null || story.canNavigate) {
                vm.navigate(direction)
            }
        }
    }

    override fun onStop() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            val vm = frag.viewModel as StoriesViewModel
            val group = vm.currentGroup()
            if (group != null) {
                // indexOf gives -1 when the group is not in pages, so the flag is then false; for
                // pages [a, b, c] with group a it is true, paired with PREV.
                val idx = vm.pages.indexOf(group)
                vm.pageChangeState.setValue(Pair(idx == 0, PageDirection.PREV))
            }
        }
    }

    override fun onPause() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            (frag.viewModel as StoriesViewModel).setPaused(true)
        }
    }

    override fun onResume() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            (frag.viewModel as StoriesViewModel).setPaused(false)
        }
    }

    override fun onCancel() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            val vm = frag.viewModel as StoriesViewModel
            val group = vm.currentGroup()
            if (group != null) {
                val idx = vm.pages.indexOf(group)
                // The flag is true at the last page: with three pages, index 2 gives true; if
                // pages were empty and the group absent, -1 equals size - 1, so the flag would
                // also be true.
                vm.pageChangeState.setValue(Pair(idx == vm.pages.size - 1, PageDirection.NEXT))
            }
        }
    }

    override fun onComplete() {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            val vm = frag.viewModel as StoriesViewModel
            val direction = NavDirection.NEXT
            val story = vm.currentStory()
            if (story == null || story.canNavigate) {
                vm.navigate(direction)
            }
        }
    }

    override fun onError() {
        // Returns early if no story is current or its id differs from currentItem's, so callbacks
        // made for another item do nothing.
        val item = delegate.currentStory ?: return
        if (currentItem?.id != item.id) return
        val view = delegate.interactiveView
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(
            view.context, R.anim.story_interactive_item_show_anim,
        )
        // Overrides whatever duration the animation resource sets.
        animation.duration = 250
        view.startAnimation(animation)
        val frag = delegate.callbacks as StoriesFragment
        try {
            val vm = frag.viewModel as StoriesViewModel
            val story = vm.currentStory()
            val storyItem = story?.content as? StoryItemContent.StoryItemStory
            // The analytics event is sent only for StoryItemStory content; other content types or
            // a missing story skip it without error.
            if (storyItem != null) {
                val props: AnalyticsPropsInteraction = vm.createStoryPlayerInteractionProps(storyItem)
                postInteractionEvent(vm, EventActionName.INTERACTION_VIEW, props)
            }
        } catch (t: Throwable) {
            BlazeSDK.getGlobalThrowableCatcher().invoke(t, null)
        }
    }

    override fun onMessage(s: String) {
        val item = delegate.currentStory ?: return
        if (currentItem?.id != item.id) return
        val frag = delegate.callbacks as StoriesFragment
        // interaction must not be null here; this !! sits outside the try, so a null throws to the
        // caller instead of reaching the global catcher.
        val interactionId = interaction!!.id
        val interactionType = interaction.type
        try {
            val vm = frag.viewModel as StoriesViewModel
            // The job gets the interaction's id and type plus the message text s, and is started
            // through safeViewModelScopeIO.
            vm.safeViewModelScopeIO(
                block = StoryInteractionJob(interactionId, interactionType, s, vm, null),
            )
        } catch (t: Throwable) {
            BlazeSDK.getGlobalThrowableCatcher().invoke(t, null)
        }
    }

    override fun onParameters(params: Map<String, Any?>) {
        val frag = delegate.callbacks as StoriesFragment
        if (ViewUtils.isAttachedAndReady(frag.binding.viewPager)) {
            frag.viewModel as StoriesViewModel
            BlazeSDK.getHostingAppContext().setContext(params)
        }
    }
}
