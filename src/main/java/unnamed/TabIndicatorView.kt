/*
 * Stacks a text-with-icon button above a thin indicator bar, both centred horizontally. The bar
 * starts at zero size and gone. updateIndicator then colours it, sizes it to the button's text
 * width and the style's height, and places it 3 dp below the button; if the style is not visible,
 * it hides the bar instead.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton
import com.ixsafen.blazesdk.style.players.tabs.BlazePlayerActiveTabIndicatorStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp

internal class TabIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val button: BlazeTextWithIconButton = BlazeTextWithIconButton(context)
    private val indicator: View = View(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
        clipToPadding = false

        addView(button, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ))

        addView(indicator, LayoutParams(0, 0).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        indicator.visibility = GONE
    }

    fun updateIndicator(indicatorStyle: BlazePlayerActiveTabIndicatorStyle, shouldBeVisible: Boolean, mutedIconColor: Int) {
        if (!indicatorStyle.isVisible()) {
            indicator.visibility = GONE
            return
        }

        indicator.setBackgroundColor(mutedIconColor)
        // INVISIBLE, rather than GONE, keeps the bar's space, so the button does not shift when
        // the flag changes.
        indicator.visibility = if (shouldBeVisible) VISIBLE else INVISIBLE

        (indicator.layoutParams as LayoutParams).apply {
            width = button.textWidth
            height = indicatorStyle.height.toPx
            topMargin = BlazeDp(3).toPx
            gravity = Gravity.CENTER_HORIZONTAL
            // Assigning layoutParams back to the view makes it request a new layout, so the new
            // size and margin take effect.
            indicator.layoutParams = this
        }
    }
}
