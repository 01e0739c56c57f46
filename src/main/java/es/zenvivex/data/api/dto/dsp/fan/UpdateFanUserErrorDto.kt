/*
 * Holds an error title and integer status; unlike the sibling DTOs, neither field is nullable.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class UpdateFanUserErrorDto(
    val title: String,
    val status: Int
)
