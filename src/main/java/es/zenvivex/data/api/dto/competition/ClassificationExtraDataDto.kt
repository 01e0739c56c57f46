/*
 * Optional extra standings figures: the Half won, drawn and lost counts plus fairplay.
 */
package es.zenvivex.data.api.dto.competition

data class ClassificationExtraDataDto(
    val wonHalf: Int?,
    val drawntHalf: Int?,
    val lostHalf: Int?,
    val fairplay: Int?
)
