package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Back closes the player screen, as its dismiss event does.
 */
internal class BackPressedCallback(private val activity: BlazeBaseActivity<*>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.onPlayerEvent(PlayerEvent.DISMISS_STORIES_PLAYER)
    }
}
