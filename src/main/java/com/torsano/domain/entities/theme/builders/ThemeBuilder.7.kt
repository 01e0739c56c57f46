package com.torsano.domain.entities.theme.builders

import fj.AlignmentSerializer
import fj.ColorSerializer
import fj.SelectionImage
import fj.ThemeOptions

import kotlinx.serialization.Serializable

@Serializable
class ThemeBuilder {

    /**
     * Sub-builders are created eagerly, so they are never null and nested fields can be set
     * directly.
     */
    val colors = ColorsBuilder()
    val search = SearchBuilder()
    val primitives = PrimitivesBuilder()
    val lists = ListsBuilder()

    @Serializable
    class TilesBuilder {
        val chip = ChipBuilder()
        val liveChip = LiveChipBuilder()
        val title = TitleBuilder()
        val circularTile = CircularTileBuilder()
        val rectangularTile = RectangularTileBuilder()

        @Serializable
        class ChipBuilder {
            var textSize: Int? = null
        }

        @Serializable
        class LiveChipBuilder {
            /**
             * Colors are held as Int and converted through ColorSerializer when encoded or
             * decoded; null, the default, leaves the color unset.
             */
            @Serializable(with = ColorSerializer::class)
            var unreadBackgroundColor: Int? = null
            @Serializable(with = ColorSerializer::class)
            var readBackgroundColor: Int? = null
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null
            val readImage: SelectionImage? = null
            val unreadImage: SelectionImage? = null
        }

        @Serializable
        class TitleBuilder {
            var textSize: Int? = null
            val lineHeight: Int? = null
            /**
             * Alignment is held as an Int and mapped through AlignmentSerializer.
             */
            @Serializable(with = AlignmentSerializer::class)
            var alignment: Int? = null
            val show: Boolean? = null
        }
    }

    val tiles = TilesBuilder()

    val instructions = InstructionsBuilder()

    var extra: ThemeOptions? = null
}
