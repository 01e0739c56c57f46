package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import style.ColorSerializer
import style.Font

/**
 * The private constructor stops outside code from creating a ThemeBuilder directly, but decoding
 * through the generated serializer still builds one. Every nested setting defaults to null, so
 * fields missing from the input decode as null. Colors held as Int go through ColorSerializer
 * instead of the default number encoding.
 */
@Serializable
@ThemeDsl
class ThemeBuilder private constructor(
    val search: SearchBuilder,
    val primitives: PrimitivesBuilder,
    val lists: ListsBuilder,
    val tiles: TilesBuilder,
    val instructions: InstructionsBuilder,
) {

    /** Generic list section settings (grid and row layouts, typography, colors). */
    @ThemeDsl
    @Serializable
    class ListsBuilder internal constructor(
        val grid: GridBuilder = GridBuilder(),
        val row: RowBuilder = RowBuilder(),
        val title: TitleTextBuilder = TitleTextBuilder(),
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null
    ) {
        /** Settings applied to the grid layout. */
        @ThemeDsl
        @Serializable
        class GridBuilder internal constructor(
            var tileSpacing: Int? = null,
            val columns: Int? = null,
            val topInset: Int? = null,
            val bottomInset: Int? = null,
        )

        /** Settings applied to the row layout. */
        @ThemeDsl
        @Serializable
        class RowBuilder internal constructor(
            var tileSpacing: Int? = null,
            var startInset: Int? = null,
            var endInset: Int? = null
        )

        /** Title text settings shared by the grid and row layouts. */
        @ThemeDsl
        @Serializable
        class TitleTextBuilder internal constructor(
            val font: Font? = null,
            val textSize: Int? = null,
            val lineHeight: Int? = null,
            val textCase: TextCaseTheme? = null,
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null,
        )
    }
}
