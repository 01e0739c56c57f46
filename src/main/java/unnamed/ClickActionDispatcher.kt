/*
 * Routes a click to one of several fixed behaviours chosen by the action byte, casting target to
 * the type that behaviour expects. Some codes call static helpers on activities, some toggle or
 * dismiss UI, two rebuild track selection parameters on a player controller, and one switches
 * between animators. The byte and the target must be paired at construction, since a mismatched
 * target throws ClassCastException when the click arrives.
 */
package unnamed

import android.view.View
import com.ixsafen.blazesdk.first_time_slide.ui.FirstTimeSlideCustomView
import com.ixsafen.blazesdk.follow.BlazeFollowEntityView
import com.selvario.pushsdk.appcomponents.DemoPollActivity
import com.selvario.pushsdk.appcomponents.DemoVideoActivity
import com.selvario.pushsdk.appcomponents.InAppCarouselActivity
import com.selvario.pushsdk.appcomponents.LocationPermissionRequestActivity
import com.selvario.pushsdk.appcomponents.PollActivity
import com.selvario.pushsdk.appcomponents.VideoActivity

class ClickActionDispatcher(
    val target: Any?,
    val action: Byte,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0 to 12 each have a branch; 13 and any other byte value fall through to the
        // VideoActivity helper.
        when (action.toInt()) {
            0 -> {
                val followView = target as BlazeFollowEntityView
                val entity = followView.i
                if (entity != null) {
                    val follow = !followView.f()
                    followView.s?.invoke(follow, entity)
                }
            }
            1 ->
                DemoPollActivity.m(target as DemoPollActivity, view)
            2 -> DemoVideoActivity.o(target as DemoVideoActivity, view)
            3 -> {
                val slideView = target as FirstTimeSlideCustomView
                slideView.animateAndVibrate(minScale = 1.03f, maxScale = 1.08f)
                slideView.e?.invoke()
            }
            4 ->
                InAppCarouselActivity.q(target as InAppCarouselActivity, view)
            5 -> LocationPermissionRequestActivity.o(target as LocationPermissionRequestActivity, view)
            6 ->
                (target as DismissibleDialog).dismiss()
            7 -> (target as DisclosureFragment).updateToggle(!target.toggled)
            8 -> {
                val owner = (target as TrackSelectionAdapter).owner
                val controller = owner.controller
                // Both player branches do nothing when there is no controller or when it does not
                // report command 29 as available.
                if (controller != null && controller.isCommandAvailable(29)) {
                    val parameters = controller.getSelectionParameters()
                    // Rebuilds the current parameters instead of replacing them, so only overrides
                    // of type 1 are cleared and that type is re-enabled; other settings keep their
                    // values.
                    controller.setSelectionParameters(
                        parameters.buildUpon().clearOverridesOfType(1).setTypeDisabled(1, false).build()
                    )
                    val settingsAdapter = owner.settingsAdapter
                    val text = owner.resources.getString(2131886451)
                    (settingsAdapter.subtexts as Array<String>)[1] = text
                    owner.settingsWindow.dismiss()
                }
            }
            9 -> {
                val holder = target as LabelViewHolder
                val owner = holder.owner
                val position = holder.bindingAdapterPosition
                val anchor = owner.anchorView
                // Row 0 opens the speed list and row 1 the track list, both in the settings window
                // anchored at anchorView; any other position, including NO_POSITION, only closes
                // the window.
                if (position == 0) {
                    owner.showSettingsWindow(owner.speedAdapter, anchor)
                } else if (position == 1) {
                    owner.showSettingsWindow(owner.trackAdapter, anchor)
                } else {
                    owner.settingsWindow.dismiss()
                }
            }
            10 -> {
                val owner = (target as TrackSelectionAdapter).owner
                val controller = owner.controller
                if (controller != null && controller.isCommandAvailable(29)) {
                    val parameters = controller.getSelectionParameters()
                    // Unlike code 8, this clears overrides of type 3 and also resets the text
                    // language and role and disables text selection.
                    controller.setSelectionParameters(
                        parameters.buildUpon()
                            .clearOverridesOfType(3)
                            .resetTextLanguage()
                            .resetTextRole()
                            .disableTextSelection()
                            .build()
                    )
                    owner.settingsWindow.dismiss()
                }
            }
            11 -> {
                val views = target as AlphaTargetViews
                // Cancels any running animation first so the two animators never run together;
                // view must be non-null here, and a click on any other id only cancels.
                views.cancelAnimations()
                if (view!!.id == 2131362538) {
                    views.firstAnimator.start()
                } else if (view.id == 2131362537) {
                    views.secondAnimator.start()
                }
            }
            12 ->
                PollActivity.m(target as PollActivity, view)
            else -> VideoActivity.n(target as VideoActivity, view)
        }
    }
}
