package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import style.ColorSerializer
import style.Font

@Serializable
class ThemeBuilder {

    /**
     * Each section is a non-null val with a fresh builder, so decoding input that lacks a section
     * still yields an empty builder rather than null.
     */
    val colors: ColorsBuilder = ColorsBuilder()
    /**
     * The only section that stays null when absent.
     */
    var extra: Font? = null
    val search: SearchBuilder = SearchBuilder()
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val tiles: TilesBuilder = TilesBuilder()
    val player: PlayerBuilder = PlayerBuilder()
    val buttons: ButtonsBuilder = ButtonsBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()
    val engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder()
    val home: HomeBuilder = HomeBuilder()

    /**
     * Every field defaults to null, so partial button objects still decode.
     */
    @Serializable
    class ButtonsBuilder(
        // Colors are (de)serialized through the color serializer rather than as plain ints
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor: Int? = null,
        var textCase: TextCaseTheme? = null,
        var cornerRadius: Int? = null,
    )

}
