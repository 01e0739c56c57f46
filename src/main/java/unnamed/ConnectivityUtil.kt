package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import java.util.Locale

internal object ConnectivityUtil {
    /**
     * The context with its layout direction forced, when one is given: right-to-left takes a
     * right-to-left locale's direction, left-to-right an English one's.
     */
    fun applyLayoutDirection(context: Context, forceLayoutDirection: Int?): Context {
        forceLayoutDirection ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLayoutDirection(if (forceLayoutDirection == View.LAYOUT_DIRECTION_RTL) Locale("ar") else Locale.ENGLISH)
        return context.createConfigurationContext(configuration)
    }
}
