/*
 * Holds an Int id plus singular, plural and female name forms, all declared non-nullable.
 */
package es.zenvivex.data.api.dto.team

data class PositionDto(
    val id: Int,
    val name: String,
    val pluralName: String,
    val femaleName: String,
    val femalePluralName: String
)
