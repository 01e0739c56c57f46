package com.torsano.domain.entities.theme.builders

import fj.SelectionImage
import kotlinx.serialization.Serializable

@Serializable
class ThemeBuilder {
    var name: String = ""
    /**
     * Sub-builders are fixed instances that are filled in place rather than reassigned.
     */
    val primitives = PrimitivesBuilder()
    val search = SearchBuilder()
    val player = PlayerBuilder()
    val tiles = TilesBuilder()
    val instructions = InstructionsBuilder()

    @Serializable
    class TilesBuilder {
        val chip = ChipBuilder()
        val liveChip = LiveChipBuilder()
        val title = TitleBuilder()
        val circularTile = CircularTileBuilder()
        val rectangularTile = RectangularTileBuilder()
    }

    @Serializable
    class PlayerBuilder {
        /**
         * Null leaves a flag unset, which is distinct from an explicit false.
         */
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null

        var liveChipImage: SelectionImage? = null
        val icons = IconsBuilder()

        @Serializable
        class IconsBuilder {
            var share: SelectionImage? = null
            var refresh: SelectionImage? = null
            var close: SelectionImage? = null

            val like = LikeBuilder()
            // Both images are constructor-only, so the like instance above keeps null images
            // unless deserialization supplies them.
            @Serializable
            class LikeBuilder(val initial: SelectionImage? = null, val liked: SelectionImage? = null)
        }
    }

}
