package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.view.ViewCompat

/** How the consent SDK's screens describe their views to a screen reader. */
object AccessibilityUtils {
    /** Marks the view as a heading, or no longer one. */
    @JvmStatic
    fun setHeading(view: View, heading: Boolean) {
        ViewCompat.setAccessibilityHeading(view, heading)
    }

    /** Has a screen reader announce the view as a button. */
    @JvmStatic
    fun setAriaRoleButton(view: View, button: Boolean) {
        if (!button) return
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        }
    }
}
