package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import styling.AlignmentSerializer
import styling.ColorSerializer
import styling.SelectionImage

@Serializable
class ThemeBuilder {
    /**
     * Each section defaults to an empty builder, so input that lacks the key still yields a
     * non-null object whose fields are all null.
     */
    val search: SearchBuilder = SearchBuilder()
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val tiles: TilesBuilder = TilesBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()

    @Serializable
    class TilesBuilder {
        val title: TitleBuilder = TitleBuilder()
        val circularTile: CircularTileBuilder = CircularTileBuilder()

        @Serializable
        class RectangularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val chip: ChipBuilder = ChipBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()
            // Null means the key was absent from the input. Because null equals the default, it is
            // also left out on encoding unless encodeDefaults is enabled.
            var padding: Int? = null
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            @Serializable
            class UnreadIndicatorBuilder {
                // Held as Int but read and written through ColorSerializer, not as a plain number.
                @Serializable(with = ColorSerializer::class)
                val color: Int? = null

                @Serializable(with = AlignmentSerializer::class)
                val alignment: Int? = null

                @Serializable(with = ColorSerializer::class)
                var backgroundColor: Int? = null

                @Serializable(with = ColorSerializer::class)
                var textColor: Int? = null

                val textSize: Int? = null
                val image: SelectionImage? = null
            }

            @Serializable
            class ChipBuilder() {
                @Serializable(with = AlignmentSerializer::class)
                val alignment: Int? = null
            }

            @Serializable
            class TitleBuilder() {
                @Serializable(with = ColorSerializer::class)
                val textColor: Int? = null
            }
        }
    }
}
