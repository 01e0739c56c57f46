package unnamed

import es.zenvivex.gi.main.R

/**
 * The layouts of the SDK's player screens.
 */
internal object LayoutRes {
    val storiesPlayer: Int get() = R.layout.blaze_activity_stories_player
}
