/*
 * Holds separate light and dark builder settings plus an optional name, and turns them into a
 * UiTheme whose two slots depend on the requested ThemeType.
 */
package com.torsano.domain.entities.theme.builders

import com.torsano.domain.entities.theme.builders.UiTheme as Theme
import kotlinx.serialization.Serializable

@Serializable
class UiThemeBuilder(
    var name: String? = null,
    val light: ThemeBuilder = ThemeBuilder(),
    val dark: ThemeBuilder = ThemeBuilder(),
) {
    fun buildTheme(themeType: ThemeType): Theme {
        val lightTheme = Theme.Theme.build(light, false, "light")
        val darkTheme = Theme.Theme.build(dark, true, "dark")

        // Both variants are always built, but LIGHT or DARK puts the same theme into both slots.
        return when (themeType) {
            ThemeType.SYSTEM -> Theme(lightTheme, darkTheme, name)
            ThemeType.LIGHT -> Theme(lightTheme, lightTheme, name)
            ThemeType.DARK -> Theme(darkTheme, darkTheme, name)
        }
    }
}
