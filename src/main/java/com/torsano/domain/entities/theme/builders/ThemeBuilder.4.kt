package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import style.Font
import style.SelectionImage

/**
 * All four sections have no defaults, so decoding fails when any is missing from the input.
 */
@Serializable
class ThemeBuilder(
    val search: SearchBuilder,
    val primitives: PrimitivesBuilder,
    val tiles: TilesBuilder,
    val instructions: InstructionsBuilder,
) {

    /**
     * A missing heading or title decodes to an empty builder, never null.
     */
    @Serializable
    class SearchBuilder(
        var backIcon: SelectionImage? = null,
        val heading: SearchTextBuilder = SearchTextBuilder(),
        val title: SearchTextBuilder = SearchTextBuilder(),
    ) {
        /**
         * Every field defaults to null, meaning unset.
         */
        @Serializable
        class SearchTextBuilder(
            val font: Font? = null,
            val textSize: Int? = null,
            val lineHeight: Int? = null,
            val textCase: TextCaseTheme? = null,
        )


    }

    @Serializable
    class PrimitivesBuilder(
        var cornerRadius: Int? = null,
    )

}
