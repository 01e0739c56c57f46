package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * What the SDK's screens set on their windows.
 */
internal object ActivityHelper {
    /** A player screen stays on while it plays. */
    fun setUp(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** A screen with a text field: the keyboard resizes the content instead of covering it. */
    fun configure(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
