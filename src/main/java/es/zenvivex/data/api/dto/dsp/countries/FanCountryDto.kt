/*
 * Describes one country; of its four fields, only prefix may be null.
 */
package es.zenvivex.data.api.dto.dsp.countries

data class FanCountryDto(
    val id: String,
    val flag: String,
    val name: String,
    val prefix: String?
)
