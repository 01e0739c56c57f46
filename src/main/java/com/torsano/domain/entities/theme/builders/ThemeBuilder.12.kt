package com.torsano.domain.entities.theme.builders

import fj.Font
import kotlinx.serialization.Serializable

@Serializable
class ThemeBuilder {
    /**
     * Sections are vals built up front, so callers fill them in place and never see null; only
     * font starts unset.
     */
    val colors: ColorsBuilder = ColorsBuilder()
    var font: Font? = null
    val search: SearchBuilder = SearchBuilder()
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val tiles: TilesBuilder = TilesBuilder()
    val player: PlayerBuilder = PlayerBuilder()
    val buttons: ButtonsBuilder = ButtonsBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()
    val engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder()
    val home: HomeBuilder = HomeBuilder()

    // ---------------------------
    // Theme.Home.title
    // ---------------------------
    @Serializable
    class HomeBuilder {
        // Home title reuses the lists title builder type, so it takes the same settings as list
        // titles.
        val title: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
    }
}
