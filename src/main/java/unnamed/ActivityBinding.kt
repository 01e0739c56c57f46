package unnamed

import android.view.View
import android.widget.FrameLayout
import es.zenvivex.gi.main.R

/**
 * The views of a player screen that its code reaches: the container its player goes in.
 */
internal class ActivityBinding(val root: View) {
    val playerContainer: FrameLayout = root.requireViewById(R.id.blaze_player_container)
}
