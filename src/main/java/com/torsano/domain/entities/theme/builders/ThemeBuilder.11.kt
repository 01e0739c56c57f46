package com.torsano.domain.entities.theme.builders

import fj.ColorSerializer
import fj.SelectionImage
import kotlinx.serialization.Serializable

/**
 * None of these five has a default, so decoding fails when any section is absent from the input.
 */
@Serializable
class ThemeBuilder(
    val search: SearchBuilder,
    val primitives: PrimitivesBuilder,
    val lists: ListsBuilder,
    val tiles: TilesBuilder,
    val instructions: InstructionsBuilder,
) {

    @Serializable
    data class EngagementUnitsBuilder(
        val poll: PollBuilder = PollBuilder(),
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder(),
    ) {

        /**
         * Every field defaults to null, so keys missing from the input decode as null; colors go
         * through ColorSerializer as Int.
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
         * Unlike the poll fields, these are var, so they can be reassigned after decoding.
         */
        @Serializable
        data class TriviaQuizBuilder(
            var correctColor: @Serializable(with = ColorSerializer::class) Int? = null,
            var incorrectColor: @Serializable(with = ColorSerializer::class) Int? = null,
        )
    }
}
