package com.torsano.domain.entities.theme.builders

import com.bumptech.glide.f_2
import fj.Theme
import fj.ThemeType
import kotlinx.serialization.Serializable

@Serializable
class UiThemeBuilder(
    var name: String? = null,
    val light: ThemeBuilder = ThemeBuilder(),
    val dark: ThemeBuilder = ThemeBuilder(),
) {
    fun buildTheme(themeType: ThemeType): Theme {
        val lightTheme = f_2.o0(light, false, "light")
        val darkTheme = f_2.o0(dark, true, "dark")

        // Both variants are always built; LIGHT and DARK put the same one in both slots, so only
        // SYSTEM keeps distinct light and dark.
        return when (themeType) {
            ThemeType.SYSTEM -> Theme(lightTheme, darkTheme, name)
            ThemeType.LIGHT -> Theme(lightTheme, lightTheme, name)
            ThemeType.DARK -> Theme(darkTheme, darkTheme, name)
        }
    }
}
