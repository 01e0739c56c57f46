package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import style.ColorSerializer
import style.Extra

/**
 * Every section but extra lacks a default, so decoding fails if any is missing from the input;
 * extra may be absent and stays null.
 */
@Serializable
data class ThemeBuilder(
    val colors: ColorsBuilder,
    val search: SearchBuilder,
    val primitives: PrimitivesBuilder,
    val lists: ListsBuilder,
    val tiles: TilesBuilder,
    val buttons: ButtonsBuilder,
    val instructions: InstructionsBuilder,
    val home: HomeBuilder,
    var extra: Extra? = null
) {

    @Serializable
    data class TilesBuilder(
        val chip: ChipBuilder = ChipBuilder(),
        val liveChip: LiveChipBuilder = LiveChipBuilder(),
        val title: TitleBuilder = TitleBuilder(),
        val circularTile: CircularTileBuilder = CircularTileBuilder(),
        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()
    ) {

        /**
         * A null field means no value was given; absent keys decode to null.
         */
        @Serializable
        data class CircularTileBuilder(
            val title: TitleBuilder = TitleBuilder(),
            @Serializable(with = ColorSerializer::class)
            var unreadIndicatorColor: Int? = null,
            @Serializable(with = ColorSerializer::class)
            var readIndicatorColor: Int? = null,
            var unreadBorderWidth: Int? = null,
            var readBorderWidth: Int? = null,
            val liveChip: LiveChipBuilder = LiveChipBuilder()
        ) {
            /**
             * Within CircularTileBuilder, TitleBuilder resolves to this nested class, not the type
             * of TilesBuilder.title.
             */
            @Serializable
            data class TitleBuilder(
                @Serializable(with = ColorSerializer::class)
                var unreadTextColor: Int? = null,
                @Serializable(with = ColorSerializer::class)
                var readTextColor: Int? = null
            )
        }
    }
}
