package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@Serializable
class ThemeBuilder(
    val search: SearchBuilder,
    val primitives: PrimitivesBuilder,
    val tiles: TilesBuilder,
    val instructions: InstructionsBuilder,
)
{
    /**
     * Every field has a default, so any key may be missing from serialized input; it then decodes
     * as null or an empty TextColorsBuilder.
     */
    @Serializable
    class ColorsBuilder(
        var primary: Int? = null,
        var success: Int? = null,
        var alert: Int? = null,
        val white: TextColorsBuilder = TextColorsBuilder(),
        val black: TextColorsBuilder = TextColorsBuilder(),
    )
    {
        @Serializable
        class TextColorsBuilder(
            val primary: Int? = null,
            val secondary: Int? = null,
            val tertiary: Int? = null,
        )
        {
            /**
             * This empty companion lets extension functions be declared on
             * TextColorsBuilder.Companion.
             */
            companion object
        }

        companion object
    }

    companion object
}
