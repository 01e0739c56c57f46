/*
 * Holds a user's xp and points, each as a nullable integer.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class UserScoreDto(
    val xp: Int?,
    val points: Int?
)
