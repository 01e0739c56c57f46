package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import resources.ColorSerializer
import resources.SelectionImage

@Serializable
class ThemeBuilder {
    /**
     * Every field has a default, so any key may be missing when decoding. icons and button then
     * become empty builders, never null.
     */
    @Serializable
    class InstructionsBuilder(
        var show: Boolean? = null,
        @Serializable(with = ColorSerializer::class)
        var headingColor: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var subheadingColor: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null,
        val icons: IconsBuilder = IconsBuilder(),
        val button: ButtonBuilder = ButtonBuilder()
    ) {
        @Serializable
        class IconsBuilder(
            val forward: SelectionImage? = null,
            val pause: SelectionImage? = null,
            val back: SelectionImage? = null,
            val move: SelectionImage? = null
        )

        /**
         * Unset colors stay null. Set ones are Int values that go through ColorSerializer.
         */
        @Serializable
        class ButtonBuilder(
            @Serializable(with = ColorSerializer::class)
            val backgroundColor: Int? = null,
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null
        )
    }

}
