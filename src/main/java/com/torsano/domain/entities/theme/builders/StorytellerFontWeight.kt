package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/** The weights a font file given by the host may supply, keyed in [ThemeBuilder.StorytellerResource.StorytellerFont.FontFile]. */
@Serializable
enum class StorytellerFontWeight(val weight: Int) {
    THIN(100), LIGHT(300), REGULAR(400), MEDIUM(500), SEMIBOLD(600), BOLD(700), BLACK(900),
}
