package com.torsano.ui

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.torsano.Storyteller
import com.torsano.data.datasource.DatasourceManager
import com.torsano.data.services.LoggingService
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.UiTheme

/** The SDK's screens: their services are set from the app component in onCreate. */
open class BaseActivity(@LayoutRes layout: Int = 0) : AppCompatActivity(layout) {
    internal lateinit var datasourceManager: DatasourceManager
    lateinit var loggingService: LoggingService

    /** Goes back, as the back button would. */
    fun onBackAllowed() = onBackPressedDispatcher.onBackPressed()
}

/** The theme that the SDK's screens show, and how its variant is chosen for a screen. */
internal object ThemeProvider {
    val themeConfig: UiTheme get() = Storyteller.globalUiThemeOrDefault()

    /** The list style whose variant the screens show: the one that follows dark mode. */
    val scope = StorytellerListViewStyle.AUTO

    fun themeResolver() = ThemeResolver

    fun activeThemeProvider() = ThemeResolver

    object ThemeResolver {
        fun resolve(context: android.content.Context, theme: UiTheme): UiTheme.Theme =
            theme.getActiveThemeFrom(context, scope)

        fun getTheme(context: android.content.Context, style: StorytellerListViewStyle): UiTheme.Theme =
            themeConfig.getActiveThemeFrom(context, style)
    }
}

internal fun TextView.applyFont(font: StorytellerFont?) = EmptySerializers.setFont(this, font)

internal fun TextView.applyTypeface(typeface: Typeface?) {
    if (typeface != null) this.typeface = typeface
}

/** Sets a theme's font on text views. */
internal object EmptySerializers {
    fun setFont(view: TextView, font: StorytellerFont?) {
        view.typeface = when (font) {
            is StorytellerFont.FontResource -> ResourcesCompat.getFont(view.context, font.resource)
            is StorytellerFont.FontFile -> runCatching { Typeface.createFromFile(font.path) }.getOrNull()
            null -> null
        } ?: return
    }
}
