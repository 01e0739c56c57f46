package com.torsano.domain.entities.theme.builders

import android.content.Context
import android.content.res.Configuration
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont as Font
import kotlinx.serialization.Serializable

/**
 * A built theme: the light and the dark variant that a [UiThemeBuilder] resolved from its
 * builders, each with every value set (a builder's unset value takes the variant's default).
 */
@Serializable
data class UiTheme(
    val light: Theme,
    val dark: Theme,
    val name: String?,
) {
    /** The variant a list shows: [style]'s, or for AUTO the one that follows [context]'s dark mode. */
    fun getActiveThemeFrom(context: Context, style: StorytellerListViewStyle): Theme = when (style) {
        StorytellerListViewStyle.LIGHT -> light
        StorytellerListViewStyle.DARK -> dark
        StorytellerListViewStyle.AUTO ->
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) dark else light
    }

    /** The variant [style] shows in [context]; the tiles' name for [getActiveThemeFrom]. */
    fun resolve(context: Context, style: StorytellerListViewStyle): Theme = getActiveThemeFrom(context, style)

    @Serializable
    data class Theme(
        val name: String,
        val isDark: Boolean,
        val colors: ColorsTheme,
        val font: Font?,
        val lists: ListsTheme,
        /** The tiles' titles. */
        val title: TileTitleTheme = TileTitleTheme(),
        /** The tiles' subtitles. */
        val subtitle: SubtitleTheme = SubtitleTheme(),
        /** The tiles of a search's results: their title size and badge. */
        val tiles: TilesTheme = TilesTheme(),
    ) {
        @Serializable
        data class TilesTheme(val title: TileTextTheme = TileTextTheme(), val badge: BadgeTheme = BadgeTheme())

        @Serializable
        data class TileTextTheme(val size: Int = 14)

        /** A tile's badge: its text size. */
        @Serializable
        data class BadgeTheme(val textSize: Int = 11)

        /** How a tile's title is set: [style]. */
        @Serializable
        data class TileTitleTheme(val style: TileTitleStyle = TileTitleStyle())

        /** A tile title's size in sp and its most lines. */
        @Serializable
        data class TileTitleStyle(val textSize: Int = 14, val maxLines: Int = 2) {
            /** The style of a list's one big tile: a larger title on more lines. */
            fun forSingleton() = copy(textSize = 28, maxLines = 3)
        }

        /** How a tile's subtitle is set: its [font] size. */
        @Serializable
        data class SubtitleTheme(val font: FontSize = FontSize())

        /** A text's size and line height, in sp. */
        @Serializable
        data class FontSize(val size: Int = 12, val lineHeight: Int = 16)

        @Serializable
        data class ColorsTheme(
            val primary: Int,
            val success: Int,
            val alert: Int,
        ) {
            /** The darkest and lightest colours a screen sets its background and text in. */
            val dark: ColorValue get() = ColorValue(BLACK)
            val light: ColorValue get() = ColorValue(WHITE)
        }

        class ColorValue(val value: Int)

        @Serializable
        data class ListsTheme(
            val title: TitleTheme,
            val backgroundColor: Int,
            val grid: GridTheme,
            val row: RowTheme,
        )

        /** A grid list's columns and spacings, in dp. */
        @Serializable
        data class GridTheme(val columns: Int, val horizontalSpacing: Int, val topSpacing: Int, val bottomSpacing: Int)

        /** A row list's spacings before the first tile, between tiles and after the last, in dp. */
        @Serializable
        data class RowTheme(val leadingSpacing: Int, val spacing: Int, val trailingSpacing: Int)

        companion object {
            private const val WHITE = 0xFFFFFFFF.toInt()
            private const val BLACK = 0xFF000000.toInt()

            /** Resolves [builder] into the [isDark] variant; [variant] names it ("light", "dark"). */
            fun build(builder: ThemeBuilder, isDark: Boolean, variant: String): Theme {
                val title = builder.lists.title
                return Theme(
                    name = variant,
                    isDark = isDark,
                    colors = ColorsTheme(
                        primary = builder.colors.primary ?: 0xFF1C62EB.toInt(),
                        success = builder.colors.success ?: 0xFF3BB327.toInt(),
                        alert = builder.colors.alert ?: 0xFFE21219.toInt(),
                    ),
                    font = builder.font,
                    lists = ListsTheme(
                        title = TitleTheme(
                            font = title.font ?: builder.font,
                            textSize = title.textSize ?: 14,
                            lineHeight = title.lineHeight ?: 18,
                            textCase = title.textCase ?: TextCaseTheme.DEFAULT,
                            textColor = title.textColor ?: if (isDark) WHITE else BLACK,
                        ),
                        backgroundColor = builder.lists.backgroundColor ?: if (isDark) BLACK else WHITE,
                        grid = builder.lists.grid.let {
                            GridTheme(it.columns ?: 2, it.tileSpacing ?: 8, it.topInset ?: 12, it.bottomInset ?: 12)
                        },
                        row = builder.lists.row.let { RowTheme(it.startInset ?: 12, it.tileSpacing ?: 8, it.endInset ?: 12) },
                    ),
                )
            }
        }
    }
}

/** Which variants a built theme uses: SYSTEM follows the device's dark mode. */
enum class ThemeType { SYSTEM, LIGHT, DARK }
