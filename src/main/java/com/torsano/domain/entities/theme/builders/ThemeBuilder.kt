/*
 * Describes a theme variant as a tree of mutable, kotlinx-serializable settings objects rooted at
 * ThemeBuilder, with one nested builder per area such as search, lists, tiles, player or
 * engagement units. Most leaves are nullable, so null means the setting is not given. Images and
 * fonts are typed through the sealed StorytellerResource hierarchy, imported here under the
 * aliases SelectionImage and Font, so each is either an Android resource id or a file reference.
 * Callers reach sections through the root's vals and assign var leaves in place. Fields declared
 * val, whether in a constructor or a class body, are set only at construction or by the generated
 * decoder.
 */
package com.torsano.domain.entities.theme.builders

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable as SelectionImage
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont as Font
import es.zenvivex.gi.main.R
import kotlinx.serialization.Serializable

/**
 * One theme variant (light or dark) as the host sets it up. Sections are vals built up front, so
 * callers fill them in place and decoding input that lacks a section still yields an empty
 * builder rather than null; only font starts unset. Colors held as Int go through ColorSerializer
 * instead of the default number encoding, alignments (Gravity values) through AlignmentSerializer.
 */
@Serializable
@ThemeDsl
class ThemeBuilder {
    var name: String = ""
    val colors: ColorsBuilder = ColorsBuilder()
    /**
     * Unlike the sections, this is a nullable var. Assigning it replaces the whole resource with
     * either a FontResource or a FontFile.
     */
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

    /**
     * Because the class is sealed, kotlinx.serialization encodes each subclass polymorphically,
     * with a class discriminator naming the concrete type. A when over StorytellerDrawable or
     * StorytellerFont therefore needs exactly two branches.
     */
    @Serializable
    sealed class StorytellerResource {
        @Serializable
        sealed class StorytellerDrawable : StorytellerResource() {
            /**
             * The encoded form is the raw resource id number. Being a data class, it compares by
             * value.
             */
            @Serializable
            data class DrawableResource(@DrawableRes val drawable: Int) : StorytellerDrawable()

            @Serializable
            data class DrawableFile(val url: String?) : StorytellerDrawable()
        }

        @Serializable
        sealed class StorytellerFont : StorytellerResource() {
            /**
             * Thanks to the default, FontResource() and an encoded object without a resource key
             * both resolve to R.font.text_regular.
             */
            @Serializable
            data class FontResource(@FontRes val resource: Int = R.font.text_regular) :
                StorytellerFont()

            /**
             * path is required, while the map's values may be null, so a StorytellerFontWeight key
             * can be present with no string attached.
             */
            @Serializable
            data class FontFile(val path: String, val fonts: Map<StorytellerFontWeight, String?>) :
                StorytellerFont()
        }
    }

    /**
     * The three top colors are vars and can be reassigned in place. white and black are vals whose
     * TextColorsBuilder fields are also vals, so those text colors are fixed once the
     * ColorsBuilder is constructed or decoded.
     */
    @Serializable
    class ColorsBuilder(
        @Serializable(with = ColorSerializer::class)
        var primary: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var success: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var alert: Int? = null,
        val white: TextColorsBuilder = TextColorsBuilder(),
        val black: TextColorsBuilder = TextColorsBuilder(),
    ) {
        @Serializable
        class TextColorsBuilder(
            @Serializable(with = ColorSerializer::class)
            val primary: Int? = null,
            @Serializable(with = ColorSerializer::class)
            val secondary: Int? = null,
            @Serializable(with = ColorSerializer::class)
            val tertiary: Int? = null,
        ) {
            /**
             * This empty companion gives a receiver for companion extension functions, and the
             * serialization plugin places serializer() on it.
             */
            companion object
        }

        companion object
    }

    /**
     * backIcon is assignable, but heading and title are vals with all-val fields, so search text
     * styling comes only from the constructor or from decoding.
     */
    @Serializable
    class SearchBuilder(
        var backIcon: SelectionImage? = null,
        val heading: SearchTextBuilder = SearchTextBuilder(),
        val title: SearchTextBuilder = SearchTextBuilder(),
    ) {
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

    /** Generic list section settings (grid and row layouts, typography, colors). */
    @ThemeDsl
    @Serializable
    class ListsBuilder internal constructor(
        val grid: GridBuilder = GridBuilder(),
        val row: RowBuilder = RowBuilder(),
        val title: TitleTextBuilder = TitleTextBuilder(),
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null
    ) {
        /** Settings applied to the grid layout. */
        @ThemeDsl
        @Serializable
        class GridBuilder internal constructor(
            var tileSpacing: Int? = null,
            val columns: Int? = null,
            val topInset: Int? = null,
            val bottomInset: Int? = null,
        )

        /** Settings applied to the row layout. */
        @ThemeDsl
        @Serializable
        class RowBuilder internal constructor(
            var tileSpacing: Int? = null,
            var startInset: Int? = null,
            var endInset: Int? = null
        )

        /** Title text settings shared by the grid and row layouts. */
        @ThemeDsl
        @Serializable
        class TitleTextBuilder internal constructor(
            val font: Font? = null,
            val textSize: Int? = null,
            val lineHeight: Int? = null,
            val textCase: TextCaseTheme? = null,
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null,
        )
    }

    /**
     * Data-class equality compares the five sections with their own equals. CircularTileBuilder
     * compares by value, but the other four sections are plain classes, so for them equality is
     * reference identity.
     */
    @Serializable
    data class TilesBuilder(
        val chip: ChipBuilder = ChipBuilder(),
        val liveChip: LiveChipBuilder = LiveChipBuilder(),
        val title: TitleBuilder = TitleBuilder(),
        val circularTile: CircularTileBuilder = CircularTileBuilder(),
        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()
    ) {
        @Serializable
        class ChipBuilder {
            var textSize: Int? = null
        }

        @Serializable
        class LiveChipBuilder {
            /**
             * Null, the default, leaves the color unset.
             */
            @Serializable(with = ColorSerializer::class)
            var unreadBackgroundColor: Int? = null
            /**
             * Body properties with initializers are still serialized. Each var here can be
             * assigned after construction.
             */
            @Serializable(with = ColorSerializer::class)
            var readBackgroundColor: Int? = null
            /**
             * This is a body val, so Kotlin code that constructs a LiveChipBuilder always gets
             * null, and only the generated decoder can fill it. The same holds for readImage and
             * unreadImage.
             */
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null
            val readImage: SelectionImage? = null
            val unreadImage: SelectionImage? = null
        }

        /**
         * These are tiles-wide title settings. CircularTileBuilder and RectangularTileBuilder each
         * declare their own TitleBuilder, and inside those classes the name refers to that nested
         * type instead.
         */
        @Serializable
        class TitleBuilder {
            var textSize: Int? = null
            val lineHeight: Int? = null
            /**
             * Only textSize and alignment are vars; lineHeight and show are body vals that only
             * decoding can set.
             */
            @Serializable(with = AlignmentSerializer::class)
            var alignment: Int? = null
            val show: Boolean? = null
        }

        /**
         * Inside this class, TitleBuilder resolves to the nested read/unread text color holder,
         * not TilesBuilder.TitleBuilder. liveChip is TilesBuilder.LiveChipBuilder, since no nested
         * class shadows that name.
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
             * Read and unread states get separate text colors, both assignable in place and
             * compared by value.
             */
            @Serializable
            data class TitleBuilder(
                @Serializable(with = ColorSerializer::class)
                var unreadTextColor: Int? = null,
                @Serializable(with = ColorSerializer::class)
                var readTextColor: Int? = null
            )
        }

        /**
         * title and chip use the TitleBuilder and ChipBuilder declared in this class, which carry
         * only a text color and an alignment respectively. liveChip is the shared
         * TilesBuilder.LiveChipBuilder.
         */
        @Serializable
        class RectangularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val chip: ChipBuilder = ChipBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()
            var padding: Int? = null
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            /**
             * Only backgroundColor and textColor are vars. color, alignment, textSize and image
             * are body vals that only decoding sets.
             */
            @Serializable
            class UnreadIndicatorBuilder {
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

            /**
             * The empty parentheses declare a no-arg primary constructor, the same as omitting
             * them.
             */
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

    @Serializable
    class PlayerBuilder {
        /**
         * The flags are nullable Booleans, so an explicit false stays distinct from null, which
         * means unset.
         */
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null

        var liveChipImage: SelectionImage? = null
        /**
         * The type is inferred from the initializer. As a body val it is still serialized, and it
         * is configured through its own vars.
         */
        val icons = IconsBuilder()

        @Serializable
        class IconsBuilder {
            var share: SelectionImage? = null
            var refresh: SelectionImage? = null
            var close: SelectionImage? = null

            val like = LikeBuilder()
            // The two images are constructor vals, so unlike share, refresh and close they cannot
            // be reassigned on the existing like instance.
            @Serializable
            class LikeBuilder(val initial: SelectionImage? = null, val liked: SelectionImage? = null)
        }
    }

    /**
     * All four fields are vars, so buttons can be styled entirely in place.
     */
    @Serializable
    class ButtonsBuilder(
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor: Int? = null,
        var textCase: TextCaseTheme? = null,
        var cornerRadius: Int? = null,
    )

    /**
     * show and the three colors are vars, but icons and button are vals whose fields are all vals,
     * so those parts are fixed after construction or decoding.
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

        @Serializable
        class ButtonBuilder(
            @Serializable(with = ColorSerializer::class)
            val backgroundColor: Int? = null,
            @Serializable(with = ColorSerializer::class)
            val textColor: Int? = null
        )
    }

    /**
     * Both sections are data classes with value equality. Their color fields attach
     * ColorSerializer to the type Int? rather than to the property, and kotlinx.serialization
     * treats both forms the same way.
     */
    @Serializable
    data class EngagementUnitsBuilder(
        val poll: PollBuilder = PollBuilder(),
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder(),
    ) {
        /**
         * Every field defaults to null, so keys missing from the input decode as null.
         */
        @Serializable
        data class PollBuilder(
            val answerTextColor: @Serializable(with = ColorSerializer::class) Int? = null,
            val percentBarColor: @Serializable(with = ColorSerializer::class) Int? = null,
            val selectedAnswerBorderColor: @Serializable(with = ColorSerializer::class) Int? = null,
            val answeredMessageTextColor: @Serializable(with = ColorSerializer::class) Int? = null,
            val selectedAnswerBorderImage: SelectionImage? = null,
            val showVoteCount: Boolean? = null,
        )

        /**
         * Unlike PollBuilder's vals, both colors here are vars and can be changed after
         * construction.
         */
        @Serializable
        data class TriviaQuizBuilder(
            var correctColor: @Serializable(with = ColorSerializer::class) Int? = null,
            var incorrectColor: @Serializable(with = ColorSerializer::class) Int? = null,
        )
    }

    @Serializable
    class HomeBuilder {
        /**
         * This reuses the list title style. ListsBuilder.TitleTextBuilder has an internal
         * constructor, so this default call compiles only within the same module, and all its
         * fields are vals.
         */
        val title: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
    }

    /**
     * This empty companion on the root receives serializer() from the serialization plugin and
     * offers a receiver for companion extensions.
     */
    companion object
}
