/*
 * Describes a prestige level by number, name and URL, with its XP range from minXP to maxXP.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class PrestigeDto(
    val level: Int?,
    val name: String?,
    val url: String?,
    val minXP: Int?,
    val maxXP: Int?
)
