package com.ixsafen.blazesdk.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
* A custom [AppCompatTextView] that applies the locale text direction
* for Blaze UI components.
*/
internal open class BlazeTextView
/**
 * JvmOverloads generates the two-argument constructor that subclasses call.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Direction follows the locale, not the first strong character of the text.
        textDirection = View.TEXT_DIRECTION_LOCALE
    }
}
