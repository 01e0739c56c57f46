package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * What every player screen sets on its window: the screen stays on while it plays.
 */
internal object ActivityHelper {
    fun setUp(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
